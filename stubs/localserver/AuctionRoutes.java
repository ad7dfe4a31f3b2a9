// Part of the replacement for the app's REST backend (see ReplacementServer): auctions.
package localserver;

final class AuctionRoutes {

    private AuctionRoutes() {
    }

    static void register(ReplacementServer server) {
    }
}
