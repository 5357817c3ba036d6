/*
 * Runs as a foreground service only while the PelveVik singleton exists and supplies a
 * notification; otherwise it stops itself straight away.
 */
package net.pelvevik.android.core;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the process in the foreground while tracking, showing the configured notification.
 */
public final class PelveVikService extends Service {
    private static final int NOTIFICATION_ID = 4711;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PelveVik pelveVik = PelveVik.getInstance();
        Notification notification = pelveVik == null ? null : pelveVik.getServiceNotification();
        // With no singleton or no notification, the service stops, and START_NOT_STICKY keeps the
        // system from recreating it.
        if (notification == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        startForeground(NOTIFICATION_ID, notification);
        // START_STICKY lets the system recreate the service after it is killed, which runs this
        // check again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PelveVikServiceBinder(this);
    }
}
