/*
 * Stand-in for the event's HTTP API: the server behind CommonSettings.apiUrl (ApiRequest's ApiSimple, ApiServiceAuthorized
 * and ApiService) and behind Synchronization's apiUrl (ApiSynchronisation). It answers the endpoints the app's jobs call,
 * from the data file stubs/eventapi/events.json, and keeps state while it runs: logins are checked against the accounts,
 * favourites, ratings, badge scans and leads (ScanRepositoryImpl), schedule exports, push tokens and read marks are stored, and every changed record carries its change time, so the
 * sync streams hold only what changed since the request's timestamp.
 *
 * Sync stream format (read by the app's tools/json handlers):
 *   {"timestamp": <server time, s>, "data": {"<table>": [{column: value, ...}, ...]}, "deleted": {"<table>": [id | {column: value}]}}
 * the visitors stream adds "packId": <next page> while more pages follow.
 *
 * The analytics (IP information, upload, log upload, WebSocket) are served by AnalyticsStandIn, the WebSocket on its own port.
 *
 * Start: java -cp target/classes eventapi.EventApiServer [port] [data file] [socket port]  (listens on 127.0.0.1)
 */
package eventapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventApiServer {
    public static final String DEFAULT_DATA = "stubs/eventapi/events.json";
    private static final String MODIFIED = "_modified";
    private static final String REMOTE = "_remote_address";
    private static final String HOST = "_host";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private long clock;
    private HttpServer http;
    public final AnalyticsStandIn analytics;

    public EventApiServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        long base = data.has("timestamp") ? data.get("timestamp").getAsLong() : 0L;
        clock = Math.max(base, System.currentTimeMillis() / 1000L);
        analytics = new AnalyticsStandIn(data.getAsJsonObject("ipInfo"));
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            stampAll(event.getAsJsonObject("common"), base);
            stampRows(event.getAsJsonArray("visitors"), base);
            for (JsonElement a : event.getAsJsonArray("accounts")) {
                stampAll(a.getAsJsonObject().getAsJsonObject("user"), base);
            }
        }
    }

    private static void stampAll(JsonObject tables, long base) {
        if (tables == null) return;
        for (Map.Entry<String, JsonElement> t : tables.entrySet()) stampRows(t.getValue().getAsJsonArray(), base);
    }

    private static void stampRows(JsonArray rows, long base) {
        if (rows == null) return;
        for (JsonElement r : rows) if (!r.getAsJsonObject().has(MODIFIED)) r.getAsJsonObject().addProperty(MODIFIED, base);
    }

    public synchronized int start(String host, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        analytics.stopSocket();
    }

    /** Starts the analytics WebSocket (the app's socket URL setting) on host:port (0: a free one); returns its port. */
    public int startSocket(String host, int port) throws IOException {
        return analytics.startSocket(host, port);
    }

    /** Stops the analytics WebSocket; the app's socket sees it close. */
    public void stopSocket() {
        analytics.stopSocket();
    }

    /** Base URL for CommonSettings.apiUrl and Synchronization (ends with "/"). */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path file = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        EventApiServer server = new EventApiServer(file);
        server.start("127.0.0.1", port);
        int socketPort = server.startSocket("127.0.0.1", args.length > 2 ? Integer.parseInt(args[2]) : 8086);
        System.out.println("event API stand-in on " + server.url() + " (data " + file + "), analytics socket on port " + socketPort);
    }

    // ---- edits from the operator (tests, walk-throughs): each one is stamped, so the next sync carries it ----

    /** Adds or replaces (by "id") a record of a common table, of "visitors", or of an account's user table. */
    public synchronized void putRecord(long eventId, Long accountId, String table, JsonObject record) {
        JsonArray rows = rows(eventId, accountId, table);
        JsonObject row = record.deepCopy();
        removeMatching(rows, row);
        row.addProperty(MODIFIED, tick());
        rows.add(row);
    }

    /** The ids of the records of a common table, of "visitors", or of an account's user table. */
    public synchronized List<Long> recordIds(long eventId, Long accountId, String table) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : rows(eventId, accountId, table)) ids.add(e.getAsJsonObject().get("id").getAsLong());
        return ids;
    }

    /** The event's description as the events list gives it (config, dates...): edits show in the next events list. */
    public synchronized JsonObject eventInfo(long eventId) {
        return event(eventId).getAsJsonObject("info");
    }

    /** The app's entry (app/settings versions, applicationParams): edits show in the next answers. */
    public synchronized JsonObject appInfo(int appId) {
        Map<String, String> p = new HashMap<>();
        p.put("app_id", String.valueOf(appId));
        return app(p);
    }

    public synchronized void removeEvent(long eventId) {
        data.getAsJsonArray("events").remove(event(eventId));
    }

    /** Session ratings received (api/session/rating), in arrival order. */
    public synchronized List<JsonObject> ratings(long eventId) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray stored = event(eventId).getAsJsonArray("_ratings");
        if (stored != null) for (JsonElement e : stored) list.add(e.getAsJsonObject());
        return list;
    }

    /** The schedule items exported to a calendar (api/v1/profile/exportEventsTo...Calendar), in arrival order. */
    public synchronized List<JsonObject> calendarExports(long eventId) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray stored = event(eventId).getAsJsonArray("_calendarExports");
        if (stored != null) for (JsonElement e : stored) list.add(e.getAsJsonObject());
        return list;
    }

    /** Number of requests seen per path (without leading "/"). */
    public synchronized int requests(String path) {
        JsonElement n = counts.get(path);
        return n == null ? 0 : n.getAsInt();
    }

    private final JsonObject counts = new JsonObject();

    private long tick() {
        clock = Math.max(clock + 1, System.currentTimeMillis() / 1000L);
        return clock;
    }

    private JsonObject event(long eventId) {
        for (JsonElement e : data.getAsJsonArray("events")) {
            if (e.getAsJsonObject().getAsJsonObject("info").get("id").getAsLong() == eventId) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject account(JsonObject event, long id) {
        for (JsonElement a : event.getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("id").getAsLong() == id) return a.getAsJsonObject();
        }
        return null;
    }

    private JsonArray rows(long eventId, Long accountId, String table) {
        JsonObject event = event(eventId);
        if ("visitors".equals(table)) return event.getAsJsonArray("visitors");
        JsonObject tables = accountId == null ? event.getAsJsonObject("common") : userTables(account(event, accountId));
        if (!tables.has(table)) tables.add(table, new JsonArray());
        return tables.getAsJsonArray(table);
    }

    private static JsonObject userTables(JsonObject account) {
        if (!account.has("user")) account.add("user", new JsonObject());
        return account.getAsJsonObject("user");
    }

    /** Removes the rows with the same key (the "id", or else every given column) and returns how many went. */
    private static int removeMatching(JsonArray rows, JsonObject key) {
        int removed = 0;
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            JsonObject row = it.next().getAsJsonObject();
            boolean same = key.has("id") ? key.get("id").equals(row.get("id")) : containsAll(row, key);
            if (same) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    private static boolean containsAll(JsonObject row, JsonObject key) {
        for (Map.Entry<String, JsonElement> e : key.entrySet()) {
            if (!e.getKey().startsWith("_") && !e.getValue().equals(row.get(e.getKey()))) return false;
        }
        return true;
    }

    /** Removes a row and leaves a stamped tombstone, so the next user-data stream tells the app to delete it. */
    private void deleteUserRow(JsonObject account, String table, JsonObject key) {
        JsonObject tables = userTables(account);
        if (tables.has(table) && removeMatching(tables.getAsJsonArray(table), key) > 0) {
            if (!account.has("_deleted")) account.add("_deleted", new JsonArray());
            JsonObject tomb = new JsonObject();
            tomb.addProperty("table", table);
            tomb.add("key", key.has("id") ? key.get("id") : key);
            tomb.addProperty(MODIFIED, tick());
            account.getAsJsonArray("_deleted").add(tomb);
        }
    }

    private void putUserRow(JsonObject account, String table, JsonObject row) {
        JsonObject tables = userTables(account);
        if (!tables.has(table)) tables.add(table, new JsonArray());
        removeMatching(tables.getAsJsonArray(table), row);
        row.addProperty(MODIFIED, tick());
        tables.getAsJsonArray(table).add(row);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = params(ex);
            p.put(REMOTE, ex.getRemoteAddress().getAddress().getHostAddress());
            p.put(HOST, ex.getRequestHeaders().getFirst("Host"));
            Object answer;
            int code = 200;
            synchronized (this) {
                counts.addProperty(path, requests(path) + 1);
                answer = route(path, p);
                if (answer instanceof Integer) {
                    code = (Integer) answer;
                    answer = error(code);
                }
            }
            byte[] body = answer instanceof ContentFile ? ((ContentFile) answer).bytes
                    : (answer instanceof String ? (String) answer : gson.toJson((JsonElement) answer)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", answer instanceof ContentFile ? ((ContentFile) answer).type : "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("code", code);
        o.addProperty("message", code == 401 ? "unauthorized" : code == 404 ? "not found" : "bad request");
        return o;
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body, p);
            } else if (type != null && type.startsWith("application/json") && body.trim().startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } catch (JsonParseException e) {
                    p.clear();   // a malformed body gives no fields
                }
            }
        }
        return p;
    }

    static void parseForm(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            p.put(k, v);
        }
    }

    private Object route(String path, Map<String, String> p) {
        switch (path) {
            case "app/settings": return appSettings(p);
            case "app/getexhibitions": return eventsList(p);
            case "app/inVisualJson": {
                JsonObject ev = eventOf(p);
                return ev == null ? 404 : ev.has("invisual") ? ev.get("invisual") : new JsonObject();
            }
            case "oauth/authorize": return login(p);
            case "oauth/loginBadge": return loginBadge(p);
            case "api/account/check":
            case "api/v2/account/checkToken": return checkToken(p);
            case "app/syncsize": return syncSize(p);
            case "profileappnew": return profileApp(p);
            case "visitors": return visitorsStream(p);
            case "appuserdata": return userStream(p);
            // The answer comes only from the data file's table for the caller's address, while the
            // public ip-api service looks up any public address.
            case "ip-api/json": return analytics.ipInfo(p.get(REMOTE));
            case "api/analytics/store": return analytics.store("Normal", p);
            case "api/analytics/storeSponsor": return analytics.store("Sponsor", p);
            case "analytics-log/log": return analytics.log(p);
            case "web/api/leadQuestions": return leadQuestions(p.get("token"));
            case "api/link": return activationLink(p);
            default: return path.startsWith("files/") ? contentFile(path) : userRequest(path, p);
        }
    }

    /** An activation link's forced steps: the event's "activationLinks" entry of the token; an unknown token is refused. */
    private Object activationLink(Map<String, String> p) {
        JsonObject event = eventOf(p);
        JsonObject links = event == null ? null : event.getAsJsonObject("activationLinks");
        return links != null && links.has(p.get("token")) ? links.get(p.get("token")) : 404;
    }

    /** The web front's lead questions form of the event of the user with [token]: {"data": {"customForm": [...]}}. */
    private Object leadQuestions(String token) {
        for (JsonElement e : data.getAsJsonArray("events")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("accounts")) {
                if (!a.getAsJsonObject().get("token").getAsString().equals(token)) continue;
                JsonObject form = new JsonObject();
                form.add("customForm", e.getAsJsonObject().has("leadQuestions") ? e.getAsJsonObject().get("leadQuestions") : new JsonArray());
                JsonObject wrap = new JsonObject();
                wrap.add("data", form);
                return wrap;
            }
        }
        return 401;
    }

    /** Keeps the user's lead of a scan (by its uuid; the fields as sent) and answers its id: {"id": n}. */
    private Object saveLead(JsonObject event, JsonObject account, Map<String, String> p) {
        if (!event.has("_leads")) event.add("_leads", new JsonArray());
        JsonArray leads = event.getAsJsonArray("_leads");
        long id = 9001 + leads.size();
        for (Iterator<JsonElement> it = leads.iterator(); it.hasNext(); ) {
            JsonObject old = it.next().getAsJsonObject();
            if (old.get("uuid").getAsString().equals(p.get("uuid"))) {
                id = old.get("id").getAsLong();
                it.remove();
            }
        }
        JsonObject lead = new JsonObject();
        lead.addProperty("id", id);
        lead.addProperty("owner", account.get("id").getAsLong());
        for (String k : new String[]{"uuid", "account_id", "barcode", "hot", "category", "status_new", "contacted", "note", "products", "answers"}) lead.addProperty(k, p.get(k));
        leads.add(lead);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return answer;
    }

    /** The leads the users saved at [eventId] (operator's view). */
    public synchronized JsonArray leads(long eventId) {
        JsonObject event = event(eventId);
        return event.has("_leads") ? event.getAsJsonArray("_leads").deepCopy() : new JsonArray();
    }

    private JsonObject eventOf(Map<String, String> p) {
        String id = p.containsKey("event_id") ? p.get("event_id") : p.get("eid");
        return id == null || id.isEmpty() ? null : event(Long.parseLong(id));
    }

    /** The account named by id and token (user interceptor or form fields), or null. */
    private JsonObject user(JsonObject event, Map<String, String> p) {
        if (event == null || !p.containsKey("id") || !p.containsKey("token")) return null;
        JsonObject account = account(event, Long.parseLong(p.get("id")));
        return account != null && account.get("token").getAsString().equals(p.get("token")) ? account : null;
    }

    private JsonObject app(Map<String, String> p) {
        for (JsonElement a : data.getAsJsonArray("apps")) {
            if (a.getAsJsonObject().get("app_id").getAsString().equals(p.get("app_id"))) return a.getAsJsonObject();
        }
        return null;
    }

    private Object appSettings(Map<String, String> p) {
        JsonObject app = app(p);
        return app == null ? 404 : app.get("settings");
    }

    private Object eventsList(Map<String, String> p) {
        JsonObject app = app(p);
        if (app == null) return 404;
        String lang = p.getOrDefault("lang", "en");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            JsonObject info = event.getAsJsonObject("info");
            if (!event.get("app_id").equals(app.get("app_id"))) continue;
            if (p.containsKey("event_id") && !info.get("id").getAsString().equals(p.get("event_id"))) continue;
            JsonObject shown = (JsonObject) localize(info, lang);
            // the web front of a loopback event is this server's web/ (the lead questions form)
            if (shown.has("webUrl") && shown.get("webUrl").getAsString().startsWith("http://127.0.0.1:")) shown.addProperty("webUrl", url() + "web/");
            list.add(shown);
        }
        JsonObject wrap = new JsonObject();
        wrap.add("exhibitions", list);
        wrap.add("applicationParams", app.has("applicationParams") ? app.get("applicationParams") : JsonNull.INSTANCE);
        return wrap;
    }

    private Object login(Map<String, String> p) {
        JsonObject event = eventOf(p);
        if (event == null) return 404;
        for (JsonElement a : event.getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            if (!account.get("login").getAsString().equalsIgnoreCase(p.getOrDefault("username", ""))) continue;
            boolean ok = p.containsKey("otp_code")
                    ? account.has("otp") && account.get("otp").getAsString().equals(p.get("otp_code"))
                    : account.get("password").getAsString().equals(p.get("password"));
            return ok ? userJson(account) : 401;
        }
        return 401;
    }

    private Object loginBadge(Map<String, String> p) {
        JsonObject event = eventOf(p);
        if (event == null) return 404;
        for (JsonElement a : event.getAsJsonArray("accounts")) {
            JsonObject visitor = visitor(event, a.getAsJsonObject().get("id").getAsLong());
            if (visitor != null && visitor.has("barCode") && visitor.get("barCode").getAsString().equals(p.get("barcode"))) {
                return userJson(a.getAsJsonObject());
            }
        }
        return 401;
    }

    /** The login answer: the account without its password, one-time code, stored user data and server-side lists. */
    private JsonObject userJson(JsonObject account) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, JsonElement> e : account.entrySet()) {
            String k = e.getKey();
            if (k.startsWith("_") || k.equals("password") || k.equals("otp") || k.equals("user")
                    || k.equals("bmlist") || k.equals("recommendations") || k.equals("badges")) continue;
            json.add(k, e.getValue());
        }
        return json;
    }

    private JsonObject visitor(JsonObject event, long id) {
        for (JsonElement v : event.getAsJsonArray("visitors")) {
            if (v.getAsJsonObject().get("id").getAsLong() == id) return v.getAsJsonObject();
        }
        return null;
    }

    private Object checkToken(Map<String, String> p) {
        JsonObject event = eventOf(p);
        JsonObject account = event == null || !p.containsKey("id") ? null : account(event, Long.parseLong(p.get("id")));
        boolean ok = account != null && account.get("token").getAsString().equals(p.get("token"));
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("code", ok ? 200 : 401);
        o.addProperty("message", ok ? "ok" : "unauthorized");
        return o;
    }

    private Object syncSize(Map<String, String> p) {
        JsonObject event = eventOf(p);
        if (event == null) return 404;
        int size = event.getAsJsonArray("visitors").size();
        for (Map.Entry<String, JsonElement> t : event.getAsJsonObject("common").entrySet()) size += t.getValue().getAsJsonArray().size();
        JsonObject account = user(event, p);
        if (account != null) {
            for (Map.Entry<String, JsonElement> t : userTables(account).entrySet()) size += t.getValue().getAsJsonArray().size();
        }
        JsonObject o = new JsonObject();
        o.addProperty("size", size);
        return o;
    }

    private static long since(Map<String, String> p) {
        if ("true".equals(p.get("refresh")) || "1".equals(p.get("refresh"))) return -1L;
        String t = p.get("timestamp");
        return t == null || t.isEmpty() ? 0L : Long.parseLong(t);
    }

    /** A stream of the given tables' rows changed after `since`, and of the tombstones stamped after it. */
    private JsonObject stream(Map<String, JsonArray> tables, JsonArray tombs, long since, String lang) {
        JsonObject out = new JsonObject();
        out.addProperty("timestamp", clock);
        JsonObject changed = new JsonObject();
        for (Map.Entry<String, JsonArray> t : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonElement r : t.getValue()) {
                if (r.getAsJsonObject().get(MODIFIED).getAsLong() > since) rows.add(clean(r.getAsJsonObject(), lang));
            }
            if (rows.size() > 0) changed.add(t.getKey(), rows);
        }
        out.add("data", changed);
        JsonObject deleted = new JsonObject();
        if (tombs != null) {
            for (JsonElement e : tombs) {
                JsonObject tomb = e.getAsJsonObject();
                if (tomb.get(MODIFIED).getAsLong() <= since || since < 0) continue;
                String table = tomb.get("table").getAsString();
                if (!deleted.has(table)) deleted.add(table, new JsonArray());
                deleted.getAsJsonArray(table).add(tomb.get("key"));
            }
        }
        out.add("deleted", deleted);
        return out;
    }

    private JsonObject clean(JsonObject row, String lang) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().startsWith("_")) out.add(e.getKey(), localize(e.getValue(), lang));
        }
        return out;
    }

    /** A text given per language ({"en": .., "de": ..}) becomes the text in `lang`, or in English. */
    private static JsonElement localize(JsonElement e, String lang) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("en") && o.get("en").isJsonPrimitive() && o.keySet().stream().allMatch(k -> k.matches("[a-z]{2}"))) {
                return o.has(lang) ? o.get(lang) : o.get("en");
            }
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> m : o.entrySet()) out.add(m.getKey(), localize(m.getValue(), lang));
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement m : e.getAsJsonArray()) out.add(localize(m, lang));
            return out;
        }
        return e;
    }

    private static Map<String, JsonArray> tables(JsonObject o) {
        Map<String, JsonArray> map = new java.util.LinkedHashMap<>();
        if (o != null) for (Map.Entry<String, JsonElement> t : o.entrySet()) map.put(t.getKey(), t.getValue().getAsJsonArray());
        return map;
    }

    private Object profileApp(Map<String, String> p) {
        JsonObject event = eventOf(p);
        if (event == null) return 404;
        if ("true".equals(p.get("getSynchronise"))) {
            JsonObject out = stream(tables(event.getAsJsonObject("common")), null, since(p), p.getOrDefault("lang", "en"));
            JsonArray contents = out.getAsJsonObject("data").getAsJsonArray("content");
            // a content's file is served here: its url becomes absolute on the address the app asked
            if (contents != null) for (JsonElement c : contents) {
                JsonObject row = c.getAsJsonObject();
                if (row.has("url") && !row.get("url").getAsString().startsWith("http")) {
                    row.addProperty("url", "http://" + p.get(HOST) + "/" + row.get("url").getAsString());
                }
            }
            return out;
        }
        JsonObject account = user(event, p);
        if (account == null) return 401;
        if (p.containsKey("getlc")) {
            JsonArray lc = account.getAsJsonArray("leadCapture");
            return new JsonPrimitive(lc != null && lc.contains(new JsonPrimitive(Long.parseLong(p.get("exhibitor_id")))));
        }
        if (p.containsKey("offline_event_id")) favourite(account, "user_exhibitorevent", idRow(p.get("offline_event_id")), p.containsKey("add_account_event"));
        else if (p.containsKey("brand_id")) favourite(account, "user_brand", idRow(p.get("brand_id")), "true".equals(p.get("favorite_brand")));
        else if (p.containsKey("product_id")) favourite(account, "user_product", idRow(p.get("product_id")), p.containsKey("add_to_favorite_product"));
        else if (p.containsKey("file_id")) {
            JsonObject row = idRow(p.get("file_id"));
            row.addProperty("type", p.get("file_type"));
            favourite(account, "user_briefcase", row, p.containsKey("add_briefcase"));
        } else if (p.containsKey("connection_user_id")) favourite(account, "user_connection", idRow(p.get("connection_user_id")), true);
        else if (p.containsKey("to_account_id")) favourite(account, "user_connection", idRow(p.get("to_account_id")), false);
        else return 400;
        return ok();
    }

    private void favourite(JsonObject account, String table, JsonObject row, boolean add) {
        if (add) putUserRow(account, table, row);
        else deleteUserRow(account, table, idRow(row.get("id").getAsString()));
    }

    private static JsonObject idRow(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Long.parseLong(id));
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("success", 1);
        o.addProperty("message", "ok");
        o.addProperty("code", 200);
        return o;
    }

    private Object visitorsStream(Map<String, String> p) {
        JsonObject event = eventOf(p);
        if (event == null) return 404;
        long since = since(p);
        if (p.containsKey("fulldb")) since = -1L;
        JsonArray changed = new JsonArray();
        for (JsonElement v : event.getAsJsonArray("visitors")) {
            if (v.getAsJsonObject().get(MODIFIED).getAsLong() > since) changed.add(v);
        }
        int size = p.containsKey("fulldb") ? Math.max(1, changed.size()) : data.get("visitorsPageSize").getAsInt();
        int pack = p.containsKey("packId") && !p.get("packId").isEmpty() ? Integer.parseInt(p.get("packId")) : 0;
        JsonArray page = new JsonArray();
        for (int i = pack * size; i < Math.min(changed.size(), (pack + 1) * size); i++) page.add(changed.get(i));
        Map<String, JsonArray> t = new HashMap<>();
        t.put("visitor", page);
        JsonObject out = stream(t, null, since, p.getOrDefault("lang", "en"));
        if ((pack + 1) * size < changed.size()) out.addProperty("packId", pack + 1);
        return out;
    }

    private Object userStream(Map<String, String> p) {
        JsonObject account = user(eventOf(p), p);
        if (account == null) return 401;
        return stream(tables(userTables(account)), account.getAsJsonArray("_deleted"), since(p), p.getOrDefault("lang", "en"));
    }

    /** The endpoints that need the user's id and token. */
    private Object userRequest(String path, Map<String, String> p) {
        JsonObject event = eventOf(p);
        if (event == null) return 404;
        JsonObject account = user(event, p);
        if (account == null) return 401;
        switch (path) {
            case "api/account/setPushToken":
                account.addProperty("_pushToken", p.get("push_token"));
                return ok();
            case "app/notifications/setread": return setRead(account, p);
            case "api/account/bmlist": return account.has("bmlist") ? account.get("bmlist") : new JsonObject();
            case "api/user/getBenefits": {   // the user's benefits, a document's url on the address the app asked
                JsonObject benefits = account.has("benefits") ? account.getAsJsonObject("benefits").deepCopy() : new JsonObject();
                if (benefits.has("benefits")) for (JsonElement b : benefits.getAsJsonArray("benefits")) {
                    JsonObject o = b.getAsJsonObject();
                    if (o.has("fileUrl")) o.addProperty("fileUrl", "http://" + p.get(HOST) + "/" + o.get("fileUrl").getAsString());
                }
                return benefits;
            }
            case "api/account/recommendations":
                return account.has("recommendations") ? account.get("recommendations") : new JsonObject();
            case "getdigitalbadge": return account.has("badges") ? account.get("badges") : new JsonArray();
            case "api/getAccountObject": return visitor(event, account.get("id").getAsLong());
            case "api/account/getByBarcode": {
                for (JsonElement v : event.getAsJsonArray("visitors")) {
                    JsonObject visitor = v.getAsJsonObject();
                    if (visitor.get("id").getAsString().equals(p.get("account_id"))
                            || (visitor.has("barCode") && visitor.get("barCode").getAsString().equals(p.get("barcode")))) {
                        return clean(visitor, "en");
                    }
                }
                return 404;
            }
            case "api/account/scans": {
                if (!event.has("_scans")) event.add("_scans", new JsonArray());
                JsonObject scan = new JsonObject();
                scan.addProperty("account", account.get("id").getAsLong());
                scan.addProperty("scanned", Long.parseLong(p.get("account_id")));
                event.getAsJsonArray("_scans").add(scan);
                return ok();
            }
            case "api/account/lead": return saveLead(event, account, p);
            case "checkLimitsAppointment": return checkLimits(account, p.get("type_checking"));
            case "scheduleexport": {   // the server mails the user their schedule; the request is kept
                if (!event.has("_scheduleExports")) event.add("_scheduleExports", new JsonArray());
                event.getAsJsonArray("_scheduleExports").add(account.get("id").getAsLong());
                return ok();
            }
            case "api/v1/profile/setGoogleCalendarAuthToken": return calendarToken(account, "google", p.get("code"));
            case "api/v1/profile/setOutlookCalendarAuthToken": return calendarToken(account, "outlook", p.get("access_token"));
            case "api/v1/profile/exportEventsToGoogleCalendar":
            case "api/v1/profile/exportEventsToOutlookCalendar": return exportSchedule(event, account, p.get("calendar_id"));
            case "api/session/basket/add": {   // the session waits in the user's basket for payment
                if (!account.has("_basket")) account.add("_basket", new JsonArray());
                account.getAsJsonArray("_basket").add(Long.parseLong(p.get("session_id")));
                return ok();
            }
            case "api/session/rating":
            case "api/meeting/rating": {
                if (!event.has("_ratings")) event.add("_ratings", new JsonArray());
                JsonObject rating = new JsonObject();
                rating.addProperty("account", account.get("id").getAsLong());
                for (String k : new String[]{"session_id", "meeting_id", "rate", "rate_bt", "note"}) {
                    if (p.containsKey(k)) rating.addProperty(k, p.get(k));
                }
                event.getAsJsonArray("_ratings").add(rating);
                return ok();
            }
            default: return 404;
        }
    }

    /**
     * Links the user to the calendar account that the Google auth code or the Outlook token opens
     * ("calendarAccounts" in the data) and answers its calendars; an unknown code or token is refused.
     */
    private Object calendarToken(JsonObject account, String provider, String token) {
        for (JsonElement e : data.getAsJsonArray("calendarAccounts")) {
            JsonObject calendarAccount = e.getAsJsonObject();
            if (calendarAccount.get("provider").getAsString().equals(provider) && calendarAccount.get("token").getAsString().equals(token)) {
                account.add("_calendars", calendarAccount.get("calendars"));
                JsonObject o = ok();
                o.addProperty("success", true);
                o.add("calendars", calendarAccount.get("calendars"));
                return o;
            }
        }
        return 401;
    }

    /** Copies the user's schedule (meetings, sessions, speed networking, blocked times) into one of the linked calendars. */
    private Object exportSchedule(JsonObject event, JsonObject account, String calendarId) {
        JsonArray calendars = account.getAsJsonArray("_calendars");
        boolean linked = false;
        if (calendars != null) for (JsonElement c : calendars) linked |= c.getAsJsonObject().get("id").getAsString().equals(calendarId);
        if (!linked) return 400;
        if (!event.has("_calendarExports")) event.add("_calendarExports", new JsonArray());
        int count = 0;
        for (String table : new String[]{"user_meeting", "user_exhibitorevent", "user_sns", "user_blocked_time"}) {
            JsonArray rows = userTables(account).getAsJsonArray(table);
            if (rows != null) for (JsonElement r : rows) {
                JsonObject item = new JsonObject();
                item.addProperty("calendar", calendarId);
                item.addProperty("table", table);
                item.add("id", r.getAsJsonObject().get("id"));
                event.getAsJsonArray("_calendarExports").add(item);
                count++;
            }
        }
        JsonObject o = ok();
        o.addProperty("success", true);
        o.addProperty("message", count + " items exported");
        return o;
    }

    /**
     * The user's limit for meeting requests ("MeetingRequest": meetings the user hosts) or messages
     * ("Message": the user's chats), from the account's "limits"; no limit allows everything.
     */
    private JsonObject checkLimits(JsonObject account, String type) {
        JsonObject limits = account.has("limits") ? account.getAsJsonObject("limits") : new JsonObject();
        JsonObject tables = userTables(account);
        int used = 0;
        if ("Message".equals(type)) {
            used = tables.has("user_chat_card") ? tables.getAsJsonArray("user_chat_card").size() : 0;
        } else if (tables.has("user_meeting")) {
            for (JsonElement m : tables.getAsJsonArray("user_meeting")) {
                if (m.getAsJsonObject().get("host").getAsLong() == account.get("id").getAsLong()) used++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("used", used);
        boolean allowed = !limits.has(type) || used < limits.get(type).getAsInt();
        o.addProperty("allowed", allowed);
        if (limits.has(type)) o.addProperty("limit", limits.get(type).getAsInt());
        if (!allowed) o.addProperty("message", "Limit of " + limits.get(type).getAsInt() + " reached");
        return o;
    }

    /** Marks one notification (by notification_id or uuid) read, or with all=true every one up to that id. */
    private Object setRead(JsonObject account, Map<String, String> p) {
        JsonArray rows = userTables(account).getAsJsonArray("user_notification");
        if (rows == null) return 404;
        boolean all = "true".equals(p.get("all")) || "1".equals(p.get("all"));
        int found = 0;
        for (JsonElement e : rows) {
            JsonObject n = e.getAsJsonObject();
            boolean hit = p.containsKey("uuid") ? n.has("uuid") && n.get("uuid").getAsString().equals(p.get("uuid"))
                    : all ? n.get("id").getAsLong() <= Long.parseLong(p.get("notification_id"))
                    : n.get("id").getAsString().equals(p.get("notification_id"));
            if (hit) found++;
            if (hit && n.get("readed").getAsInt() == 0) {
                n.addProperty("readed", 1);
                n.addProperty(MODIFIED, tick());
            }
        }
        return found > 0 || all ? ok() : 404;
    }

    // ---- content files ----

    /** A file's bytes and their type. */
    static final class ContentFile {
        final byte[] bytes;
        final String type;

        ContentFile(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** The file of a content row (`files/<name>`): a PDF made of the content's and its event's titles, else the row's text; 404 when no row has it or it is withdrawn. */
    private Object contentFile(String path) {
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            JsonArray contents = event.getAsJsonObject("common").getAsJsonArray("content");
            if (contents == null) continue;
            for (JsonElement c : contents) {
                JsonObject row = c.getAsJsonObject();
                if (!path.equals(row.get("url").getAsString()) || row.has("_missing")) continue;
                String format = row.get("format").getAsString();
                if (format.equals("application/pdf")) {
                    String eventTitle = localize(event.getAsJsonObject("info").get("title"), "en").getAsString();
                    return new ContentFile(pdf(row.get("title").getAsString(), eventTitle), format);
                }
                String text = row.has("_text") ? row.get("_text").getAsString() : row.get("title").getAsString();
                return new ContentFile(text.getBytes(StandardCharsets.UTF_8), format);
            }
        }
        return 404;
    }

    /** A minimal PDF with one page of text per line given. */
    static byte[] pdf(String... pages) {
        int n = pages.length;
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + n + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < n; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * i) + " 0 R >>");
            String text = pages[i].replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            String stream = "BT /F1 24 Tf 72 760 Td (" + text + ") Tj ET";
            objects.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
