// Part of the replacement for the app's REST backend (see ReplacementServer): invoices.
//
// The "invoices" collection holds InvoiceModel JSON (Id, Identificacao, IdFaturaSituacao 1 pending
// or 2 paid, DataCriacao, DataPeriodoInicial/Final, IdPedidos, Checklists, TotalServicos,
// ValorTotal, ValorTotalFormatado, EnviarPara, InformacoesComplementares, NotaFiscal) plus the
// IdPrestador it belongs to. The provider is the signed-in user of the Authorization token. An
// invoice is made of done orders of ReportRoutes' "reportOrders", which it marks Conciliado while
// it exists. Seed dates may be relative, as in ReportRoutes.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import localserver.ReplacementServer.Reply;
import localserver.ReplacementServer.Request;

final class InvoiceRoutes {

    private static final String INVOICES = "invoices";

    private InvoiceRoutes() {
    }

    static void register(ReplacementServer server) {
        ReportRoutes.resolveRelativeDates(server.collection(INVOICES), "DataCriacao", "DataPeriodoInicial", "DataPeriodoFinal");

        server.route("POST", "post/invoice/list", request -> {
            JsonObject user = user(server, request);
            if (user == null) {
                return unauthorized();
            }
            JsonObject body = request.bodyObject();
            String text = AuthRoutes.string(body, "TxtFilter");
            JsonArray found = new JsonArray();
            for (JsonElement element : server.findAll(INVOICES, "IdPrestador", user.get("providerId").getAsInt())) {
                JsonObject invoice = element.getAsJsonObject();
                if (ReportRoutes.inPeriod(invoice.get("DataCriacao"), AuthRoutes.string(body, "StartDate"), AuthRoutes.string(body, "EndDate"))
                        && matches(invoice, text)) {
                    found.add(invoice);
                }
            }
            return Reply.ok(found);
        });
        server.route("POST", "post/search/info/invoice", request -> {
            if (user(server, request) == null) {
                return unauthorized();
            }
            List<JsonObject> orders = ReportRoutes.ordersById(server, request.bodyObject().get("IdPedidos"));
            if (orders.isEmpty()) {
                return Reply.status(404, AuthRoutes.result(false, "Nenhum serviço encontrado", null));
            }
            return Reply.ok(summary(orders));
        });
        server.route("POST", "post/save/invoice", request -> {
            JsonObject user = user(server, request);
            if (user == null) {
                return unauthorized();
            }
            JsonObject body = request.bodyObject();
            List<JsonObject> orders = ReportRoutes.ordersById(server, body.get("IdPedidos"));
            if (!ReportRoutes.validEmails(AuthRoutes.string(body, "EnviarPara"))) {
                return Reply.ok(AuthRoutes.result(false, "E-mail inválido: " + AuthRoutes.string(body, "EnviarPara"), null));
            }
            if (orders.isEmpty()) {
                return Reply.ok(AuthRoutes.result(false, "Nenhum serviço encontrado", null));
            }
            JsonObject invoice = body.deepCopy();
            JsonObject summary = summary(orders);
            invoice.addProperty("Id", server.nextId(INVOICES, "Id"));
            invoice.addProperty("Identificacao", server.nextId(INVOICES, "Identificacao"));
            invoice.addProperty("IdFaturaSituacao", 1);
            invoice.addProperty("IdPrestador", user.get("providerId").getAsInt());
            invoice.addProperty("DataCriacao", ReplacementServer.nowSeconds());
            invoice.add("DataPeriodoInicial", summary.get("DataPeriodoInicial"));
            invoice.add("DataPeriodoFinal", summary.get("DataPeriodoFinal"));
            invoice.add("IdPedidos", summary.get("IdPedidos"));
            invoice.add("Checklists", summary.get("Checklists"));
            invoice.add("TotalServicos", summary.get("TotalServicos"));
            invoice.addProperty("ValorTotal", total(orders));
            invoice.add("ValorTotalFormatado", summary.get("ValorTotal"));
            server.add(INVOICES, invoice);
            for (JsonObject order : orders) {
                order.addProperty("Conciliado", true);
            }
            return Reply.ok(AuthRoutes.result(true, "Fatura " + invoice.get("Identificacao").getAsInt() + " gerada", null));
        });
        server.route("POST", "post/save/invoice/attachment", request -> {
            JsonObject invoice = own(server, request);
            if (invoice == null) {
                return Reply.ok(AuthRoutes.result(false, "Fatura não encontrada", null));
            }
            JsonElement link = request.bodyObject().get("NotaFiscal");
            if (ReportRoutes.isNull(link)) {
                invoice.remove("NotaFiscal");
            } else {
                invoice.add("NotaFiscal", link);
            }
            return Reply.ok(AuthRoutes.result(true, ReportRoutes.isNull(link) ? "Nota fiscal removida" : "Nota fiscal anexada", invoice));
        });
        server.route("POST", "post/remove/invoice", request -> {
            JsonObject invoice = own(server, request);
            if (invoice == null) {
                return Reply.ok(AuthRoutes.result(false, "Fatura não encontrada", null));
            }
            if (invoice.get("IdFaturaSituacao").getAsInt() == 2) {
                return Reply.ok(AuthRoutes.result(false, "Fatura paga não pode ser removida", null));
            }
            server.collection(INVOICES).remove(invoice);
            for (JsonObject order : ReportRoutes.ordersById(server, invoice.get("IdPedidos"))) {
                order.addProperty("Conciliado", false);
            }
            return Reply.ok(AuthRoutes.result(true, "Fatura removida", null));
        });
    }

