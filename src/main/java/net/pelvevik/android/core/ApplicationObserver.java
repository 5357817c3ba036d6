/*
 * Follows the app lifecycle to start and stop tracking. On start it marks the core as foreground,
 * records the start time and, on a background thread, restores an active session saved less than a
 * day ago. On stop it marks the core as background and then either stops the modules or applies
 * module-mix rules like the poll worker's, pushing the geo zone checks onto the same executor.
 * That executor runs one task at a time in order, so a restore queued at start finishes before any
 * stop check queued later.
 */
package net.pelvevik.android.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;

public final class ApplicationObserver implements DefaultLifecycleObserver {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Core core;
    private final boolean stopOnBackground;

    /**
     * Wall-clock time of the last onStart; a Bluetooth sighting later than this means the beacon
     * was seen during the current session.
     */
    private long startedAt;
    /**
     * Stays null until a snapshot younger than a day is restored, so onStop acts on it only after
     * a real restore.
     */
    private Boolean wasActive;

    public ApplicationObserver(@NonNull Core core, boolean stopOnBackground) {
        this.core = core;
        this.stopOnBackground = stopOnBackground;
    }

    private void restoreSession() {
        StateSnapshot active = core.getActive();
        if (active == null) return;
        // Only restore state younger than a day
        if (core.getTimeHandler().getCurrentTime() - active.getTimestamp() < 86400000L) {
            this.wasActive = active.isActive();
            if (active.isActive()) {
                if (!this.stopOnBackground) {
                    if (!core.isForegroundOnly()) {
                        core.startForegroundService();
                    }
                }
                core.startModules();
            }
        }
    }

    private void stopTracking() {
        core.stopModules();
        core.stopForegroundService();
    }

    private void stopUnlessInGeoZone() {
        if (!core.inGeoZone()) stopTracking();
    }

    private void stopIfBtStale() {
        // Example: started at 1,000 and last seen at 1,500 returns early, while last seen at 800
        // falls through to the geo zone check.
        if (core.getBTLastSeen() > startedAt) return;
        if (!core.inGeoZone()) stopTracking();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner source) {
        core.setForeground(true);
        startedAt = System.currentTimeMillis();
        executor.execute(this::restoreSession);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner source) {
        core.setForeground(false);
        if (this.stopOnBackground) {
            // Only the modules stop on this path; the foreground service is not touched.
            core.stopModules();
        } else {
            if (core.isForegroundOnly()) {
                stopTracking();
                return;
            }

            if (wasActive != null && !wasActive) {
                stopTracking();
                return;
            }

            if (core.hasModule(BeaconBatteryLevel.getKey("")) && !core.hasModule(Beacon.getKey(""))) {
                // A sighting since the session started keeps tracking alive; otherwise it stops at
                // once, with no geo zone check.
                if (core.getBTLastSeen() > startedAt) return;
                stopTracking();
            } else if (!core.hasModule(BeaconBatteryLevel.getKey("")) && core.hasModule(Beacon.getKey(""))) {
                executor.execute(this::stopUnlessInGeoZone);
            } else if (core.hasModule(BeaconBatteryLevel.getKey("")) && core.hasModule(Beacon.getKey(""))) {
                executor.execute(this::stopIfBtStale);
            }
        }
    }
}
