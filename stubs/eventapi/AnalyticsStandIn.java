/*
 * Stand-in for the analytics services the app reaches beside the event API, served by EventApiServer:
 * - the IP information (AnalyticManager's IpApi, in ip-api's JSON): GET ip-api/json answers for the request's address
 *   from the data file's "ipInfo" table ({"status": "success", "query": address, "countryCode": ..}), else "fail";
 * - the upload (AnalyticApi): POST api/analytics/store and api/analytics/storeSponsor, form fields account, token, event,
 *   types, app_id and actions (a JSON array); kept per request;
 * - the socket-log upload (AnalyticLogAmazonApi): POST analytics-log/log, JSON {"host": .., "list": [{time, event,
 *   account, message}]}; kept per item;
 * - the analytics WebSocket (WSSocketApiService, Java-WebSocket on its own port): each message {"type", "uuid", "data"}
 *   is kept with the query of its connection and acknowledged with {"type": its type, "uuid": its uuid}.
 * A malformed upload or log body is refused with 400.
 */
package eventapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AnalyticsStandIn {
    private final JsonObject ipTable;
    private final List<JsonObject> uploads = new ArrayList<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private final List<JsonObject> received = new ArrayList<>();
    private volatile WebSocketServer socket;

    AnalyticsStandIn(JsonObject ipTable) {
        this.ipTable = ipTable == null ? new JsonObject() : ipTable;
    }

    /** The upload requests accepted, in arrival order: channel, account, token, event, types, app_id, actions. */
    public synchronized List<JsonObject> uploads() {
        return new ArrayList<>(uploads);
    }

    /** The socket-log items accepted, each with the host of its request. */
    public synchronized List<JsonObject> logs() {
        return new ArrayList<>(logs);
    }

    /** The socket messages received, each with "connection": the query its socket was opened with. */
    public synchronized List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    JsonObject ipInfo(String address) {
        JsonObject out = new JsonObject();
        JsonObject known = ipTable.getAsJsonObject(address);
        out.addProperty("status", known == null ? "fail" : "success");
        if (known == null) out.addProperty("message", "reserved range");
        else for (Map.Entry<String, JsonElement> e : known.entrySet()) out.add(e.getKey(), e.getValue());
        out.addProperty("query", address);
        return out;
    }

    synchronized Object store(String channel, Map<String, String> p) {
        JsonArray actions = array(p.get("actions"));
        if (actions == null || !p.containsKey("event") || !p.containsKey("app_id")) return 400;
        JsonObject upload = new JsonObject();
        upload.addProperty("channel", channel);
        for (String k : new String[]{"account", "token", "event", "types", "app_id"}) {
            if (p.containsKey(k)) upload.addProperty(k, p.get(k));
        }
        upload.add("actions", actions);
        uploads.add(upload);
        return answer();
    }

    synchronized Object log(Map<String, String> p) {
        JsonArray list = array(p.get("list"));
        if (list == null || !p.containsKey("host")) return 400;
        for (JsonElement e : list) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("time") || !e.getAsJsonObject().has("event")
                    || !e.getAsJsonObject().has("message")) return 400;
        }
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("host", p.get("host"));
            logs.add(item);
        }
        return answer();
    }

    private static JsonArray array(String text) {
        try {
            JsonElement e = text == null ? null : JsonParser.parseString(text);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject answer() {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "ok");
        return o;
    }

    /** Starts the WebSocket on host:port (0: a free one) and returns its port. */
    int startSocket(String host, int port) throws IOException {
        CountDownLatch started = new CountDownLatch(1);
        Exception[] failed = new Exception[1];
        WebSocketServer server = new WebSocketServer(new InetSocketAddress(host, port)) {
            @Override
            public void onStart() {
                started.countDown();
            }

            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                conn.setAttachment(query(handshake.getResourceDescriptor()));
            }

            @Override
            public void onMessage(WebSocket conn, String text) {
                JsonObject message;
                try {
                    message = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    return;
                }
                if (!message.has("uuid")) return;
                JsonObject kept = message.deepCopy();
                kept.add("connection", conn.<JsonObject>getAttachment());
                synchronized (AnalyticsStandIn.this) {
                    received.add(kept);
                }
                JsonObject ack = new JsonObject();
                ack.add("type", message.get("type"));
                ack.add("uuid", message.get("uuid"));
                conn.send(ack.toString());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    failed[0] = ex;
                    started.countDown();
                }
            }
        };
        server.setReuseAddr(true);
        server.start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failed[0] != null) throw new IOException("socket not started on " + host + ":" + port, failed[0]);
        socket = server;
        return server.getPort();
    }

    /** Stops the WebSocket; the app's socket sees it close. */
    void stopSocket() {
        if (socket == null) return;
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        socket = null;
    }

    private static JsonObject query(String resource) {
        Map<String, String> p = new HashMap<>();
        EventApiServer.parseForm(URI.create(resource).getRawQuery(), p);
        JsonObject q = new JsonObject();
        p.forEach(q::addProperty);
        return q;
    }
}