    /** The signed-in user of the request's token, or null. */
    private static JsonObject user(ReplacementServer server, Request request) {
        String token = request.header("Authorization");
        return token == null || token.isEmpty() ? null : server.find("users", "token", token);
    }

    /** The user's invoice whose Id the body names, or null. */
    private static JsonObject own(ReplacementServer server, Request request) {
        JsonObject user = user(server, request);
        JsonElement id = request.bodyObject().get("Id");
        JsonObject invoice = user == null || ReportRoutes.isNull(id) ? null : server.find(INVOICES, "Id", id.getAsInt());
        return invoice != null && invoice.get("IdPrestador").getAsInt() == user.get("providerId").getAsInt() ? invoice : null;
    }

    private static Reply unauthorized() {
        return Reply.status(401, AuthRoutes.result(false, "Sessão inválida", null));
    }

    /** What a new invoice of these orders holds: period, ids, checklist names, count and total. */
    private static JsonObject summary(List<JsonObject> orders) {
        String first = null;
        String last = null;
        JsonArray ids = new JsonArray();
        Set<String> checklists = new LinkedHashSet<>();
        for (JsonObject order : orders) {
            String date = order.get("DataServico").getAsString();
            first = first == null || date.compareTo(first) < 0 ? date : first;
            last = last == null || date.compareTo(last) > 0 ? date : last;
            ids.add(order.get("Id"));
            if (!ReportRoutes.isNull(order.get("Checklist"))) {
                checklists.add(order.get("Checklist").getAsString());
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("DataPeriodoInicial", first);
        summary.addProperty("DataPeriodoFinal", last);
        summary.add("IdPedidos", ids);
        summary.addProperty("Checklists", String.join(", ", checklists));
        summary.addProperty("TotalServicos", orders.size());
        summary.addProperty("ValorTotal", ReportRoutes.money(total(orders)));
        return summary;
    }

    private static double total(List<JsonObject> orders) {
        double total = 0;
        for (JsonObject order : orders) {
            if (!ReportRoutes.isNull(order.get("ValorServico"))) {
                total += order.get("ValorServico").getAsDouble();
            }
        }
        return total;
    }

    /** A blank text matches; otherwise the number, checklists or recipient contains it. */
    private static boolean matches(JsonObject invoice, String text) {
        return ReportRoutes.containsText(text, invoice.get("Identificacao"), invoice.get("Checklists"), invoice.get("EnviarPara"));
    }
}
