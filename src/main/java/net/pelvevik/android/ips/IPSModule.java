/*
 * Wires together the positioning pieces. start builds PositionEngine, ObservationSender,
 * BeaconStore and BluetoothScanner, and, when an accelerometer exists, a StepDetector plus its
 * event tasks. Config may arrive through transferConfig before start; it is cached in beacons,
 * settings and surfaces and applied when components are created, or at once to those already
 * running. heartbeat retries a failed scan, and flushData and getMonitoringInfo read from
 * BeaconStore.
 */
package net.pelvevik.android.ips;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventFunction;
import net.pelvevik.android.core.events.EventTask;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Beacons;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.MonitoringInfo;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surfaces;
import net.pelvevik.android.core.modules.Transferable;

import static net.pelvevik.android.ips.StringDecoder.decode;

/**
 * A module to handle positioning and motion detection
 */

public final class IPSModule implements Module {

    /**
     * Package-private so SensorActivityListener and PeriodicPositionSender can reach it.
     */
    Core core = null;

    private BluetoothScanner bluetoothScanner = null;
    StepDetector stepDetector = null;
    private PositionEngine positionEngine = null;
    private ObservationSender positionManager = null;
    private BeaconStore beaconStore = null;

    private Beacons beacons = null;
    private Settings settings = null;
    private Surfaces surfaces = null;

    /**
     * A single thread runs the submitted tasks one at a time, in the order they were submitted.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public String start(Context context, TimeHandler timeHandler, Core core) {

        this.core = core;

        // Tears down any previous scanner, step detector and engine, so start can be called again.
        stop();

        // Initialise the module
        try {
            // Null settings values fall back to PositionEngine's defaults: tx power -40.0, 3
            // beacons and 12 observations.
            positionEngine = new PositionEngine(timeHandler,
                    (settings == null) ? null : settings.getStartingTx(),
                    (settings == null) ? null : settings.getMinBeaconCount(),
                    (settings == null) ? null : settings.getMinObsCount());
        } catch (PositioningException e) {
            Log.e(decode(""), decode(""));
            // A non-null return signals failure, and no other component is created; a successful
            // start returns null.
            return decode(""); //error msg
        }

        positionManager = new ObservationSender(core, positionEngine, timeHandler, surfaces);
        if (settings != null) positionManager.updateSettings(settings);
        beaconStore = new BeaconStore(timeHandler);
        if (beacons != null) positionEngine.setBeacons(beacons);
        positionManager.setSurfaceId(decode(""));

        bluetoothScanner = new BluetoothScanner(context, timeHandler, beaconStore,
                core.getEventManager(), positionManager);
        // Settings go to the scanner before startScan because the scan runs only once filters
        // exist.
        if (settings != null) bluetoothScanner.updateSettings(settings);
        bluetoothScanner.startScan();

        SensorManager sensorManager = (SensorManager) context.getSystemService(decode(""));

        // Without an accelerometer neither the step detector nor any event task is created,
        // including the periodic position sender.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            stepDetector = new StepDetector(sensorManager, timeHandler, core.getEventManager(), positionManager);
            stepDetector.start();
            registerEventTasks();
        }

        return null;
    }

    @Override
    public void stop() {
        // positionManager and beaconStore are left in place, so flushData and getMonitoringInfo
        // keep working after stop.
        if (positionManager != null) positionManager.setSurfaceId(decode(""));

        if (bluetoothScanner != null) {
            bluetoothScanner.stop();
            bluetoothScanner = null;
        }

        if (stepDetector != null) {
            stepDetector.stop();
            stepDetector = null;
        }

        if (positionEngine != null) {
            positionEngine.reset();
            positionEngine = null;
        }
    }

    @Override
    public void startNavigation() {}

    @Override
    public void stopNavigation() {}

    @Override
    public void heartbeat() {
        // Restarts the scan only if its last start failed.
        if (bluetoothScanner != null) bluetoothScanner.retryIfNeeded();
    }

    @Override
    public String getName() {
        return decode("");
    }

    @Override
    public void flushData() {
        // Does nothing before the first start, when beaconStore is still null.
        if (core != null && beaconStore != null) {
            core.sendBeaconBatteryLevels(beaconStore.getBatteryLevels());
            core.sendBeaconLastSeen(beaconStore.getBeaconsLastSeen());
        }
    }

    @Override
    public MonitoringInfo getMonitoringInfo() {
        MonitoringInfo monitoringInfo = new MonitoringInfo();
        if (beaconStore != null) {
            monitoringInfo.setBeaconBatteryLevels(beaconStore.getBatteryLevels());
            monitoringInfo.setBeaconsLastSeen(beaconStore.getBeaconsLastSeen());
            monitoringInfo.setLatestBt(beaconStore.getLatestBtTime());
        }
        return monitoringInfo;

    }

    @Override
    public void transferConfig(Transferable config, boolean liveUpdate) {
        
        if (config instanceof Beacons) {
            // Cached even when no engine exists yet, so a later start can apply it.
            beacons = (Beacons) config;
            if (positionEngine != null) positionEngine.setBeacons(beacons);
        } else if (config instanceof Settings) {
            settings = (Settings) config;
            if (bluetoothScanner != null) {
                bluetoothScanner.updateSettings(settings);
                // New filters take effect only when a scan starts, so a live update restarts the
                // scan; otherwise they wait for the next restart.
                if (liveUpdate) { // We need to stop and re-start the scan
                    bluetoothScanner.stop();
                    bluetoothScanner.startScan();
                }
            }
            if (positionManager != null) positionManager.updateSettings(settings);
        } else if (config instanceof Surfaces) {
            surfaces = (Surfaces) config;
            if (positionManager != null) positionManager.setSurfaces(surfaces);
        }
    }

    /* #######################################################################
                    Private methods
       ####################################################################### */

    private void registerEventTasks() {

        // stepDetector is always set here, since this is only called after it is created in start.
        if (stepDetector != null) {
            core.getEventManager().addTask(new EventTask(decode(""),
                    EventType.all(), createSensorListener()));
        }

        core.getEventManager().addTask(new EventTask(decode(""),
                EventType.all(), createPeriodicSender()));
    }

    private EventFunction createSensorListener() {
        return new SensorActivityListener(this);
    }
    private EventFunction createPeriodicSender() { return new PeriodicPositionSender(this); }

}
