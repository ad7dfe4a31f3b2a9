// Replacement for Amazon S3 and Amazon Cognito Identity, which the app reaches through the AWS
// Android SDK 2.15.2 (served: the real library runs). A small server on loopback: S3 keeps objects
// in memory by bucket and key (GET, HEAD and PUT, path-style or virtual-host requests, the SDK's
// aws-chunked uploads decoded, HEAD of a bucket telling its region); Cognito answers GetId and
// GetCredentialsForIdentity with an identity and temporary credentials of its own.
//
// The SDK talks HTTPS to the AWS host names (some are fixed in it, such as s3.amazonaws.com), so the
// replacement is reached through the JVM's HTTPS proxy setting (https.proxyHost/https.proxyPort),
// which start() points at it: it answers CONNECT for *.amazonaws.com, ends the TLS there with a
// certificate for those names (made with the JDK's keytool) and hands the request to its HTTP
// handler; other hosts are refused, as if offline. The JVM's default HTTPS socket factory is set to
// trust that certificate. The server lives as long as the process.
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public final class AwsServer {

    /** The region every bucket of this replacement is in, as S3 tells a client that asks. */
    static final String BUCKET_REGION = "us-east-2";
    private static final String[] REGIONS = {"us-east-1", "us-east-2", "us-west-1", "us-west-2", "sa-east-1"};
    private static final String PASSWORD = "replacement";

    private static AwsServer sInstance;

    private final HttpServer http;
    private final SSLContext ssl;
    /** Objects by "bucket/key". */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private AwsServer(HttpServer http, SSLContext ssl) {
        this.http = http;
        this.ssl = ssl;
    }

    /** Starts the server once for the process, with the objects of the folder (bucket/key files) if it exists. */
    public static synchronized AwsServer start(File seed) throws Exception {
        if (sInstance == null) {
            SSLContext ssl = sslContext();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            AwsServer server = new AwsServer(http, ssl);
            http.createContext("/", server::serve);
            http.start();
            ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            daemon(() -> server.acceptTunnels(proxy));
            HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            sInstance = server;
        }
        if (seed != null && seed.isDirectory()) {
            sInstance.load(seed, "");
        }
        return sInstance;
    }

    public void put(String bucket, String key, byte[] content) {
        objects.put(bucket + "/" + key, content);
    }

    /** The object's content, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    /** The keys held in the bucket. */
    public Set<String> keys(String bucket) {
        Set<String> keys = new TreeSet<>();
        for (String name : objects.keySet()) {
            if (name.startsWith(bucket + "/")) {
                keys.add(name.substring(bucket.length() + 1));
            }
        }
        return keys;
    }

    private void load(File folder, String prefix) throws IOException {
        for (File file : folder.listFiles()) {
            if (file.isDirectory()) {
                load(file, prefix + file.getName() + "/");
            } else if (!prefix.isEmpty()) {
                int slash = prefix.indexOf('/');
                put(prefix.substring(0, slash), prefix.substring(slash + 1) + file.getName(), Files.readAllBytes(file.toPath()));
            }
        }
    }

    /** The proxy: each CONNECT to an AWS host gets the TLS ended here and its bytes relayed to the HTTP handler. */
    private void acceptTunnels(ServerSocket proxy) {
        while (true) {
            try {
                Socket client = proxy.accept();
                daemon(() -> tunnel(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
            String[] request = reader.readLine().split(" ");
            while (!reader.readLine().isEmpty()) {
                // the proxy request's headers are not needed
            }
            String host = request[1].substring(0, request[1].lastIndexOf(':'));
            OutputStream out = client.getOutputStream();
            if (!request[0].equals("CONNECT") || !host.endsWith(".amazonaws.com")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket tls = (SSLSocket) ssl.getSocketFactory().createSocket(client, host, client.getPort(), true);
            tls.setUseClientMode(false);
            tls.startHandshake();
            Socket handler = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
            daemon(() -> relay(handler, tls));
            relay(tls, handler);
        } catch (IOException | RuntimeException e) {
            try {
                client.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static void relay(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                out.flush();
            }
        } catch (IOException ignored) {
            // the other side closed
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "aws-replacement");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            if (target != null) {
                cognito(exchange, target.substring(target.indexOf('.') + 1), JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            } else {
                s3(exchange, body);
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Cognito Identity (JSON 1.1 protocol): an identity for the pool, and credentials for an identity. */
    private void cognito(HttpExchange exchange, String operation, JsonObject request) throws IOException {
        JsonObject answer = new JsonObject();
        int code = 200;
        if (operation.equals("GetId")) {
            String pool = request.get("IdentityPoolId").getAsString();
            answer.addProperty("IdentityId", pool.substring(0, pool.indexOf(':') + 1) + UUID.randomUUID());
        } else if (operation.equals("GetCredentialsForIdentity")) {
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            credentials.addProperty("SecretKey", UUID.randomUUID().toString());
            credentials.addProperty("SessionToken", UUID.randomUUID().toString());
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            answer.add("Credentials", credentials);
            answer.add("IdentityId", request.get("IdentityId"));
        } else {
            code = 400;
            answer.addProperty("__type", "InvalidParameterException");
            answer.addProperty("message", "Not served here: " + operation);
        }
        reply(exchange, code, "application/x-amz-json-1.1", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** S3: the bucket is the first label of a virtual host (bucket.s3...), else the first segment of the path. */
    private void s3(HttpExchange exchange, byte[] body) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").substring(1);
        String name = host.matches("[^.]+\\.s3[.-].*") ? host.substring(0, host.indexOf('.')) + "/" + path : path;
        String method = exchange.getRequestMethod();
        if (!name.contains("/") || name.endsWith("/")) {
            exchange.getResponseHeaders().set("x-amz-bucket-region", BUCKET_REGION);
            reply(exchange, 200, null, new byte[0]);
            return;
        }
        if (method.equals("PUT")) {
            String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            byte[] content = sha != null && sha.startsWith("STREAMING-") ? unchunk(body) : body;
            objects.put(name, content);
            exchange.getResponseHeaders().set("ETag", etag(content));
            reply(exchange, 200, null, new byte[0]);
            return;
        }
        byte[] content = objects.get(name);
        if (content == null) {
            reply(exchange, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><Key>" + name + "</Key></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        exchange.getResponseHeaders().set("ETag", etag(content));
        exchange.getResponseHeaders().set("Last-Modified", "Mon, 01 Jan 2024 00:00:00 GMT");
        if (method.equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(content.length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        reply(exchange, 200, "application/octet-stream", content);
    }

    /** The payload of an aws-chunked body: "size-in-hex;chunk-signature=...\r\n" data "\r\n", ending with size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (body[lineEnd] != '\r') {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.substring(0, header.indexOf(';')), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String etag(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
                hex.append(String.format("%02x", b));
            }
            return hex.append('"').toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A key pair and a certificate for the AWS host names the SDK uses (made with the JDK's keytool),
     * as the key of the TLS it ends and the trust of the client. The JVM's default TLS provider is
     * used on both sides (under Robolectric that is Conscrypt, which the JDK's own TLS does not run with).
     */
    private static SSLContext sslContext() throws Exception {
        StringBuilder names = new StringBuilder("dns:*.amazonaws.com,dns:*.s3.amazonaws.com");
        for (String region : REGIONS) {
            names.append(",dns:*.").append(region).append(".amazonaws.com")
                    .append(",dns:*.s3.").append(region).append(".amazonaws.com")
                    .append(",dns:*.s3-").append(region).append(".amazonaws.com");
        }
        File keystore = File.createTempFile("aws-replacement", ".p12");
        keystore.delete();
        keystore.deleteOnExit();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "replacement", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=amazonaws.com", "-ext", "san=" + names, "-storetype", "PKCS12",
                "-keystore", keystore.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore store = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream(keystore)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }
}
