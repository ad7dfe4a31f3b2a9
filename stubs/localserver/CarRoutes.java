// Part of the replacement for the app's REST backend (see ReplacementServer): cars.
// Cars are the "cars" collection: the Car JSON the app reads (Id, IdEmpresa, Placa, Modelo, Cor,
// Ano, QrCode, TipoDeVeiculo); a car with "Bloqueado": true takes no new order.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import localserver.ReplacementServer.Reply;

final class CarRoutes {

    private CarRoutes() {
    }

    static void register(ReplacementServer server) {
        // The company's cars whose plate contains the text, case ignored.
        server.route("GET", "get/list/car", request -> {
            String text = String.valueOf(request.query("searchText")).toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement car : server.findAll("cars", "IdEmpresa", request.intQuery("idEmpresa"))) {
                if (car.getAsJsonObject().get("Placa").getAsString().toLowerCase().contains(text)) {
                    found.add(car);
                }
            }
            return Reply.ok(found);
        });
        // true when a new order may be opened for the plate in the company.
        server.route("GET", "get/check/lock/car", request -> {
            for (JsonElement element : server.findAll("cars", "IdEmpresa", request.intQuery("idEmpresa"))) {
                JsonObject car = element.getAsJsonObject();
                if (car.get("Placa").getAsString().equalsIgnoreCase(request.query("placa"))
                        && car.has("Bloqueado") && car.get("Bloqueado").getAsBoolean()) {
                    return Reply.ok(new JsonPrimitive(false));
                }
            }
            return Reply.ok(new JsonPrimitive(true));
        });
    }
}
