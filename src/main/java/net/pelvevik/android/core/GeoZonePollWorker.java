/*
 * WorkManager job that fetches the geo zone list from the core's API and, when it arrives, stores
 * it, applies it through transferConfig and fires a POLL event. A missing PelveVik instance or a
 * null fetch result ends the run with failure and leaves stored zones untouched. In the code
 * shown, PollScheduler enqueues this worker only while geo zones are enabled.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.GeoZones;

public final class GeoZonePollWorker extends Worker {

    public GeoZonePollWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        final PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik == null) {
            return ListenableWorker.Result.failure();
        }

        // A null list counts as a failed fetch, but an empty list is still saved and applied.
        List<GeoZone> geoZones = PelveVik.getInstance().getCore().getApi().fetchGeoZones();
        if (geoZones == null) {
            return ListenableWorker.Result.failure();
        }

        // The zones are saved and applied before POLL is fired, so POLL listeners run after both
        // steps are done.
        pelveVik.getCore().saveZones(geoZones);
        pelveVik.getCore().transferConfig(new GeoZones(geoZones));

        pelveVik.getCore().getEventManager().eventTrigger(EventType.POLL);
        return ListenableWorker.Result.success();
    }
}
