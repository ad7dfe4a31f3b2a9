// Part of the replacement for the app's REST backend (see ReplacementServer): the provider's services and service distribution.
package localserver;

final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
