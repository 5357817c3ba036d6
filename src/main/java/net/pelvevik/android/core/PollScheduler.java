/*
 * Turns start, stop, enable and interval changes into WorkManager calls. Each relevant change
 * rebuilds the whole schedule through reschedule, and the REPLACE policy swaps out existing work
 * of the same unique name. Before start is called, setPollInterval and setEnabled only store
 * values. reschedule enqueues the active poll whenever the scheduler is started, even while
 * disabled. Disabling calls cancelAllWorkers, while stop also calls cancelPendingWork.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import net.pelvevik.android.core.modules.BeaconBatteryLevel;

/**
 * Schedules the periodic background workers using WorkManager.
 * Settings, surfaces, geo zones, beacons, data sending and active polling each run
 * as their own unique periodic work.
 */
final class PollScheduler {
    private final Context context;
    /**
     * Used as both the period and, when not immediate, the first delay of the interval-driven
     * workers. WorkManager raises periods below its 15-minute minimum.
     */
    private int pollIntervalMinutes = 15;
    /**
     * Defaults to true, so calling start alone schedules everything.
     */
    private boolean enabled = true;
    private boolean started = false;
    /**
     * The beacon and geo zone flags are kept from the last start, so interval changes and
     * re-enabling can rebuild the same set of work.
     */
    private boolean beaconsEnabled;
    private boolean geoZonesEnabled;

    public PollScheduler(Context context) {
        this.context = context;
    }

    /**
     * Reschedules only when already started and the value actually changes, and always with
     * immediate=false. For example, started at 15 and set to 30: the work is replaced with a
     * 30-minute period and a 30-minute first delay, but only if enabled.
     */
    public void setPollInterval(final int pollInterval) {
        if (started && pollInterval != pollIntervalMinutes) {
            pollIntervalMinutes = pollInterval;
            start(beaconsEnabled, geoZonesEnabled, false);
        } else {
            pollIntervalMinutes = pollInterval;
        }
    }

    /**
     * Can be called again to change the beacon and geo zone flags. Each call rebuilds the
     * schedule.
     */
    public void start(final boolean beaconsEnabled, final boolean geoZonesEnabled, final boolean immediate) {
        this.beaconsEnabled = beaconsEnabled;
        this.geoZonesEnabled = geoZonesEnabled;
        started = true;
        reschedule(immediate);
    }

    /**
     * Acts only on two transitions while started: true to false cancels through cancelAllWorkers,
     * and false to true reschedules immediately. Every other call, including any before start,
     * just stores the flag.
     */
    public void setEnabled(final boolean enabled) {
        if (started && this.enabled && !enabled) {
            this.enabled = enabled;
            cancelAllWorkers();
        }

        if (started && !this.enabled && enabled) {
            this.enabled = enabled;
            reschedule(true);
        } else {
            this.enabled = enabled;
        }
    }

    /**
     * Clearing started first means later setPollInterval and setEnabled calls only store values
     * until start is called again.
     */
    public void stop() {
        started = false;
        cancelPendingWork();
        cancelAllWorkers();
    }

    /**
     * Always waits one full interval before its first run, whatever the immediate flag, and
     * REPLACE restarts that timer on every reschedule.
     */
    public void scheduleActivePoll() {
        // Ensure only one periodic worker is enqueued under this unique name
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                        BeaconBatteryLevel.decode(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        new PeriodicWorkRequest.Builder(ActivePollWorker.class,
                                pollIntervalMinutes, TimeUnit.MINUTES)
                                .addTag(BeaconBatteryLevel.decode(""))
                                .setInitialDelay(pollIntervalMinutes, TimeUnit.MINUTES)
                                .build());
    }

    /**
     * Uses a fixed 15-minute period and delay, independent of pollIntervalMinutes. Because
     * reschedule re-enqueues it with REPLACE, each reschedule pushes the next send back by 15
     * minutes.
     */
    public void scheduleSendData() {
        // Ensure only one periodic worker is enqueued under this unique name
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                        BeaconBatteryLevel.decode(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        new PeriodicWorkRequest.Builder(SendDataWorker.class,
                                15, TimeUnit.MINUTES)
                                .addTag(BeaconBatteryLevel.decode(""))
                                .setInitialDelay(15, TimeUnit.MINUTES)
                                .build());
    }

