// Part of the replacement for the app's REST backend (see ReplacementServer): checklist forms and their photos.
package localserver;

final class FormRoutes {

    private FormRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
