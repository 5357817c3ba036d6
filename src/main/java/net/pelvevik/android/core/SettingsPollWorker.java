/*
 * Fetches settings from the API and, when they arrive, saves them, applies them through
 * transferConfig and fires POLL, in that order. A null result fails the run. It reports
 * startUpFailure only when isSettingsWithinRange() returns false; otherwise the periodic work
 * simply runs again at the next period.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Settings;

public final class SettingsPollWorker extends Worker {
    public SettingsPollWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        final PelveVik pelveVik = PelveVik.getInstance();
        if (pelveVik == null) {
            return ListenableWorker.Result.failure();
        }

        final Settings settings = PelveVik.getInstance().getCore().getApi().fetchSettings();

        if (settings == null) {
            if (!pelveVik.isSettingsWithinRange()) {
                pelveVik.startUpFailure("Failed to load settings");
            }

            return ListenableWorker.Result.failure();
        }

        // Saving comes before applying, and POLL is fired last, so POLL listeners run after the
        // new settings are both stored and applied.
        pelveVik.getCore().save(settings);
        pelveVik.getCore().transferConfig(settings);
        pelveVik.getCore().getEventManager().eventTrigger(EventType.POLL);

        return ListenableWorker.Result.success();
    }
}
