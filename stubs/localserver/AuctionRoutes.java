// Part of the replacement for the app's REST backend (see ReplacementServer): auctions of orders
// (LeilaoOS). The company's auctions are the "auctions" collection, in the JSON the app reads; the
// auctions a provider accepts, with the answers to their evaluation questions, are kept in
// "auctionAnswers" as the app sends them. An auction's status for a provider is its own status
// once decided (above 1), 1 (awaiting definition) once the provider has answered it, else 0 (open).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.ReplacementServer.Reply;

final class AuctionRoutes {

    private AuctionRoutes() {
    }

    static void register(ReplacementServer server) {
        // The open auctions of the provider's company (query id = provider, idEmpresa = company).
        server.route("GET", "get/leilao/os", request -> {
            int providerId = request.intQuery("id");
            int companyId = request.intQuery("idEmpresa");
            JsonArray auctions = new JsonArray();
            for (JsonElement element : server.findAll("auctions", "IdEmpresa", companyId)) {
                JsonObject auction = element.getAsJsonObject().deepCopy();
                auction.addProperty("IdStatusLeilaoOS", status(server, auction, providerId));
                auctions.add(auction);
            }
            JsonObject answer = new JsonObject();
            answer.add("leiloes", auctions);
            answer.addProperty("IdEmpresa", companyId);
            answer.addProperty("IdPrestador", providerId);
            answer.addProperty("HashLeilao", "auctions-" + auctions.size());
            return Reply.ok(answer);
        });

        // The current status of the auctions the app lists by id; an auction the server does not
        // hold is answered as removed (6).
        server.route("POST", "post/check/status/leilao/os", request -> {
            JsonObject body = request.bodyObject();
            int providerId = body.has("IdPrestador") ? body.get("IdPrestador").getAsInt() : 0;
            JsonArray statuses = new JsonArray();
            if (body.has("leiloes") && body.get("leiloes").isJsonArray()) {
                for (JsonElement element : body.getAsJsonArray("leiloes")) {
                    int id = element.getAsJsonObject().get("Id").getAsInt();
                    JsonObject auction = server.find("auctions", "Id", id);
                    JsonObject status = new JsonObject();
                    status.addProperty("Id", id);
                    status.addProperty("IdStatusLeilaoOS", auction == null ? 6 : status(server, auction, providerId));
                    statuses.add(status);
                }
            }
            JsonObject company = new JsonObject();
            company.add("leiloes", statuses);
            JsonObject result = new JsonObject();
            result.add("_leilaoOSEmpresaIE", company);
            return Reply.ok(AuthRoutes.result(true, null, result));
        });

        // A provider accepts an auction, with its answered evaluation: kept, answered with the
        // auction's new status for that provider.
        server.route("POST", "post/accept/leilao/os", request -> {
            JsonObject body = request.bodyObject();
            JsonObject auction = body.has("Id") ? server.find("auctions", "Id", body.get("Id").getAsInt()) : null;
            if (auction == null) {
                return Reply.status(404, AuthRoutes.result(false, "Leilão não encontrado", null));
            }
            int providerId = body.has("IdPrestador") ? body.get("IdPrestador").getAsInt() : 0;
            if (auction.get("IdStatusLeilaoOS").getAsInt() > 1) {
                return Reply.ok(AuthRoutes.result(false, "Leilão encerrado", null));
            }
            server.add("auctionAnswers", body);
            JsonObject result = new JsonObject();
            result.addProperty("status", status(server, auction, providerId));
            return Reply.ok(AuthRoutes.result(true, null, result));
        });
    }

    private static int status(ReplacementServer server, JsonObject auction, int providerId) {
        int status = auction.has("IdStatusLeilaoOS") ? auction.get("IdStatusLeilaoOS").getAsInt() : 0;
        if (status > 1) {
            return status;
        }
        for (JsonElement answer : server.findAll("auctionAnswers", "Id", auction.get("Id").getAsInt())) {
            if (answer.getAsJsonObject().get("IdPrestador").getAsInt() == providerId) {
                return 1;
            }
        }
        return status;
    }
}
