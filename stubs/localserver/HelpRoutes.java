// Part of the replacement for the app's REST backend (see ReplacementServer): help center and support.
// The articles a partner opens (AuditHelpCenter: idArticle, idPrestador, idEmpresa, version, device)
// are kept in the "helpCenterAudits" collection; the messages of the contact form (ChatSupport:
// Message, Version, IdCompany, IdPrestador, Nome, Empresa, Email) in "supportMessages".
package localserver;

import com.google.gson.JsonObject;

import localserver.ReplacementServer.Reply;

final class HelpRoutes {

    private HelpRoutes() {
    }

    static void register(ReplacementServer server) {
        server.route("POST", "post/audit/help/center", request -> {
            JsonObject audit = request.bodyObject();
            if (!audit.has("idArticle")) {
                return Reply.status(400, AuthRoutes.result(false, "Artigo não informado", null));
            }
            server.add("helpCenterAudits", audit);
            return Reply.ok(AuthRoutes.result(true, null, null));
        });
        // A message without text or reply address is refused.
        server.route("POST", "post/chat", request -> {
            JsonObject message = request.bodyObject();
            if (isBlank(AuthRoutes.string(message, "Message")) || isBlank(AuthRoutes.string(message, "Email"))) {
                return Reply.status(400, AuthRoutes.result(false, "Mensagem e e-mail são obrigatórios", null));
            }
            message.addProperty("Id", server.nextId("supportMessages", "Id"));
            server.add("supportMessages", message);
            return Reply.ok(AuthRoutes.result(true, null, message));
        });
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
