/*
 * Runs as a background work task that triggers a POLL event and then uses the saved active state
 * to decide whether tracking modules and the foreground service should stop or start. A snapshot
 * older than a day, or one marked inactive, stops both. While the app is in the background, the
 * installed module mix picks the stop rule: Bluetooth staleness, geo zone, or both. While it is in
 * the foreground, both are started. The work fails only when the shared instance or the snapshot
 * is missing.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;

public final class ActivePollWorker extends Worker {

    /**
     * 2 * 60 * 60 * 1000 = 7,200,000 ms; checked only when the battery-level module is present
     * without the beacon module.
     */
    private final long btTimeout = 2 * 60 * 60 * 1000; // 2 hours
    /**
     * 10 * 60 * 1000 = 600,000 ms; checked only when both modules are present, together with the
     * geo zone test.
     */
    private final long geoZoneTimeout = 10 * 60 * 1000; // 10 minutes

    public ActivePollWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @WorkerThread
    @Override
    public ListenableWorker.Result doWork() {
        PelveVik cc = PelveVik.getInstance();
        if (cc == null) return ListenableWorker.Result.failure();
        Core core = cc.getCore();

        // Fire POLL event
        core.getEventManager().eventTrigger(EventType.POLL);

        StateSnapshot active = core.getActive();
        if (active == null) return ListenableWorker.Result.failure();

        // State older than a day: stop everything
        if (core.getTimeHandler().getCurrentTime() - active.getTimestamp() > 86400000L) {
            // 86400000 ms is 24 hours, so a snapshot saved 25 hours ago lands here and shuts
            // everything down, yet the work still reports success.
            core.stopModules();
            core.stopForegroundService();
            return ListenableWorker.Result.success();
        }

        if (!active.isActive()) {
            core.stopModules();
            core.stopForegroundService();
        } else if (!core.isForeground()) {
            if (core.hasModule(BeaconBatteryLevel.getKey("")) && !core.hasModule(Beacon.getKey(""))) {
                long bt = cc.getCore().getBTLastSeen();
                // A zero last-seen time skips the stop, so a device with no recorded sighting
                // keeps tracking. For example, a sighting 3 hours ago gives 10,800,000 ms, which
                // is above the 7,200,000 ms limit, so tracking stops.
                if (bt != 0 && System.currentTimeMillis() - bt > btTimeout) {
                    core.stopModules();
                    core.stopForegroundService();
                }
            } else if (!core.hasModule(BeaconBatteryLevel.getKey("")) && core.hasModule(Beacon.getKey(""))) {
                if (!core.inGeoZone()) {
                    core.stopModules();
                    core.stopForegroundService();
                }
            } else if (core.hasModule(BeaconBatteryLevel.getKey("")) && core.hasModule(Beacon.getKey(""))) {
                long bt = cc.getCore().getBTLastSeen();
                // Both conditions must hold: Bluetooth unseen for more than 10 minutes and the
                // device outside the geo zone. Either one alone keeps tracking running.
                if (System.currentTimeMillis() - bt > geoZoneTimeout && !core.inGeoZone()) {
                    core.stopModules();
                    core.stopForegroundService();
                }
            }
        } else if (core.isForeground()) {
            // The service is started only when a notification exists and the core is not limited
            // to foreground use; the modules start in either case.
            if (cc.getServiceNotification() != null && !core.isForegroundOnly()) {
                core.startForegroundService();
            }
            core.startModules();
        }

        return ListenableWorker.Result.success();
    }

}
