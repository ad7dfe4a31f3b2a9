// Part of the replacement for the app's REST backend (see ReplacementServer): the history of
// services and the checklist reports (list, conciliation, checklist filter, export by e-mail,
// historical report, new price of services).
//
// Collections: "reportOrders" holds the provider's done orders as the app reads them (Record JSON:
// Id, Placa, Checklist, DataServico, ValorServico, Carro, Servicos, Endereco, IdPrestador...) plus
// the server's own fields IdEmpresa, IdChecklist and Conciliado (an invoice covers the order);
// "reportChecklists" the company's checklists ({Id, Titulo, IdEmpresa}) the filter offers;
// "reportExports" and "historyReports" keep the report requests the app sent.
// Dates are "yyyy-MM-ddTHH:mm:ss"; in a seed, "-3 10:30:00" stands for 10:30 three days before
// the server started, so demo data stays inside the app's default period (the last month).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localserver.ReplacementServer.Reply;

final class ReportRoutes {

    static final String ORDERS = "reportOrders";
    private static final Pattern EMAIL = Pattern.compile("[^@\\s;,]+@[^@\\s;,]+\\.[^@\\s;,]+");
    private static final Pattern RELATIVE_DATE = Pattern.compile("(-?\\d+) (\\d\\d:\\d\\d:\\d\\d)");

    private ReportRoutes() {
    }

    static void register(ReplacementServer server) {
        resolveRelativeDates(server.collection(ORDERS), "DataServico");

        server.route("GET", "history", request -> {
            JsonArray found = new JsonArray();
            for (JsonObject order : history(server, request)) {
                // The history list shows the date the server formats.
                JsonObject record = order.deepCopy();
                if (!isNull(order.get("DataServico"))) {
                    record.addProperty("formattedServiceDate", LocalDateTime.parse(order.get("DataServico").getAsString())
                            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
                }
                found.add(record);
            }
            return Reply.ok(found);
        });
        server.route("POST", "get/checklists/report", request -> Reply.ok(report(server, request.bodyObject(), false)));
        server.route("POST", "get/checklists/conciliate", request -> Reply.ok(report(server, request.bodyObject(), true)));
        server.route("GET", "get/checklists/filter/report", request -> {
            // One group with the company's checklists; the app's flag for the conciliation
            // screens (checklistServico) asks for the same list.
            JsonArray checklists = new JsonArray();
            for (JsonElement checklist : server.findAll("reportChecklists", "IdEmpresa", request.intQuery("idEmpresa"))) {
                JsonObject item = new JsonObject();
                item.add("Id", checklist.getAsJsonObject().get("Id"));
                item.add("Titulo", checklist.getAsJsonObject().get("Titulo"));
                checklists.add(item);
            }
            JsonArray groups = new JsonArray();
            if (checklists.size() > 0) {
                JsonObject group = new JsonObject();
                group.add("Checklists", checklists);
                groups.add(group);
            }
            return Reply.ok(groups);
        });
        server.route("POST", "get/checklist/report", request -> {
            JsonObject body = request.bodyObject();
            String emails = AuthRoutes.string(body, "ListEmails");
            if (!validEmails(emails)) {
                return Reply.status(400, AuthRoutes.result(false, "E-mail inválido: " + emails, null));
            }
            JsonObject export = body.deepCopy();
            JsonObject filter = body.deepCopy();
            filter.add("IdsPrestadores", single(body.get("IdPrestador")));
            export.add("IdsPedidos", ids(report(server, filter, false)));
            server.add("reportExports", export);
            return Reply.ok(AuthRoutes.result(true, "Relatório enviado para " + emails, null));
        });
        server.route("GET", "get/historical/report", request -> {
            // The app takes only a true body as sent.
            if (!validEmails(request.query("listEmails"))) {
                return Reply.ok(new JsonPrimitive(false));
            }
            JsonObject report = new JsonObject();
            JsonArray orderIds = new JsonArray();
            for (JsonObject order : history(server, request)) {
                orderIds.add(order.get("Id"));
            }
            for (String name : new String[]{"id", "idServico", "startDate", "endDate", "txtFilter", "listEmails", "idEmpresa"}) {
                report.addProperty(name, request.query(name));
            }
            report.add("IdsPedidos", orderIds);
            server.add("historyReports", report);
            return Reply.ok(new JsonPrimitive(true));
        });
        server.route("POST", "post/save/value/services", request -> {
            JsonObject body = request.bodyObject();
            List<JsonObject> changed = ordersById(server, body.get("IdPedidos"));
            if (changed.isEmpty() || !body.has("Valor") || body.get("Valor").isJsonNull()) {
                return Reply.ok(AuthRoutes.result(false, "Nenhum serviço encontrado", null));
            }
            for (JsonObject order : changed) {
                order.add("ValorServico", body.get("Valor"));
            }
            return Reply.ok(AuthRoutes.result(true, "Valor salvo para " + changed.size() + " serviço(s)", null));
        });
    }

    /**
     * The orders of the request's providers and company, checklists, period and text; for the
     * conciliation screens only those whose Conciliado equals the request's.
     */
    private static JsonArray report(ReplacementServer server, JsonObject body, boolean conciliate) {
        JsonArray found = new JsonArray();
        for (JsonObject order : orders(server)) {
            if (contains(body.get("IdsPrestadores"), order.get("IdPrestador"))
                    && (!order.has("IdEmpresa") || order.get("IdEmpresa").getAsInt() == body.get("IdEmpresa").getAsInt())
                    && (isNull(body.get("IdsChecklists")) || contains(body.get("IdsChecklists"), order.get("IdChecklist")))
                    && inPeriod(order.get("DataServico"), AuthRoutes.string(body, "StartDate"), AuthRoutes.string(body, "EndDate"))
                    && matches(order, AuthRoutes.string(body, "TxtFilter"))
                    && (!conciliate || conciled(order) == body.get("Conciliado").getAsBoolean())) {
                found.add(order);
            }
        }
        return found;
    }

    /** The provider's orders (query id) of the history's service, period and text filter. */
    private static List<JsonObject> history(ReplacementServer server, ReplacementServer.Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders(server)) {
            if (order.get("IdPrestador").getAsInt() == request.intQuery("id")
                    && hasService(order, request.intQuery("idServico"))
                    && inPeriod(order.get("DataServico"), request.query("startDate"), request.query("endDate"))
                    && matches(order, request.query("txtFilter"))) {
                found.add(order);
            }
        }
        return found;
    }

