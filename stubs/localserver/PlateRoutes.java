// Part of the replacement for the app's REST backend (see ReplacementServer): the company's plates
// that the app keeps offline (SyncService's car plates action). Cars are the "cars" collection: the
// Car JSON the app reads (Id, IdEmpresa, Placa, Modelo, Cor, Ano, QrCode, TipoDeVeiculo), with
// DataAtualizacao (yyyy-MM-dd'T'HH:mm:ss) telling what changed since the device's last update.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import localserver.ReplacementServer.Reply;

final class PlateRoutes {

    private PlateRoutes() {
    }

    static void register(ReplacementServer server) {
        server.route("GET", "get/plates/by/date", request -> {
            String since = request.query("data");
            JsonArray cars = new JsonArray();
            for (JsonElement element : server.findAll("cars", "IdEmpresa", request.intQuery("idEmpresa"))) {
                JsonElement changed = element.getAsJsonObject().get("DataAtualizacao");
                if (since == null || since.isEmpty() || changed == null || changed.getAsString().compareTo(since) > 0) {
                    cars.add(element);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("Carros", cars);
            answer.addProperty("UltimaAtualizacao",
                    LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
            return Reply.ok(answer);
        });
    }
}
