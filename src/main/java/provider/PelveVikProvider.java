/*
 * Wraps the PelveVik SDK as a LocationProvider. start2 sets the running flag and launches a thread
 * that asks for permissions and polls until they are granted. That thread then tries to turn
 * Bluetooth on and posts SDK start with a configuration from buildConfiguration. The
 * configuration's status callback tells listeners of the outcome; on success it applies aliases,
 * registers a position callback that maps SDK locations to LocationData, and may start navigation.
 * stop clears the flag, cancels a pending start, tears the instance down and notifies listeners;
 * the listener list is locked on itself throughout.
 */
package provider;

import positioning.LocationData;
import positioning.LocationProvider;
import positioning.LocationProviderListener;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.expofp.pelvevik.PermissionsRequestActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import net.pelvevik.android.core.Configuration;
import net.pelvevik.android.core.ConfigurationBuilder;
import net.pelvevik.android.core.PelveVik;
import net.pelvevik.android.core.Location;
import net.pelvevik.android.core.StatusCallback;
import net.pelvevik.android.geo.GeoModule;
import net.pelvevik.android.ips.IPSModule;

/**
 * LocationProvider backed by PelveVik. Start waits for permissions on a background thread,
 * SDK start and stop run on the main looper, and each listener notification runs on a new thread.
 */
public class PelveVikProvider implements LocationProvider
{
    /**
     * Every add, remove and notification loop synchronizes on this list, so notification threads
     * never iterate it while it is being changed.
     */
    private final ArrayList<LocationProviderListener> listeners = new ArrayList<>();
    private final Application application;
    private final ProviderOptions options;
    /**
     * Guarded by a check-then-lock-then-recheck pattern in start2 and stop, so only one caller
     * flips it in each direction.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private Boolean inBackground;
    /**
     * The thread waiting for permissions; stopPelveVik interrupts it to cancel a pending
     * start.
     */
    private Thread startThread;

    public PelveVikProvider(Application application, ProviderOptions options)
    {
        this.application = application;
        this.options = options;
    }

    /**
     * Listeners get onStopSuccess even when no PelveVik instance exists.
     */
    private void stopPelveVik()
    {
        // Interrupting the thread while it sleeps in the permission loop makes startWhenPermitted
        // return before posting SDK start.
        if (startThread != null && startThread.isAlive())
        {
            try
            {
                startThread.interrupt();
            }
            catch (Exception ignored)
            {
            }
        }

        // May be null when the SDK was never started, in which case only listeners are notified.
        final PelveVik pelveVik = PelveVik.getInstance();

        if (pelveVik != null)
        {
            // SDK teardown is done on the main looper, as SDK start is.
            new Handler(application.getMainLooper()).post(() -> stopInstance(pelveVik));
        }

        // The notification is not ordered after stopInstance, so listeners may hear of the stop
        // before the SDK has actually stopped.
        new Thread(this::notifyStopped).start();
    }

    private void stopNavigation()
    {
        PelveVik pelveVik = PelveVik.getInstance();

        stopNavigationIfRunning(pelveVik);
    }