    /**
     * With immediate the first run may start at once. Otherwise, with an interval of 20, the first
     * run comes after 20 minutes and then every 20 minutes.
     */
    private void scheduleSettingsPoll(final boolean immediate) {
        final int initialDelayMinutes = immediate ? 0 : pollIntervalMinutes;

        // Ensure only one periodic worker is enqueued under this unique name
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                        BeaconBatteryLevel.decode(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        new PeriodicWorkRequest.Builder(SettingsPollWorker.class,
                                pollIntervalMinutes, TimeUnit.MINUTES)
                                .setInitialDelay(initialDelayMinutes, TimeUnit.MINUTES)
                                .addTag(BeaconBatteryLevel.decode(""))
                                .build());
    }

    /**
     * Same delay rule as the settings poll, applied to SurfacePollWorker.
     */
    private void scheduleSurfacePoll(final boolean immediate) {
        final int initialDelayMinutes = immediate ? 0 : pollIntervalMinutes;

        // Ensure only one periodic worker is enqueued under this unique name
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                        BeaconBatteryLevel.decode(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        new PeriodicWorkRequest.Builder(SurfacePollWorker.class,
                                pollIntervalMinutes, TimeUnit.MINUTES)
                                .setInitialDelay(initialDelayMinutes, TimeUnit.MINUTES)
                                .addTag(BeaconBatteryLevel.decode(""))
                                .build());
    }

    /**
     * Enqueued only from reschedule when geoZonesEnabled is true.
     */
    private void scheduleGeoZonePoll(final boolean immediate) {
        final int initialDelayMinutes = immediate ? 0 : pollIntervalMinutes;

        // Ensure only one periodic worker is enqueued under this unique name
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                        BeaconBatteryLevel.decode(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        new PeriodicWorkRequest.Builder(GeoZonePollWorker.class,
                                pollIntervalMinutes, TimeUnit.MINUTES)
                                .setInitialDelay(initialDelayMinutes, TimeUnit.MINUTES)
                                .addTag(BeaconBatteryLevel.decode(""))
                                .build());
    }

    /**
     * Public, and it has no enabled or beaconsEnabled check of its own, unlike the path through
     * reschedule.
     */
    public void scheduleBeaconsPoll(final boolean immediate) {
        final int initialDelayMinutes = immediate ? 0 : pollIntervalMinutes;

        // Ensure only one periodic worker is enqueued under this unique name
        WorkManager
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                        BeaconBatteryLevel.decode(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        new PeriodicWorkRequest.Builder(BeaconsPollWorker.class,
                                pollIntervalMinutes, TimeUnit.MINUTES)
                                .setInitialDelay(initialDelayMinutes, TimeUnit.MINUTES)
                                .addTag(BeaconBatteryLevel.decode(""))
                                .build());
    }

    /**
     * The data polls are enqueued only when both enabled and started. A disabled geo zone or
     * beacon poll has its unique work cancelled, so a request left over from an earlier start does
     * not keep running. The active poll is enqueued whenever started.
     */
    private void reschedule(final boolean immediate) {
        if (enabled && started) {
            scheduleSettingsPoll(immediate);
            scheduleSurfacePoll(immediate);
            if (geoZonesEnabled) {
                scheduleGeoZonePoll(immediate);
            } else {
                WorkManager
                        .getInstance(context)
                        .cancelUniqueWork(BeaconBatteryLevel.decode(""));
            }

            if (beaconsEnabled) {
                scheduleBeaconsPoll(immediate);
            } else {
                WorkManager
                        .getInstance(context)
                        .cancelUniqueWork(BeaconBatteryLevel.decode(""));
            }

            scheduleSendData();
        }

        if (started) {
            scheduleActivePoll();
        }
    }

    /**
     * Cancelling a unique name that has no work is a no-op in WorkManager, so this can run
     * whatever was scheduled before.
     */
    private void cancelAllWorkers() {
        WorkManager
                .getInstance(context)
                .cancelUniqueWork(BeaconBatteryLevel.decode(""));
        WorkManager
                .getInstance(context)
                .cancelUniqueWork(BeaconBatteryLevel.decode(""));
        WorkManager
                .getInstance(context)
                .cancelUniqueWork(BeaconBatteryLevel.decode(""));
        WorkManager
                .getInstance(context)
                .cancelUniqueWork(BeaconBatteryLevel.decode(""));
        WorkManager
                .getInstance(context)
                .cancelUniqueWork(BeaconBatteryLevel.decode(""));
    }

    /**
     * Called only from stop.
     */
    private void cancelPendingWork() {
        WorkManager
                .getInstance(context)
                .cancelUniqueWork(BeaconBatteryLevel.decode(""));
    }
}
