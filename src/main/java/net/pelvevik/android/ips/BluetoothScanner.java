/*
 * Runs a Bluetooth LE scan filtered to configured iBeacon UUIDs and service-data network ids, and
 * turns each match into a BluetoothObservation. updateSettings must run before startScan: without
 * filters startScan does not scan and only flags a restart for retryIfNeeded. Results arrive
 * through BluetoothScanCallback into handleScanResult, which updates BeaconStore, forwards
 * observations to the ObservationSender and fires a BT_OBS event. A BluetoothStateReceiver is
 * registered while a filtered scan runs and unregistered in stop.
 */
package net.pelvevik.android.ips;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.ParcelUuid;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.Settings;

import static net.pelvevik.android.ips.StringDecoder.decode;

/**
 * Deals with the Bluetooth scanner.
 */

final class BluetoothScanner {

    private final TimeHandler timeHandler;
    private final BeaconStore beaconStore;
    private final EventManager eventManager;
    private final ObservationSender observationSender;

    /**
     * Created once per scanner, so the same instance is registered in startScan and unregistered
     * in stop.
     */
    private final BroadcastReceiver stateReceiver = createStateReceiver();

    private long scanStartTime = 0;
    /**
     * Sequence number stamped on each observation; it wraps to 0 after Integer.MAX_VALUE.
     */
    private int observationCount = 0;

    boolean running = false;
    boolean enabled = false;
    /**
     * Set when the scan did not start (no filters, adapter disabled, or startScan threw);
     * retryIfNeeded then stops and starts again.
     */
    private boolean restartNeeded = false;

    private List scanFilters = new ArrayList();
    private ScanCallback scanCallback;
    private final Context context;
    BluetoothAdapter bluetoothAdapter;

    /**
     * The same service UUID is the key for the service-data filters and for pulling service data
     * out of results.
     */
    private static final ParcelUuid serviceUuid = ParcelUuid.fromString(decode(""));

    public BluetoothScanner(Context context, TimeHandler timeHandler, BeaconStore beaconStore,
                            EventManager eventManager, ObservationSender observationSender) {
        this.context = context;
        this.timeHandler = timeHandler;
        this.beaconStore = beaconStore;
        this.eventManager = eventManager;
        this.observationSender = observationSender;
    }

    public void startScan() {
        running = true;

        // Without filters no adapter, receiver or callback is set up, which is why stopScan2
        // checks bluetoothAdapter for null.
        if (hasScanFilters()) {
            bluetoothAdapter = ((BluetoothManager) context.getApplicationContext().getSystemService(decode(""))).getAdapter();
            context.registerReceiver(stateReceiver,
                    new IntentFilter(ObservationSender.decode((Object) "")));
            scanCallback = createScanCallback();
            // startLeScan returns true when the scan did not start.
            restartNeeded = startLeScan();
        } else {
            decode("");
            ObservationSender.decode((Object) "");
            restartNeeded = true;
        }
    }

    public void updateSettings(Settings settings) {
        updateFilters(settings);
    }

    public void retryIfNeeded() {
        // The flag is cleared before restarting; startScan sets it again if this attempt also
        // fails.
        if (restartNeeded) {
            restartNeeded = false;
            stop();
            startScan();
        }
    }

    public void stop() {
        running = false;

        try {
            // Unregistering a receiver that was never registered, such as after a start without
            // filters, throws IllegalArgumentException; catching it lets stop be called at any
            // time.
            context.unregisterReceiver(stateReceiver);
        } catch (IllegalArgumentException e) {
            decode("");
            ObservationSender.decode((Object) "");
        }

        stopScan2();

    }

    // ############### private methods ###########################

    private void updateFilters(Settings settings) {
        // The filter list is rebuilt from scratch each time and empty strings are skipped.
        List serviceUuidList = new ArrayList();
        if (settings.getBeaconUUIDs() != null) {
            for (String serviceUuid : settings.getBeaconUUIDs()) {
                if (!"".equals(serviceUuid)) {
                    serviceUuidList.add(buildUuidFilter(serviceUuid));
                }
            }
        }
        if (settings.getBeaconNIDs() != null) {
            for (String serviceUuid : settings.getBeaconNIDs()) {
                if (!"".equals(serviceUuid)) {
                    // A NID needs 20 hex characters (10 bytes); "abcd" gives 2 bytes, so
                    // buildNidFilter fails at nidBytes[2], and that NID is logged and skipped
                    // while the other filters are kept.
                    try {
                        serviceUuidList.add(buildNidFilter(serviceUuid));
                    } catch (Exception e) {
                        // Invalid filter - not critical
                        Log.e(decode(""), ObservationSender.decode((Object) ""), e);
                    }
                }
            }
        }
        // The new filters apply only on the next startLeScan; a running scan keeps its old
        // filters.
        scanFilters = serviceUuidList;
    }