    /**
     * Stops navigation only when it is enabled in the options, an instance exists and navigation
     * is reported running; a failure is printed and ignored.
     */
    private void stopNavigationIfRunning(PelveVik pelveVik)
    {
        if (options.isNavigationEnabled())
        {
            if (pelveVik != null)
            {
                if (pelveVik.iNavigationRunning())
                {
                    try
                    {
                        pelveVik.stopNavigation();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * On API 31 and later it needs fine location plus BLUETOOTH_SCAN and BLUETOOTH_CONNECT;
     * earlier it needs fine location plus BLUETOOTH and BLUETOOTH_ADMIN. All three must be
     * granted.
     */
    private boolean hasPermissions(Context context)
    {
        boolean hasPermissions;
        if (Build.VERSION.SDK_INT >= 31)
        {
            int newStartPermission1 = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
            int newStartPermission2 = context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_SCAN");
            int newStartPermission3 = context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_CONNECT");

            hasPermissions =
                    newStartPermission1 == PackageManager.PERMISSION_GRANTED
                            && newStartPermission2 == PackageManager.PERMISSION_GRANTED
                            && newStartPermission3 == PackageManager.PERMISSION_GRANTED;
        }
        else
        {
            int startPermission1 = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
            int startPermission2 = context.checkCallingOrSelfPermission("android.permission.BLUETOOTH");
            int startPermission3 = context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_ADMIN");

            hasPermissions =
                    startPermission1 == PackageManager.PERMISSION_GRANTED
                            && startPermission2 == PackageManager.PERMISSION_GRANTED
                            && startPermission3 == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermissions;
    }

    private Configuration buildConfiguration(final ProviderOptions options)
    {
        // Runtime errors are only logged. Start-up failure and success are forwarded to listeners,
        // and success also triggers instance setup.
        StatusCallback statusCallback = new StatusCallback()
        {
            @Override
            public void onRuntimeError(String error)
            {
                String message = "PelveVikProvider: onRuntimeError, error: " + error;

                Log.e("SamplePelveVikProvider", message);
            }

            @Override
            public void onStartUpFailure(String reason)
            {
                String message = "PelveVikProvider: onStartUpFailure, reason: " + reason;

                // The SDK's failure reason is passed to listeners unchanged.
                new Thread(() -> notifyStartFailure(reason)).start();
            }

            @Override
            public void onStartUpSuccess()
            {
                // Listener notification and instance setup run on different threads, so listeners
                // may get onStartSuccess before aliases and the position callback are in place.
                new Thread(this::notifyStartSuccess).start();

                new Handler(application.getMainLooper()).post(() -> setupInstance(options));
            }

            private void notifyStartFailure(String reason)
            {
                synchronized (listeners)
                {
                    for (LocationProviderListener l : listeners)
                    {
                        try
                        {
                            l.onStartFailure(reason);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }

            private void notifyStartSuccess()
            {
                synchronized (listeners)
                {
                    for (LocationProviderListener l : listeners)
                    {
                        try
                        {
                            l.onStartSuccess();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // Each alias is set in its own try, so one failing alias does not stop the rest.
            private void setupInstance(final ProviderOptions options)
            {
                final PelveVik pelveVik = PelveVik.getInstance();

                if (pelveVik != null)
                {
                    for (String n : options.getAliases().keySet())
                    {
                        try
                        {
                            pelveVik.setAlias(n, options.getAliases().get(n));
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    try
                    {
                        // Navigation is started only after this registration, so positions from
                        // navigation reach handleLocation.
                        pelveVik.registerPositionCallback(this::handleLocation);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    startNavigationIfReady(pelveVik);
                }
            }

            // Null locations are ignored. hasFloorId is true only when the SDK supplied a floor,
            // and floorId is its string form.
            private void handleLocation(Location locationCc)
            {
                if (locationCc == null)
                {
                    return;
                }

                String floorId = null;
                Boolean hasFloorId = false;

                if (locationCc.getFloor() != null)
                {
                    floorId = locationCc.getFloor().toString();
                    hasFloorId = true;
                }

                final LocationData result;

                // The type is compared by its string form, ignoring case. GEO keeps only latitude
                // and longitude, IPS keeps only pixel coordinates, and any other type keeps both.
                if (locationCc.getLocationType().toString().equalsIgnoreCase("GEO"))
                {
                    result = new LocationData(
                            null, null, floorId, hasFloorId, null,
                            locationCc.getLatitude(), locationCc.getLongitude());
                }
                else if (locationCc.getLocationType().toString().equalsIgnoreCase("IPS"))
                {
                    result = new LocationData(
                            locationCc.getXPixels(), locationCc.getYPixels(), floorId, hasFloorId, null,
                            null, null);
                }
                else
                {
                    result = new LocationData(
                            locationCc.getXPixels(), locationCc.getYPixels(), floorId, hasFloorId, null,
                            locationCc.getLatitude(), locationCc.getLongitude());
                }

                new Thread(() -> notifyLocationUpdated(result)).start();
            }

            private void notifyLocationUpdated(LocationData result)
            {
                synchronized (listeners)
                {
                    for (LocationProviderListener l : listeners)
                    {
                        try
                        {
                            l.onLocationUpdated(result);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }

        };

        // Credentials come straight from the options; the status callback above is how start-up
        // results reach listeners.
        ConfigurationBuilder builder = new ConfigurationBuilder()
                .withAppKey(options.getAppKey())
                .withToken(options.getToken())
                .withSecret(options.getSecret())
                .withStatusCallback(statusCallback);

        // Each mode adds its modules: IPSModule, GeoModule, or both. Because this is a switch on
        // an enum, a null mode throws NullPointerException.
        switch (options.getMode())
        {
            case IPS_ONLY:
                builder = builder.addModule(new IPSModule());
                break;
            case GPS_ONLY:
                builder = builder.addModule(new GeoModule());
                break;
            case IPS_AND_GPS:
                builder = builder.addModule(new IPSModule()).addModule(new GeoModule());
                break;
        }

        // Service notification info is set only for a non-null, non-empty title.
        if (options.getServiceNotificationTitle() != null && options.getServiceNotificationTitle().length() > 0)
        {
            builder.withServiceNotificationInfo(
                    options.getServiceNotificationTitle(),
                    options.getServiceNotificationIcon());
        }

        return builder.build();
    }

    /**
     * Turns Bluetooth on only when an adapter exists, it is off, and the permission needed for
     * this API level is granted; otherwise it does nothing.
     */
    private void enableBluetooth(Context context)
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

        if (adapter != null && !adapter.isEnabled())
        {
            if (Build.VERSION.SDK_INT >= 31)
            {
                if (context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED)
                {
                    adapter.enable();
                }
            }
            else
            {
                if (context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_ADMIN") == PackageManager.PERMISSION_GRANTED)
                {
                    adapter.enable();
                }
            }
        }
    }

    private boolean isBluetoothEnabled()
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = adapter != null && adapter.isEnabled();

        return isEnabled;
    }

    private void startNavigationForListener()
    {
        startNavigationOnInstance();
    }

    /**
     * A failure thrown by PelveVik.start is only logged; no listener is told of it.
     */
    private void startPelveVik(ProviderOptions providerOptions)
    {
        Configuration config = buildConfiguration(providerOptions);

        try
        {
            PelveVik.start(application, config);
        }
        catch (Exception e)
        {
            String reason = "startPelveVik#7 PelveVik.start->ERROR";

            Log.e("SamplePelveVikProvider", reason);
            Log.e("SamplePelveVikProvider", String.valueOf(e.getMessage()));

            e.printStackTrace();
        }
    }

    /**
     * Runs on startThread. It polls every 500 ms with no time limit, and only an interrupt from
     * stopPelveVik ends the wait early.
     */
    private void startWhenPermitted(ProviderOptions options)
    {
        requestPermissions(application);

        // Waits until the permissions are granted
        while (!hasPermissions(application))
        {
            try
            {
                Thread.sleep(500);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
                // stop() interrupts this thread to cancel the pending start
                return;
            }
        }

        // Bluetooth is only requested on; start proceeds even if the adapter stays off.
        if (!isBluetoothEnabled())
        {
            enableBluetooth(application);
        }

        final ProviderOptions finalOptions = options;

        // SDK start is posted to the main looper, so it runs after this thread has finished
        // waiting.
        new Handler(application.getMainLooper()).post(() -> startPelveVik(finalOptions));
    }

    /**
     * Stops navigation, then deregisters the position callback, then stops the SDK. Each step has
     * its own try, so a failure does not skip the later steps.
     */
    private void stopInstance(PelveVik pelveVik)
    {
        stopNavigationIfRunning(pelveVik);

        try
        {
            pelveVik.deregisterPositionCallback();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            pelveVik.stop();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void notifyStopped()
    {
        synchronized (listeners)
        {
            for (LocationProviderListener l : listeners)
            {
                try
                {
                    l.onStopSuccess();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private void stopNavigationOnRemove()
    {
        stopNavigation();
    }

    /**
     * The first check is a lock-free fast path, and the recheck inside the lock keeps two
     * concurrent calls from both starting. A null inBackground throws NullPointerException on
     * toString before any state changes.
     */
    @Override
    public void start2(Boolean inBackground)
    {
        StringBuilder message = new StringBuilder();
        message.append("start, inBackground: ")
                .append(inBackground.toString());

        if (running.get())
        {
            return;
        }

        this.inBackground = inBackground;

        synchronized (running)
        {
            if (running.get())
            {
                return;
            }

            running.set(true);
        }

        // No new thread is spawned while an earlier start thread is still waiting.
        startInThread(this.options);
    }

    /**
     * Asks for permissions, which shows the activity now that a listener exists. It then posts a
     * navigation start, which has an effect only if the SDK is already running successfully and
     * navigation is enabled.
     */
    @Override
    public void addListener(LocationProviderListener listener)
    {
        synchronized (listeners)
        {
            listeners.add(listener);
        }

        requestPermissions(application);

        new Handler(application.getMainLooper()).post(this::startNavigationForListener);
    }

    /**
     * Navigation is stopped on every removal, even when other listeners remain.
     */
    @Override
    public void removeListener(LocationProviderListener listener)
    {
        synchronized (listeners)
        {
            listeners.remove(listener);
        }

        new Handler(application.getMainLooper()).post(this::stopNavigationOnRemove);
    }

    /**
     * Mirrors start2's double check; only the caller that flips running from true to false
     * performs the stop.
     */
    @Override
    public void stop()
    {
        if (!running.get())
        {
            return;
        }

        synchronized (this.running)
        {
            if (!running.get())
            {
                return;
            }

            running.set(false);
        }

        stopPelveVik();
    }

    /**
     * The activity is launched only when permissions are missing and at least one listener exists.
     * FLAG_ACTIVITY_NEW_TASK is needed because this starts an activity from the application
     * context.
     */
    private void requestPermissions(Application application)
    {
        if (!hasPermissions(application) && !listeners.isEmpty())
        {
            try
            {
                Intent dialogIntent = new Intent(application, PermissionsRequestActivity.class);
                dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                application.startActivity(dialogIntent);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reuses a live start thread rather than starting a second one.
     */
    private void startInThread(ProviderOptions providerOptions)
    {
        if (startThread == null || !startThread.isAlive())
        {
            startThread = new Thread(() -> startWhenPermitted(providerOptions));
            startThread.start();
        }
    }

    private void startNavigationOnInstance()
    {
        PelveVik pelveVik = PelveVik.getInstance();
        startNavigationIfReady(pelveVik);
    }

    /**
     * Starts navigation only when it is enabled, an instance exists, the SDK reports a successful
     * run, and navigation is not already running.
     */
    private void startNavigationIfReady(PelveVik pelveVik)
    {
        if (options.isNavigationEnabled())
        {
            if (pelveVik != null)
            {
                boolean success = pelveVik.isSuccessfullyRunning();

                if (success)
                {
                    if (!pelveVik.iNavigationRunning())
                    {
                        try
                        {
                            pelveVik.startNavigation();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
