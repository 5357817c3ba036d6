/*
 * Client for the positioning server over HttpURLConnection and Gson. Every call goes through
 * request, which sends the credential headers, passes the answer's Date header and round-trip time
 * to the TimeHandler, and returns the body only for a 2xx status. get decodes the body into the
 * asked type. Fetches return null on a transport, status or parse failure, and send only reports
 * success. The login token is fetched once and cached until renewed.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surface;

/**
 * The positioning server's HTTP API. Its base URL is the setting `pelvevik.api.url` (a system property),
 * else the string resource pelvevik_api_url. Every call carries the app key, token and secret; every
 * answer's Date header corrects the clock. A fetch returns null when it fails.
 */
public final class PelveVikApi implements AuthTokenProvider {
    private static final String TAG = "PelveVikApi";
    private static final Gson GSON = new Gson();

    private final String baseUrl;
    private final Configuration configuration;
    private final TimeHandler timeHandler;
    private String loginToken;

    PelveVikApi(Context context, Configuration configuration, TimeHandler timeHandler) {
        String url = System.getProperty("pelvevik.api.url");
        if (url == null) url = context.getString(com.teldelor.demo.R.string.pelvevik_api_url);
        this.baseUrl = url.endsWith("/") ? url : url + "/";
        this.configuration = configuration;
        this.timeHandler = timeHandler;
    }

    public Settings fetchSettings() {
        return get("settings", Settings.class);
    }

    public List<Surface> fetchSurfaces() {
        // The TypeToken keeps the generic List<Surface> type, which Gson needs to build Surface
        // elements.
        return get("surfaces", new TypeToken<List<Surface>>() {}.getType());
    }

    public List<GeoZone> fetchGeoZones() {
        return get("geozones", new TypeToken<List<GeoZone>>() {}.getType());
    }

    public List<Beacon> fetchBeacons() {
        return get("beacons", new TypeToken<List<Beacon>>() {}.getType());
    }

    @Override
    public synchronized String getLoginToken() {
        // Fetched lazily and cached. Because the method is synchronized, concurrent callers make
        // only one request; a failed fetch leaves it null, so the next call tries again.
        if (loginToken == null) loginToken = renewLoginToken();
        return loginToken;
    }

    @Override
    public synchronized String renewLoginToken() {
        // The empty body is not null, so this POST still sets the JSON content type and sends zero
        // bytes.
        String answer = request("POST", "token", "");
        loginToken = answer == null ? null : GSON.fromJson(answer, TokenAnswer.class).token;
        return loginToken;
    }

    /** Posts a JSON body; true when the server took it. */
    boolean send(String path, Object body) {
        return request("POST", path, GSON.toJson(body)) != null;
    }

    private <T> T get(String path, Type type) {
        String answer = request("GET", path, null);
        if (answer == null) return null;
        try {
            return GSON.fromJson(answer, type);
        } catch (RuntimeException e) {
            Log.e(TAG, path + ": " + e);
            return null;
        }
    }

    private String request(String method, String path, String body) {
        HttpURLConnection connection = null;
        try {
            // elapsedRealtime is monotonic, so the measured round trip is unaffected by changes to
            // the wall clock.
            long start = SystemClock.elapsedRealtime();
            connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // String.valueOf turns a null credential into the text "null" rather than throwing.
            connection.setRequestProperty("X-App-Key", String.valueOf(configuration.getAppKey()));
            connection.setRequestProperty("X-Token", String.valueOf(configuration.getToken()));
            connection.setRequestProperty("X-Secret", String.valueOf(configuration.getSecret()));
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // The Date header is processed before the status check, so error answers correct the
            // clock too.
            timeHandler.processAPITime(connection.getHeaderField("Date"), SystemClock.elapsedRealtime() - start);
            // Only 2xx codes pass: 204 gives 2 and is accepted, while 301 gives 3 and returns
            // null.
            if (code / 100 != 2) {
                Log.e(TAG, method + " " + path + ": HTTP " + code);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                return bytes.toString("UTF-8");
            }
        } catch (IOException e) {
            Log.e(TAG, method + " " + path + ": " + e);
            return null;
        } finally {
            // The connection is always disconnected, including after an exception or an early null
            // return.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Gson fills the token field from the token property of the answer's JSON.
     */
    private static final class TokenAnswer {
        String token;
    }
}