    private ScanFilter buildUuidFilter(String uuidString) {
        ScanFilter.Builder builder = new ScanFilter.Builder();

        // Bytes 0-1 hold 0x02 0x15 and bytes 2..17 the 16 UUID bytes; bytes 18..22 stay unmasked,
        // so any major, minor or trailing byte matches. Company code 76 is 0x4C, the same id
        // parseIBeaconId checks.
        ByteBuffer manufacturerData = ByteBuffer.allocate(23);
        ByteBuffer manufacturerDataMask = ByteBuffer.allocate(23);
        byte[] uuid = BeaconParser.uuidToBytes(UUID.fromString(uuidString));
        int companyCode = 76;
        manufacturerData.put(0, (byte) 0x02);
        manufacturerData.put(1, (byte) 0x15);
        for (int i = 2; i <= 17; i++) {
            manufacturerData.put(i, uuid[i - 2]);
        }
        // Relative puts advance the position from 0, so the mask covers exactly bytes 0..17.
        for (int i = 0; i <= 17; i++) {
            manufacturerDataMask.put((byte) 0xFF);
        }
        builder.setManufacturerData(companyCode, manufacturerData.array(), manufacturerDataMask.array());
        return builder.build();
    }

    private ScanFilter buildNidFilter(String nid) {
        ScanFilter.Builder builder = new ScanFilter.Builder();
        int filterIdentifierLength = 12;
        // Byte 0 must be 0x00 and byte 1 is left unmasked; bytes 2..11 hold the 10-byte NID, the
        // same range buildServiceDataId reads as the network id.
        ByteBuffer serviceData = ByteBuffer.allocate(filterIdentifierLength);
        byte[] nidBytes = BeaconParser.hexToBytes(nid);
        serviceData.put(0, (byte) 0x00);
        for (int i = 2; i <= 11; i++) {
            serviceData.put(i, nidBytes[i - 2]);
        }
        ByteBuffer serviceDataMask = ByteBuffer.allocate(filterIdentifierLength);
        serviceDataMask.put(0, (byte) 0xFF);
        for (int i = 2; i <= 11; i++) {
            serviceDataMask.put(i, (byte) 0xFF);
        }

        builder.setServiceData(serviceUuid, serviceData.array(), serviceDataMask.array());

        return builder.build();
    }

    /**
     * Low-latency mode, every match reported, aggressive matching and the maximum number of
     * advertisements per filter.
     */
    private ScanSettings buildScanSettings() {
        ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
        scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        scanSettingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);
        return scanSettingsBuilder.build();
    }

    private boolean startLeScan() {
        // scanStartTime is recorded even when the adapter is disabled and no scan starts.
        scanStartTime = System.currentTimeMillis();
        if (bluetoothAdapter.isEnabled()) {
            try {
                bluetoothAdapter.getBluetoothLeScanner()
                        .startScan(scanFilters, buildScanSettings(), scanCallback);
            } catch (Exception e) {
                // Catch occasional exception starting BLE scanner
                return true;
            }
            return false;
        }
        return true;
    }

    private void stopScan2() {
        // stopScan is only called when an adapter exists and is enabled.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
    }

    private ScanCallback createScanCallback() { return new BluetoothScanCallback(this); }

    private BroadcastReceiver createStateReceiver() {
        return new BluetoothStateReceiver(this);
    }

    /**
     * Called from BluetoothScanCallback. Results with service data under serviceUuid only touch
     * last-seen, while other results are parsed as iBeacons and their raw bytes also go to the
     * store for battery level.
     */
    void handleScanResult(ScanResult result) {

        if (result != null && result.getScanRecord() != null) {
            // Set for every result that has a scan record, even when no beacon id parses from it.
            beaconStore.setLatestBtTime(System.currentTimeMillis());
            // scanTime comes from the result's nanosecond timestamp through the handler;
            // actualTime is when the result is handled.
            long scanTime = timeHandler.getObservationTime(result.getTimestampNanos());
            long actualTime = timeHandler.getCurrentTime();

            if (result.getScanRecord().getServiceData(serviceUuid) != null) {
                String beaconId = BeaconParser.buildServiceDataId(result.getScanRecord().getServiceData(serviceUuid));
                if (beaconId != null) {
                    beaconStore.onBeaconSeen(beaconId, scanTime);

                    // The count is read before it is incremented, so the first observation carries
                    // 0.
                    BluetoothObservation bluetoothObservation = new BluetoothObservation(beaconId, scanTime, actualTime, result.getRssi(), observationCount);
                    incrementObservationCount();

                    observationSender.addObservation(bluetoothObservation);
                }
            } else {
                String beaconId = BeaconParser.parseIBeaconId(result.getScanRecord().getBytes());
                beaconStore.onRawScanRecord(result.getScanRecord().getBytes(), scanTime);

                if (beaconId != null) {
                    BluetoothObservation bluetoothObservation = new BluetoothObservation(beaconId, scanTime, actualTime, result.getRssi(), observationCount);
                    incrementObservationCount();

                    observationSender.addObservation(bluetoothObservation);
                }
            }
        }

        // BT_OBS fires on every callback, including results with no record or no beacon id.
        eventManager.eventTrigger(EventType.BT_OBS);

    }

    private boolean hasScanFilters() {
        return scanFilters != null && !scanFilters.isEmpty();
    }

    private void incrementObservationCount() {
        // Wraps to 0 instead of overflowing to a negative value.
        if (observationCount == Integer.MAX_VALUE) this.observationCount = 0;
        else observationCount++;
    }

}
