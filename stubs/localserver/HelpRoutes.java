// Part of the replacement for the app's REST backend (see ReplacementServer): help center and support.
package localserver;

final class HelpRoutes {

    private HelpRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
