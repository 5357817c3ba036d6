/*
 * Periodic job that pushes buffered data through the core: first observations, then stored
 * aliases, then monitoring info. It fails only when the PelveVik instance or its core is missing.
 * The send calls return nothing, so the run is marked success once they finish.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class SendDataWorker extends Worker {
    public SendDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        final PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik == null) {
            return ListenableWorker.Result.failure();
        }

        final Core core = pelveVik.getCore();
        if (core == null) {
            return ListenableWorker.Result.failure();
        }

        core.sendObservations();
        core.sendStoredAliases();
        core.sendMonitoringInfo();

        return ListenableWorker.Result.success();
    }
}
