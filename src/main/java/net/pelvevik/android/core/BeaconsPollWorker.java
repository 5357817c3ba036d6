/*
 * Fetches the beacon list from the API, stores it and passes it on as configuration, then fires a
 * POLL event. A null list ends the work as failed. A start-up failure is reported only when no
 * beacons are within range, so a fetch error alone does not count as one while beacons are being
 * seen.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.Beacons;

public final class BeaconsPollWorker extends Worker {

    public BeaconsPollWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @WorkerThread
    @Override
    public ListenableWorker.Result doWork() {
        PelveVik cc = PelveVik.getInstance();
        if (cc == null) return ListenableWorker.Result.failure();

        List<Beacon> beaconList = cc.getCore().getApi().fetchBeacons();
        if (beaconList == null) {
            if (!cc.isBeaconsWithinRange()) {
                cc.startUpFailure("Failed to load beacons");
            }
            return ListenableWorker.Result.failure();
        }
        Beacons beacons = new Beacons(beaconList);
        cc.getCore().save(beacons);
        cc.getCore().transferConfig(beacons);

        // Fire POLL event
        cc.getCore().getEventManager().eventTrigger(EventType.POLL);

        return ListenableWorker.Result.success();
    }
}
