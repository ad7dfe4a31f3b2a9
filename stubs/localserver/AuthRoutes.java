// Part of the replacement for the app's REST backend (see ReplacementServer): sign-in and the
// user's account, and the SSO host. Users are the "users" collection: the User JSON the app reads,
// with the "userEmail" and "password" they sign in with and the "cpf" they sign in with by SSO.
// An SSO sign-in is an "ssoSessions" entry {cpf, hash}: its login page (a web page the app shows,
// which hands the hash back to the app's JavaScript bridge) is not served here.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import localserver.ReplacementServer.Reply;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(ReplacementServer server) {
        server.route("POST", "post/login", request -> {
            JsonObject body = request.bodyObject();
            JsonObject user = server.find("users", "userEmail", string(body, "email"));
            if (user == null || !user.get("password").getAsString().equals(string(body, "password"))) {
                return Reply.status(401, result(false, "E-mail ou senha inválidos", null));
            }
            return Reply.ok(result(true, null, signedIn(user)));
        });
        server.route("GET", "get/user/details", request -> {
            JsonObject user = server.find("users", "userId", request.intQuery("id"));
            if (user == null) {
                return Reply.status(404, null);
            }
            // The details carry the provider's services ("Servicos"), as the app stores them.
            JsonObject details = withoutPassword(user);
            details.add("Servicos", ServiceRoutes.servicesOf(server, user.get("providerId")));
            return Reply.ok(details);
        });
        server.route("POST", "post/forgot/password", request -> {
            String email = string(request.bodyObject(), "email");
            boolean known = server.find("users", "userEmail", email) != null;
            if (known) {
                JsonObject reset = new JsonObject();
                reset.addProperty("email", email);
                server.add("passwordResets", reset);
            }
            return Reply.ok(result(known, null, null));
        });
        server.route("POST", "post/sso", request -> {
            String cpf = string(request.bodyObject(), "cpf");
            if (cpf == null || server.find("users", "cpf", cpf) == null) {
                return Reply.status(404, result(false, "CPF não encontrado", null));
            }
            JsonObject session = new JsonObject();
            session.addProperty("cpf", cpf);
            session.addProperty("hash", "sso-" + cpf + "-" + System.nanoTime());
            server.add("ssoSessions", session);
            return Reply.ok(new JsonPrimitive(server.baseUrl() + "sso/login?hash=" + session.get("hash").getAsString()));
        });
        server.route("POST", "post/login/sso", request -> {
            JsonObject session = server.find("ssoSessions", "hash", string(request.bodyObject(), "hash"));
            if (session == null) {
                return Reply.status(401, result(false, "Sessão SSO inválida", null));
            }
            JsonObject user = signedIn(server.find("users", "cpf", session.get("cpf").getAsString()));
            user.addProperty("tokenSSO", session.get("hash").getAsString());
            return Reply.ok(result(true, null, user));
        });
        server.route("GET", "get/sso/logout", request -> {
            JsonObject session = server.find("ssoSessions", "hash", request.header("Authorization"));
            if (session == null) {
                return Reply.status(404, null);
            }
            server.collection("ssoSessions").remove(session);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.addProperty("url", server.baseUrl() + "sso/logout?hash=" + session.get("hash").getAsString());
            return Reply.ok(answer);
        });
        server.route("POST", "post/switch/environment", request -> {
            JsonObject body = request.bodyObject();
            JsonObject user = server.find("users", "userId", string(body, "IdUsuario"));
            JsonObject company = null;
            if (user != null && user.has("Empresas")) {
                for (JsonElement element : user.getAsJsonArray("Empresas")) {
                    if (element.getAsJsonObject().get("Id").getAsString().equals(string(body, "IdEmpresa"))) {
                        company = element.getAsJsonObject();
                    }
                }
            }
            if (company == null) {
                return Reply.status(404, result(false, "Ambiente não encontrado", null));
            }
            user.add("companyId", company.get("Id"));
            user.add("companyIdentify", company.get("Identificacao"));
            return Reply.ok(result(true, null, signedIn(user)));
        });
        server.route("POST", "post/upload/user/document", request -> {
            JsonObject body = request.bodyObject();
            JsonObject user = server.find("users", "userId", string(body, "IdUsuario"));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", user != null);
            if (user == null) {
                answer.addProperty("Message", "Usuário não encontrado");
                return Reply.status(404, answer);
            }
            server.add("userDocuments", body);
            user.addProperty("FazerUploadCNH", false);
            return Reply.ok(answer);
        });
        server.route("POST", "post/update/location", request -> {
            server.add("locations", request.bodyObject());
            return Reply.ok(new JsonPrimitive("OK"));
        });
    }

    /** The user as the login answers it, with a session token made for it. */
    static JsonObject signedIn(JsonObject user) {
        if (!user.has("token")) {
            user.addProperty("token", "token-" + user.get("userId").getAsString() + "-" + System.nanoTime());
        }
        return withoutPassword(user);
    }

    static JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** The app's answer wrapper: {"Success", "Message", "Result"}. */
    static JsonObject result(boolean success, String message, JsonObject result) {
        JsonObject object = new JsonObject();
        object.addProperty("Success", success);
        object.addProperty("Message", message);
        object.add("Result", result);
        return object;
    }

    static String string(JsonObject object, String member) {
        return object.has(member) && !object.get(member).isJsonNull() ? object.get(member).getAsString() : null;
    }
}
