// Part of the replacement for the app's REST backend (see ReplacementServer): invoices.
package localserver;

final class InvoiceRoutes {

    private InvoiceRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
