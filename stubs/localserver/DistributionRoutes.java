// Part of the replacement for the app's REST backend (see ReplacementServer): the services the
// company distributes to its providers. They are the "serviceDistributions" collection, in the
// JSON the app reads, each with the "IdEmpresa" and "IdPrestador" it is distributed to; what a
// provider sends on accepting one (its answered evaluation checklist) is kept in
// "serviceDistributionAnswers" as the app sends it, and the service's status changes: assigned
// (2) when its approval type is "primeiroAceitar" (the first to accept gets it), else awaiting
// review (1).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.ReplacementServer.Reply;

final class DistributionRoutes {

    private DistributionRoutes() {
    }

    static void register(ReplacementServer server) {
        server.route("GET", "get/services/distribution", request -> {
            int companyId = request.intQuery("idEmpresa");
            int providerId = request.intQuery("idPrestador");
            JsonArray services = new JsonArray();
            for (JsonElement element : server.findAll("serviceDistributions", "IdPrestador", providerId)) {
                if (element.getAsJsonObject().get("IdEmpresa").getAsInt() == companyId) {
                    services.add(element.deepCopy());
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("DistribuicaoServicos", services);
            answer.addProperty("DataAtualizacao", ReplacementServer.nowSeconds());
            return Reply.ok(answer);
        });

        server.route("POST", "post/services/distribution/accept", request -> {
            JsonObject body = request.bodyObject();
            JsonObject service = server.find("serviceDistributions", "Id", body.get("IdDistribuicaoServico").getAsInt());
            if (service == null || service.get("IdPrestador").getAsInt() != body.get("IdPrestador").getAsInt()) {
                return Reply.status(404, AuthRoutes.result(false, "Serviço não encontrado", null));
            }
            if (service.get("IdStatusPedidoOS").getAsInt() > 1) {
                return Reply.ok(AuthRoutes.result(false, "Serviço indisponível", null));
            }
            server.add("serviceDistributionAnswers", body);
            boolean firstToAccept = "primeiroAceitar".equals(AuthRoutes.string(service, "TipoAprovacao"));
            service.addProperty("IdStatusPedidoOS", firstToAccept ? 2 : 1);
            JsonObject result = new JsonObject();
            result.addProperty("status", service.get("IdStatusPedidoOS").getAsInt());
            return Reply.ok(AuthRoutes.result(true, null, result));
        });
    }
}
