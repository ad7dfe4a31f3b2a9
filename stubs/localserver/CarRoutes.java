// Part of the replacement for the app's REST backend (see ReplacementServer): cars.
package localserver;

final class CarRoutes {

    private CarRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
