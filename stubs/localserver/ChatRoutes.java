// Part of the replacement for the app's REST backend (see ReplacementServer): chat.
package localserver;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
