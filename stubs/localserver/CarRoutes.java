// Part of the replacement for the app's REST backend (see ReplacementServer): cars.
// Cars are the "cars" collection: the Car JSON the app reads (Id, IdEmpresa, Placa, Modelo, Cor,
// Ano, QrCode, TipoDeVeiculo); a car with "Bloqueado": true takes no new order. A car registered
// or updated through the app also keeps OutrasInformacoes, IdPrestador and DataAtualizacao (when it
// last changed, for the plates update).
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
        // The company's car with that plate (case ignored) or QR code; 404 when there is none.
        server.route("GET", "get/car", request -> {
            JsonObject car = findCar(server, request.intQuery("idEmpresa"), request.query("placa"), request.query("qrcode"));
            return car == null ? Reply.status(404, null) : Reply.ok(car);
        });
        // NewCarForm: registers the car, or updates the company's car with that plate (a QR code is
        // kept only when one is sent).
        server.route("POST", "post/new/car", request -> {
            JsonObject form = request.bodyObject();
            String plate = AuthRoutes.string(form, "Placa");
            int company = form.has("IdEmpresa") ? form.get("IdEmpresa").getAsInt() : 0;
            if (plate == null || plate.isEmpty()) {
                return Reply.status(400, AuthRoutes.result(false, "Placa obrigatória", null));
            }
            JsonObject car = findCar(server, company, plate, null);
            if (car == null) {
                car = new JsonObject();
                car.addProperty("Id", server.nextId("cars", "Id"));
                car.addProperty("IdEmpresa", company);
                car.addProperty("Placa", plate);
                car.addProperty("TipoDeVeiculo", 0);
                server.add("cars", car);
            }
            for (String field : new String[]{"Modelo", "Cor", "Ano", "OutrasInformacoes"}) {
                car.addProperty(field, AuthRoutes.string(form, field));
            }
            String qrCode = AuthRoutes.string(form, "QRCode");
            if (qrCode != null && !qrCode.isEmpty()) {
                car.addProperty("QrCode", qrCode);
            }
            car.add("IdPrestador", form.get("IdPrestador"));
            car.addProperty("DataAtualizacao", ReplacementServer.now());
            return Reply.ok(AuthRoutes.result(true, null, car));
        });
        // The company's cars changed after "data" (all when it is empty), and the date to ask from next.
        server.route("GET", "get/plates/by/date", request -> {
            String since = request.query("data");
            JsonArray cars = new JsonArray();
            for (JsonElement element : server.findAll("cars", "IdEmpresa", request.intQuery("idEmpresa"))) {
                String changed = AuthRoutes.string(element.getAsJsonObject(), "DataAtualizacao");
                if (since == null || since.isEmpty() || (changed != null && changed.compareTo(since) > 0)) {
                    cars.add(element);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("Carros", cars);
            answer.addProperty("UltimaAtualizacao", ReplacementServer.now());
            answer.addProperty("ForcarAtualizacao", false);
            return Reply.ok(answer);
        });
    }

    private static JsonObject findCar(ReplacementServer server, int company, String plate, String qrCode) {
        for (JsonElement element : server.findAll("cars", "IdEmpresa", company)) {
            JsonObject car = element.getAsJsonObject();
            if (plate != null && plate.equalsIgnoreCase(AuthRoutes.string(car, "Placa"))
                    || qrCode != null && qrCode.equals(AuthRoutes.string(car, "QrCode"))) {
                return car;
            }
        }
        return null;
    }
}
