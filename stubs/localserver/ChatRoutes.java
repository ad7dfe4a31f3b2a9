// Part of the replacement for the app's REST backend (see ReplacementServer): chat. Conversations
// are the "chats" collection (the ChatModel JSON the app reads, plus "IdPrestador", the provider
// they belong to); their messages are the "chatMessages" collection (ChatMessageModel JSON, joined
// to a conversation by "IdConversa"). The server's ids are "Id"; "IdMessage" is the app's own row
// id and is not kept.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import localserver.ReplacementServer.Reply;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(ReplacementServer server) {
        // The provider's conversations changed after dataSincronizada (all when absent), oldest
        // change first (the app keeps the last one's date as its next dataSincronizada), each with
        // its messages.
        server.route("GET", "get/list/chat", request -> {
            String since = request.query("dataSincronizada");
            List<JsonObject> chats = new ArrayList<>();
            for (JsonElement element : server.findAll("chats", "IdEmpresa", request.intQuery("IdEmpresa"))) {
                JsonObject chat = element.getAsJsonObject();
                if (chat.has("IdPrestador") && chat.get("IdPrestador").getAsInt() == request.intQuery("IdPrestador")
                        && (since == null || since.isEmpty() || changed(chat).compareTo(since) > 0)) {
                    chats.add(chat);
                }
            }
            chats.sort(Comparator.comparing(ChatRoutes::changed));
            JsonArray answer = new JsonArray();
            for (JsonObject chat : chats) {
                JsonObject copy = chat.deepCopy();
                copy.remove("IdPrestador");
                copy.add("Mensagens", messagesOf(server, chat.get("Id").getAsInt()));
                answer.add(copy);
            }
            return Reply.ok(answer);
        });
        // A message written on the device: kept with a server id and status 1 (sent); the answer
        // carries the kept message, OldId included, so the app can match it to its local copy.
        server.route("POST", "post/chat/message", request -> {
            JsonObject body = request.bodyObject();
            JsonObject chat = server.find("chats", "Id", AuthRoutes.string(body, "IdConversa"));
            if (chat == null) {
                return Reply.status(404, AuthRoutes.result(false, "Conversa não encontrada", null));
            }
            JsonObject message = body.deepCopy();
            message.remove("IdMessage");
            message.addProperty("Id", server.nextId("chatMessages", "Id"));
            message.addProperty("Status", 1);
            server.add("chatMessages", message);
            chat.addProperty("DataAtualizacao", ReplacementServer.nowSeconds());
            return Reply.ok(AuthRoutes.result(true, null, message));
        });
        // The provider has read a message.
        server.route("POST", "post/chat/message/read", request -> {
            JsonObject message = server.find("chatMessages", "Id", AuthRoutes.string(request.bodyObject(), "Id"));
            if (message == null) {
                return Reply.status(404, AuthRoutes.result(false, "Mensagem não encontrada", null));
            }
            message.addProperty("Lido", true);
            return Reply.ok(AuthRoutes.result(true, null, null));
        });
    }

    /** When the conversation last changed: DataAtualizacao, or DataCadastro when never updated. */
    private static String changed(JsonObject chat) {
        String updated = AuthRoutes.string(chat, "DataAtualizacao");
        String registered = AuthRoutes.string(chat, "DataCadastro");
        return updated != null && !updated.isEmpty() ? updated : (registered != null ? registered : "");
    }

    private static JsonArray messagesOf(ReplacementServer server, int chatId) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : server.findAll("chatMessages", "IdConversa", chatId)) {
            messages.add(element.getAsJsonObject().deepCopy());
        }
        messages.sort(Comparator.comparing(message -> String.valueOf(AuthRoutes.string(message, "DataCadastro"))));
        JsonArray answer = new JsonArray();
        messages.forEach(answer::add);
        return answer;
    }
}
