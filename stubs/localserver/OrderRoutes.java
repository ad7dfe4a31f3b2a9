// Part of the replacement for the app's REST backend (see ReplacementServer): orders (agenda, status, history, reports).
package localserver;

final class OrderRoutes {

    private OrderRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