    /** The orders of the ids (a JSON array; anything else gives none) that the server holds. */
    static List<JsonObject> ordersById(ReplacementServer server, JsonElement ids) {
        List<JsonObject> orders = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject order = server.find(ORDERS, "Id", id.getAsInt());
                if (order != null) {
                    orders.add(order);
                }
            }
        }
        return orders;
    }

    static List<JsonObject> orders(ReplacementServer server) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement order : server.collection(ORDERS)) {
            orders.add(order.getAsJsonObject());
        }
        return orders;
    }

    static boolean conciled(JsonObject order) {
        return order.has("Conciliado") && order.get("Conciliado").getAsBoolean();
    }

    /** The date (API or SQL form) lies between the bounds, ends included; a null bound is open. */
    static boolean inPeriod(JsonElement date, String start, String end) {
        if (isNull(date)) {
            return start == null && end == null;
        }
        String value = normalize(date.getAsString());
        return (start == null || start.isEmpty() || value.compareTo(normalize(start)) >= 0)
                && (end == null || end.isEmpty() || value.compareTo(normalize(end)) <= 0);
    }

    /** A blank text matches; otherwise the id, plate, car model or checklist contains it. */
    private static boolean matches(JsonObject order, String text) {
        JsonObject car = order.has("Carro") && order.get("Carro").isJsonObject() ? order.getAsJsonObject("Carro") : new JsonObject();
        return containsText(text, order.get("Id"), order.get("Placa"), order.get("Checklist"), car.get("Placa"), car.get("Modelo"));
    }

    /** Whether the text is blank, or one of the values contains it (ignoring case). */
    static boolean containsText(String text, JsonElement... values) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        String needle = text.trim().toLowerCase(Locale.ROOT);
        for (JsonElement value : values) {
            if (!isNull(value) && value.getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasService(JsonObject order, int serviceId) {
        if (serviceId <= 0) {
            return true;
        }
        if (order.has("Servicos") && order.get("Servicos").isJsonArray()) {
            for (JsonElement service : order.getAsJsonArray("Servicos")) {
                if (service.getAsJsonObject().get("Id").getAsInt() == serviceId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One or more addresses separated by ";" or ",", each a well-formed e-mail. */
    static boolean validEmails(String emails) {
        int count = 0;
        if (emails != null) {
            for (String email : emails.split("[;,]")) {
                if (email.trim().isEmpty()) {
                    continue;
                }
                if (!EMAIL.matcher(email.trim()).matches()) {
                    return false;
                }
                count++;
            }
        }
        return count > 0;
    }

    static String money(double value) {
        return NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(value);
    }

    static JsonArray ids(JsonArray objects) {
        JsonArray ids = new JsonArray();
        for (JsonElement object : objects) {
            ids.add(object.getAsJsonObject().get("Id"));
        }
        return ids;
    }

    /** Seed dates written as "-N HH:mm:ss" become that time N days before today. */
    static void resolveRelativeDates(JsonArray objects, String... fields) {
        for (JsonElement element : objects) {
            for (String field : fields) {
                JsonElement value = element.getAsJsonObject().get(field);
                if (!isNull(value)) {
                    Matcher relative = RELATIVE_DATE.matcher(value.getAsString());
                    if (relative.matches()) {
                        element.getAsJsonObject().addProperty(field, LocalDate.now()
                                .plusDays(Integer.parseInt(relative.group(1))) + "T" + relative.group(2));
                    }
                }
            }
        }
    }

    private static String normalize(String date) {
        return date.replace('T', ' ');
    }

    private static boolean contains(JsonElement list, JsonElement value) {
        if (isNull(list) || !list.isJsonArray() || isNull(value)) {
            return false;
        }
        for (JsonElement item : list.getAsJsonArray()) {
            if (item.getAsString().equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray single(JsonElement value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    static boolean isNull(JsonElement element) {
        return element == null || element.isJsonNull();
    }
}
