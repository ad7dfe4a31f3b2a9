// Part of the replacement for the app's REST backend (see ReplacementServer): orders (agenda, status, history, reports).
// Orders are the "orders" collection: the Record JSON the app reads (Id, IdStatus, IdPrestador,
// DataServico, Carro, Servicos, Status, Usuario, Endereco, ...), with DataCadastro and
// DataAtualizacao (yyyy-MM-dd'T'HH:mm:ss, the server's own changes with milliseconds) telling the
// agenda sync what is new since the device's last sync.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import localserver.ReplacementServer.Reply;

final class OrderRoutes {

    private static final int CANCELED = 7;

    private OrderRoutes() {
    }

    static void register(ReplacementServer server) {
        registerAgenda(server);
    }

    /** The agenda sync, the status changes, the cancellation with its reason and the payment code. */
    private static void registerAgenda(ReplacementServer server) {
        server.route("GET", "my/agenda/list", request -> Reply.ok(
                AuthRoutes.result(true, null, agenda(server, request.intQuery("id"),
                        request.query("hash"), request.query("dataSincronizada")))));
        status(server, "update/status/accept", 3);
        status(server, "update/status/in/progress", 4);
        status(server, "update/status/on/site", 5);
        status(server, "update/status/complete", 6);
        status(server, "update/status/cancel", CANCELED);
        server.route("POST", "post/cancel/order", request -> {
            JsonObject body = request.bodyObject();
            JsonObject order = server.find("orders", "Id", AuthRoutes.string(body, "IdPedido"));
            Reply refused = refusal(order, AuthRoutes.string(body, "IdPrestador"));
            if (refused != null) {
                return refused;
            }
            order.addProperty("IdStatus", CANCELED);
            order.addProperty("MotivoCancelamento", AuthRoutes.string(body, "IdMotivoCancelamento"));
            order.addProperty("DataAtualizacao", ReplacementServer.now());
            server.add("orderCancellations", body);
            return Reply.ok(AuthRoutes.result(true, null, null));
        });
        server.route("POST", "update/payment/code", request -> {
            JsonObject body = request.bodyObject();
            JsonObject order = server.find("orders", "Id", AuthRoutes.string(body, "idPedido"));
            if (order == null) {
                return Reply.status(404, AuthRoutes.result(false, "Pedido não encontrado", null));
            }
            order.addProperty("CodigoAutorizacaoPagamento", AuthRoutes.string(body, "idAutorizacao"));
            order.addProperty("DataAtualizacao", ReplacementServer.now());
            return Reply.ok(order);
        });
    }

    /**
     * The provider's orders as the agenda's OrderViewModel: with no sync date, every order not
     * canceled; after one, the orders registered since then and the ids of those canceled since
     * then. Nothing when the device's hash is that of the orders held now.
     */
    private static JsonObject agenda(ReplacementServer server, int providerId, String hash, String since) {
        JsonArray orders = server.findAll("orders", "IdPrestador", providerId);
        String currentHash = sha256(orders.toString());
        JsonArray news = new JsonArray();
        JsonArray canceled = new JsonArray();
        if (!currentHash.equals(hash)) {
            boolean firstSync = since == null || since.isEmpty();
            for (JsonElement element : orders) {
                JsonObject order = element.getAsJsonObject();
                boolean isCanceled = order.get("IdStatus").getAsInt() == CANCELED;
                // A cancellation made at the very time of the last sync still counts (telling it
                // twice does no harm); a new order must come after it, as the device cannot store
                // one twice.
                if (isCanceled && !firstSync && compare(order, "DataAtualizacao", since) >= 0) {
                    canceled.add(order.get("Id"));
                } else if (!isCanceled && (firstSync || compare(order, "DataCadastro", since) > 0)) {
                    news.add(order);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("Pedidos", news);
        result.add("PedidosCancelados", canceled);
        result.addProperty("Hash", currentHash);
        result.addProperty("DataSincronizada", ReplacementServer.now());
        return result;
    }

    /** The status endpoint: the order (IdPedido) of the provider (IdPrestador) takes the status. */
    private static void status(ReplacementServer server, String path, int status) {
        server.route("POST", path, request -> {
            JsonObject body = request.bodyObject();
            JsonObject order = server.find("orders", "Id", AuthRoutes.string(body, "IdPedido"));
            Reply refused = refusal(order, AuthRoutes.string(body, "IdPrestador"));
            if (refused != null) {
                return refused;
            }
            order.addProperty("IdStatus", status);
            if (body.has("IdFuncionario")) {
                order.add("IdFuncionario", body.get("IdFuncionario"));
            }
            order.addProperty("DataAtualizacao", ReplacementServer.now());
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            return Reply.ok(answer);
        });
    }

    /** A 404 for an unknown order, a 403 for another provider's; null when the change may go on. */
    private static Reply refusal(JsonObject order, String providerId) {
        if (order == null) {
            return Reply.status(404, AuthRoutes.result(false, "Pedido não encontrado", null));
        }
        if (!order.get("IdPrestador").getAsString().equals(providerId)) {
            return Reply.status(403, AuthRoutes.result(false, "Pedido de outro prestador", null));
        }
        return null;
    }

    /** The order's date against the sync date, as text; an order without the date comes before. */
    private static int compare(JsonObject order, String field, String since) {
        JsonElement date = order.get(field);
        return ReportRoutes.isNull(date) ? -1 : date.getAsString().compareTo(since);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
