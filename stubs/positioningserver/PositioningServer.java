// Stand-in for the positioning SDK's server (host and paths are hidden in the SDK) and for the AWS
// Cognito / Kinesis Firehose endpoints that the AWS stand-ins in stubs/com/amazonaws call.
// Serves, under /pelvevik/, each account's settings, surfaces, geoZones and beacons from its data file
// (positioning-data.json) to requests carrying the account's X-App-Key, X-Token and X-Secret; issues
// login tokens (POST token) and keeps what is posted (aliases, monitoring, battery, lastseen).
// /pelvevik/cognito exchanges an issued login token for credentials of a known identity pool;
// /pelvevik/firehose/<stream> takes records for a known stream from holders of those credentials.
// Run: java -cp target/classes:<gson> positioningserver.PositioningServer [port] [data file]
package positioningserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PositioningServer {
    public static final String DEFAULT_DATA = "stubs/positioningserver/positioning-data.json";

    private final JsonObject data;
    private final HttpServer server;
    private final Set<String> loginTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> credentials = ConcurrentHashMap.newKeySet();
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();

    public PositioningServer(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/pelvevik/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        PositioningServer s = new PositioningServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091,
                new File(args.length > 1 ? args[1] : DEFAULT_DATA));
        s.start();
        System.out.println("positioning server at " + s.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL of the SDK's API (the setting pelvevik.api.url and aws.endpoint). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pelvevik/";
    }

    /** The bodies posted to a path (e.g. "aliases", "firehose/positions"), oldest first. */
    public List<String> received(String path) {
        return Collections.unmodifiableList(received.getOrDefault(path, Collections.emptyList()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/pelvevik/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals("cognito")) {
                cognito(exchange, body);
            } else if (path.startsWith("firehose/")) {
                firehose(exchange, path, body);
            } else {
                api(exchange, path, body);
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String path, String body) throws IOException {
        JsonObject account = account(exchange);
        if (account == null) {
            send(exchange, 401, "{\"error\":\"unknown app key or credentials\"}");
            return;
        }
        String method = exchange.getRequestMethod();
        if (method.equals("GET")) {
            String field = path.equals("geozones") ? "geoZones" : path;
            JsonElement answer = account.get(field);
            if (answer == null) send(exchange, 404, "{}");
            else send(exchange, 200, answer.toString());
        } else if (path.equals("token")) {
            String token = UUID.randomUUID().toString();
            loginTokens.add(token);
            send(exchange, 200, "{\"token\":\"" + token + "\"}");
        } else if (path.equals("aliases") || path.equals("monitoring") || path.equals("battery") || path.equals("lastseen")) {
            received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
            send(exchange, 200, "{}");
        } else {
            send(exchange, 404, "{}");
        }
    }

    private JsonObject account(HttpExchange exchange) {
        String appKey = exchange.getRequestHeaders().getFirst("X-App-Key");
        String token = exchange.getRequestHeaders().getFirst("X-Token");
        String secret = exchange.getRequestHeaders().getFirst("X-Secret");
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("appKey").getAsString().equals(appKey) && a.get("token").getAsString().equals(token)
                    && a.get("secret").getAsString().equals(secret)) {
                return a;
            }
        }
        return null;
    }

    private void cognito(HttpExchange exchange, String body) throws IOException {
        String pool = null;
        List<String> logins = new ArrayList<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
            if (kv[0].equals("pool")) pool = value;
            else if (kv[0].startsWith("login.")) logins.add(value);
        }
        boolean knownPool = false;
        for (JsonElement p : data.getAsJsonArray("identityPools")) knownPool |= p.getAsString().equals(pool);
        if (!knownPool) {
            send(exchange, 400, "{\"error\":\"ResourceNotFoundException: identity pool '" + pool + "'\"}");
            return;
        }
        if (logins.isEmpty() || !loginTokens.containsAll(logins)) {
            send(exchange, 401, "{\"error\":\"NotAuthorizedException\"}");
            return;
        }
        String credential = UUID.randomUUID().toString();
        // The credentials issued here never expire and are held only in memory until the server
        // stops, unlike Cognito's temporary credentials, which carry an expiration time.
        credentials.add(credential);
        // Cognito answers with a JSON object holding temporary AWS credentials, but this stub
        // answers with nothing but a random UUID, and a client must later send that same string as
        // the whole Authorization header of a firehose request.
        send(exchange, 200, credential);
    }

    private void firehose(HttpExchange exchange, String path, String body) throws IOException {
        String stream = path.substring("firehose/".length());
        // Firehose checks an AWS Signature Version 4 Authorization header, but this stub only
        // compares the whole header with an issued credential; a missing header becomes the string
        // "null", which is never an issued UUID.
        if (!credentials.contains(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")))) {
            send(exchange, 403, "{\"error\":\"invalid credentials\"}");
            return;
        }
        boolean known = false;
        for (JsonElement s : data.getAsJsonArray("streams")) known |= s.getAsString().equals(stream);
        if (!known) {
            send(exchange, 400, "{\"error\":\"ResourceNotFoundException: stream '" + stream + "'\"}");
            return;
        }
        received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
        send(exchange, 200, "{}");
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
