/*
 * Entry point and lifecycle of the SDK. start builds an instance with its Core, publishes it
 * through getInstance and runs startUp. startUp saves the active state, observes the process
 * lifecycle, schedules polling and starts the modules; any module error undoes all of this through
 * stop. Results reach the host through the configuration's StatusCallback. The navigation,
 * callback, alias and cache-age methods are thin calls into Core and its modules.
 */
package net.pelvevik.android.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;
import net.pelvevik.android.core.modules.Module;

/**
 * The SDK's entry point: one instance per process, made by start() on the main thread and dropped
 * by stop(). It builds the Core, schedules the polling work, watches the app's foreground state,
 * starts the modules and reports through the configuration's StatusCallback.
 */
public final class PelveVik {
    private static final String CHANNEL_ID = "pelvevik";

    /**
     * Volatile so getInstance on another thread sees the instance published by start and the null
     * set by stop.
     */
    private static volatile PelveVik instance;

    private final Context context;
    private final Configuration configuration;
    private final Core core;
    private final PollScheduler pollScheduler;
    private final ApplicationObserver applicationObserver;
    private volatile boolean running;
    private volatile boolean navigationRunning;

    private PelveVik(Context context, Configuration configuration) {
        // Only the application context is kept, since this object outlives the caller.
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        this.core = new Core(this.context, configuration);
        this.pollScheduler = new PollScheduler(this.context);
        this.applicationObserver = new ApplicationObserver(core, false);
    }

    public static PelveVik getInstance() {
        return instance;
    }

    public static void start(Context context, Configuration configuration) {
        try {
            PelveVik pelveVik = new PelveVik(context, configuration);
            // Published before startUp so the instance can be found while modules start; if
            // start-up fails, stop clears it again.
            instance = pelveVik;
            pelveVik.startUp();
        } catch (RuntimeException e) {
            if (configuration.getStatusCallback() != null) configuration.getStatusCallback().onStartUpFailure(e.toString());
        }
    }

    private void startUp() {
        core.setActive(true);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(applicationObserver);
        // The first two flags tell the scheduler whether modules are configured under these two
        // keys.
        pollScheduler.start(core.hasModule(BeaconBatteryLevel.getKey("")), core.hasModule(Beacon.getKey("")), true);
        String error = core.startModules();
        if (error != null) {
            // stop runs before the failure report, so the host hears of the failure only after
            // everything is torn down.
            stop();
            startUpFailure(error);
            return;
        }
        // running becomes true only after every module has started without an error.
        running = true;
        if (configuration.getStatusCallback() != null) configuration.getStatusCallback().onStartUpSuccess();
    }

    public void stop() {
        running = false;
        navigationRunning = false;
        core.setActive(false);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(applicationObserver);
        pollScheduler.stop();
        core.shutdown();
        // The instance is cleared only if it is still this one, so stopping an older instance
        // leaves a newer one in place.
        if (instance == this) instance = null;
    }

    /** Start failed, or a poll found neither fresh data nor a cache within range. */
    public void startUpFailure(String reason) {
        running = false;
        if (configuration.getStatusCallback() != null) configuration.getStatusCallback().onStartUpFailure(reason);
    }

    public boolean isSuccessfullyRunning() {
        return running;
    }

    public boolean iNavigationRunning() {
        return navigationRunning;
    }

    public void startNavigation() {
        for (Module module : core.getModules().values()) module.startNavigation();
        navigationRunning = true;
    }

    public void stopNavigation() {
        for (Module module : core.getModules().values()) module.stopNavigation();
        navigationRunning = false;
    }

    public void registerPositionCallback(LocationCallback callback) {
        core.setPositionCallback(callback);
    }

    public void deregisterPositionCallback() {
        core.setPositionCallback(null);
    }

    public void setAlias(String key, String value) {
        core.setAlias(key, value);
    }

    public Core getCore() {
        return core;
    }

    public boolean isSettingsWithinRange() {
        // Fresh means the settings table was saved less than 24 hours ago.
        return core.isWithinRange(core.getAppDatabaseWrapper().settingsDao().getLastUpdate());
    }

    public boolean isSurfaceWithinRange() {
        return core.isWithinRange(core.getAppDatabaseWrapper().surfaceDao().getLastUpdate());
    }

    public boolean isBeaconsWithinRange() {
        return core.isWithinRange(core.getAppDatabaseWrapper().beaconDao().getLastUpdate());
    }

    /** The foreground service's notification, or null when none is configured. */
    public Notification getServiceNotification() {
        if (configuration.getServiceNotificationText() == null) return null;
        // Notification channels exist from API 26 onward, and the channel must exist before the
        // notification that names it.
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, configuration.getServiceNotificationText(),
                            NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(configuration.getServiceNotificationText())
                .setSmallIcon(configuration.getServiceNotificationIcon())
                .setOngoing(true)
                .build();
    }
}
