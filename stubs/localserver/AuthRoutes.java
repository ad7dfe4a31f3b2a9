// Part of the replacement for the app's REST backend (see ReplacementServer): sign-in and the
// user's account. Users are the "users" collection: the User JSON the app reads, with the
// "userEmail" and "password" they sign in with.
package localserver;

import com.google.gson.JsonObject;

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
