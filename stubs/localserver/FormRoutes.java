// Part of the replacement for the app's REST backend (see ReplacementServer): checklist forms and their photos.
// "questionForms" holds the questionnaire (the QuestionForm JSON: Id, Titulo, IdPedido, Questoes)
// the server has for an order; "checklists" the answered checklists of existing orders;
// "checklistsOffline" those sent with the order made offline ({"Pedido", "Questionario"}), each
// given a new order in "orders"; "images" the photos sent one by one.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.ReplacementServer.Reply;

final class FormRoutes {

    private FormRoutes() {
    }

    static void register(ReplacementServer server) {
        server.route("GET", "fetch/question/form", request -> {
            int orderId = request.intQuery("idPedido");
            if (server.find("checklists", "IdPedido", orderId) != null) {
                return Reply.status(204, null);
            }
            JsonObject form = server.find("questionForms", "IdPedido", orderId);
            return form == null
                    ? Reply.status(404, AuthRoutes.result(false, "Pedido sem questionário", null))
                    : Reply.ok(AuthRoutes.result(true, null, form));
        });
        server.route("POST", "post/question/form", request -> {
            JsonObject form = request.bodyObject();
            if (server.find("checklists", "IdPedido", AuthRoutes.string(form, "IdPedido")) != null) {
                return Reply.ok(repeated());
            }
            server.add("checklists", form);
            return Reply.ok(AuthRoutes.result(true, null, null));
        });
        server.route("POST", "post/question/form/offline", request -> {
            JsonObject checklist = request.bodyObject();
            JsonObject form = checklist.getAsJsonObject("Questionario");
            for (JsonElement held : server.findAll("checklistsOffline", "DeviceUUID", AuthRoutes.string(form, "DeviceUUID"))) {
                if (held.getAsJsonObject().get("IdPedidoOffline").equals(form.get("IdPedidoOffline"))) {
                    return Reply.ok(repeated());
                }
            }
            int orderId = server.nextId("orders", "Id");
            server.add("orders", newOrder(orderId, checklist.getAsJsonObject("Pedido"), form));
            form.addProperty("IdPedido", orderId);
            server.add("checklistsOffline", form);
            JsonObject result = new JsonObject();
            result.addProperty("IdPedido", orderId);
            return Reply.ok(AuthRoutes.result(true, null, result));
        });
        server.route("POST", "upload/image", request -> {
            JsonObject image = request.bodyObject();
            if (AuthRoutes.string(image, "photo") == null) {
                return Reply.status(400, AuthRoutes.result(false, "Imagem vazia", null));
            }
            int id = server.nextId("images", "id");
            image.addProperty("id", id);
            image.addProperty("name", "image-" + id + ".jpg");
            server.add("images", image);
            JsonObject thumbnail = image.deepCopy();
            thumbnail.remove("photo");
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("imageThumbnail", thumbnail);
            return Reply.ok(answer);
        });
    }

    /** The answer to a checklist the server already holds: 200 with StatusCode 409 in the body, as the app reads it. */
    private static JsonObject repeated() {
        JsonObject answer = AuthRoutes.result(false, "Checklist já recebido", null);
        answer.addProperty("StatusCode", 409);
        return answer;
    }

    /** The order an offline checklist creates: the provider's, done (status 6), for the plate of the order form. */
    private static JsonObject newOrder(int orderId, JsonObject orderForm, JsonObject form) {
        JsonObject order = new JsonObject();
        order.addProperty("Id", orderId);
        order.add("IdPrestador", form.get("IdPrestador"));
        order.addProperty("IdStatus", 6);
        String now = ReplacementServer.nowSeconds();
        order.addProperty("DataCadastro", now);
        order.addProperty("DataAtualizacao", now);
        JsonObject car = new JsonObject();
        car.addProperty("Placa", orderForm != null ? AuthRoutes.string(orderForm, "Placa") : null);
        order.add("Carro", car);
        return order;
    }
}
