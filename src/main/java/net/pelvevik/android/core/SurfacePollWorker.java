/*
 * Fetches the surface list from the API and, when it arrives, saves it, applies it wrapped in
 * Surfaces through transferConfig, then fires POLL. A null list fails the run. It calls
 * startUpFailure only when isSurfaceWithinRange() returns false; otherwise the periodic work just
 * waits for its next period.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;

public final class SurfacePollWorker extends Worker {
    public SurfacePollWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        final PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik == null) {
            return ListenableWorker.Result.failure();
        }

        // Only null counts as failure; an empty list is saved and applied like any other.
        final List<Surface> surfaces = PelveVik.getInstance().getCore().getApi().fetchSurfaces();
        if (surfaces == null) {
            if (!pelveVik.isSurfaceWithinRange()) {
                pelveVik.startUpFailure("Failed to load surfaces");
            }

            return ListenableWorker.Result.failure();
        }

        // Stored before it is applied, so a POLL listener that reads saved surfaces sees the same
        // list that transferConfig received.
        pelveVik.getCore().saveSurfaces(surfaces);
        pelveVik.getCore().transferConfig(new Surfaces(surfaces));
        pelveVik.getCore().getEventManager().eventTrigger(EventType.POLL);

        return ListenableWorker.Result.success();
    }
}
