/*
 * Keeps a wall-clock estimate tied to the monotonic elapsedRealtime clock, so changes to the
 * device clock after construction do not shift it. The estimate is corrected from dates returned
 * by the API when it drifts past a tolerance.
 */
package net.pelvevik.android.core;

import android.os.SystemClock;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import net.pelvevik.android.core.events.EventManager;

public final class TimeHandler {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(EventManager.decode(""), Locale.US);
    private static final long maxErrorMillis = 4000;
    /**
     * Milliseconds added to elapsedRealtime to give wall-clock time. It starts from the device
     * clock and is replaced only in processAPITime.
     */
    private long timeOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    public long getCurrentTime() {
        return SystemClock.elapsedRealtime() + timeOffset;
    }

    public long getObservationTime(long timeSinceBoot) {
        // timeSinceBoot must be in nanoseconds on the elapsedRealtimeNanos clock. Its age is
        // converted to ms by integer division and subtracted. For example, an event 2,000,000,000
        // ns ago gives current time minus 2000 ms.
        return getCurrentTime() - (SystemClock.elapsedRealtimeNanos() - timeSinceBoot) / (1000 * 1000);
    }

    public void processAPITime(String date, long networkLatency) {
        try {
            long timestamp = dateFormat.parse(date).getTime();

            // Only adjust timeOffset when the error exceeds half the latency plus maxErrorMillis
            if (Math.abs(timestamp - getCurrentTime()) > (networkLatency / 2) + maxErrorMillis) {
                timeOffset = timestamp + (networkLatency / 2) - SystemClock.elapsedRealtime();
            }
        } catch (NullPointerException | ParseException e) {
            Log.e(EventManager.decode(""), EventManager.decode(""), e);
        }
    }
}
