// Replacement for the app's REST backend and its SSO host, which can't be had here: a small HTTP
// server on loopback that keeps what the app sends and answers from what it holds. The app reaches
// it through HelperSession's custom API URL (see baseUrl()). Its data lives in a JSON object of
// named collections (arrays of objects), seeded from a JSON file or by the caller; each *Routes
// class of this package serves the paths of one area of the app.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public final class ReplacementServer {

    /** Path under which the app's API lives: the custom API URL ends with it. */
    public static final String API_PATH = "/api/mobile/";

    public interface Route {
        Reply handle(Request request);
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final JsonElement body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, JsonElement body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String query(String name) {
            return query.get(name);
        }

        public int intQuery(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public JsonObject bodyObject() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    public static final class Reply {
        public final int code;
        public final JsonElement body;

        private Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body);
        }

        public static Reply status(int code, JsonElement body) {
            return new Reply(code, body);
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();

    private ReplacementServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        AuthRoutes.register(this);
        OrderRoutes.register(this);
        FormRoutes.register(this);
        ServiceRoutes.register(this);
        AuctionRoutes.register(this);
        ChatRoutes.register(this);
        HelpRoutes.register(this);
        CarRoutes.register(this);
        InvoiceRoutes.register(this);
        DistributionRoutes.register(this);
        ReportRoutes.register(this);
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one) with the given data (null: empty). */
    public static ReplacementServer start(int port, JsonObject seed) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ReplacementServer server = new ReplacementServer(http, seed != null ? seed : new JsonObject());
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    /** Starts with the data of a JSON file, or of every JSON file of a folder, collections joined. */
    public static ReplacementServer start(int port, File seed) throws IOException {
        JsonObject data = new JsonObject();
        File[] files = seed.isDirectory() ? seed.listFiles((dir, name) -> name.endsWith(".json")) : new File[]{seed};
        java.util.Arrays.sort(files);
        for (File file : files) {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                if (!data.has(entry.getKey())) {
                    data.add(entry.getKey(), new JsonArray());
                }
                data.getAsJsonArray(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
            }
        }
        return start(port, data);
    }

    public void stop() {
        http.stop(0);
    }

    /** The URL the app's custom API URL setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API_PATH;
    }

    /** Serves method and path (relative to the API path, as the app's api_* strings give it). */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** The named collection, created empty when absent. */
    public synchronized JsonArray collection(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of the collection whose field equals the value, or null. */
    public synchronized JsonObject find(String collection, String field, Object value) {
        for (JsonElement element : collection(collection)) {
            JsonObject object = element.getAsJsonObject();
            if (matches(object.get(field), value)) {
                return object;
            }
        }
        return null;
    }

    /** The objects of the collection whose field equals the value. */
    public synchronized JsonArray findAll(String collection, String field, Object value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : collection(collection)) {
            if (matches(element.getAsJsonObject().get(field), value)) {
                found.add(element);
            }
        }
        return found;
    }

    /** Adds the object to the collection and returns it. */
    public synchronized JsonObject add(String collection, JsonObject object) {
        collection(collection).add(object);
        return object;
    }

    /** One more than the largest value of the field in the collection. */
    public synchronized int nextId(String collection, String field) {
        int max = 0;
        for (JsonElement element : collection(collection)) {
            JsonElement id = element.getAsJsonObject().get(field);
            if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    /** Now, as the API writes a date-time: yyyy-MM-dd'T'HH:mm:ss.SSS, local time. */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"));
    }

    /** Now without the milliseconds: yyyy-MM-dd'T'HH:mm:ss, local time. */
    public static String nowSeconds() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static boolean matches(JsonElement element, Object value) {
        if (element == null || element.isJsonNull()) {
            return value == null;
        }
        return value != null && element.isJsonPrimitive() && element.getAsString().equals(String.valueOf(value));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String fullPath = exchange.getRequestURI().getRawPath();
            String path = fullPath.startsWith(API_PATH) ? fullPath.substring(API_PATH.length()) : fullPath.substring(1);
            path = URLDecoder.decode(path, "UTF-8");
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                reply = Reply.status(404, message("No route for " + exchange.getRequestMethod() + " " + path));
            } else {
                Map<String, String> headers = new HashMap<>();
                for (Map.Entry<String, java.util.List<String>> header : exchange.getRequestHeaders().entrySet()) {
                    headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
                }
                Request request = new Request(exchange.getRequestMethod(), path,
                        parseQuery(exchange.getRequestURI().getRawQuery()), headers, readBody(exchange.getRequestBody()));
                synchronized (this) {
                    reply = route.handle(request);
                }
            }
        } catch (RuntimeException e) {
            reply = Reply.status(500, message(String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (reply.code == 204) {
            // No Content has no body at all (the length -1 says so).
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        byte[] bytes = (reply.body == null ? JsonNull.INSTANCE : reply.body).toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("Message", text);
        return object;
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        byte[] bytes = in.readAllBytes();
        if (bytes.length == 0) {
            return null;
        }
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                query.put(key, value);
            }
        }
        return query;
    }
}
