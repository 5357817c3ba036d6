/*
 * Keeps, per beacon id, the latest battery level and the newest time the beacon was seen, both fed
 * from Bluetooth scan results. onRawScanRecord parses an iBeacon id from raw advertising bytes and
 * updates both maps, while onBeaconSeen updates only last-seen for ids already parsed elsewhere.
 * Both maps are ConcurrentHashMaps keyed by beacon id, so the getters can take snapshots while
 * scans keep writing.
 */
package net.pelvevik.android.ips;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;
import net.pelvevik.android.core.modules.BeaconLastSeen;

/**
 * Stores beacon battery levels and timestamps seen
 */

final class BeaconStore {

    private final TimeHandler timeHandler;

    private final Map batteryLevels = new ConcurrentHashMap();
    private final Map beaconsLastSeen = new ConcurrentHashMap();
    /**
     * Wall-clock millis of the most recent scan result, set by the scanner; zero until the first
     * result arrives.
     */
    private long latestBtTime;

    public BeaconStore(TimeHandler timeHandler) {
        this.timeHandler = timeHandler;
    }

    public List getBatteryLevels() {
        // The ArrayList copy gives callers a list that later map updates do not change.
        return new ArrayList(batteryLevels.values());
    }

    public List getBeaconsLastSeen() {
        // A fresh BeaconLastSeen is built per entry, so the returned objects are detached from the
        // map.
        List batteryLevelBeaconLastSeen = new ArrayList();
        Iterator beaconLastSeenIterator = beaconsLastSeen.entrySet().iterator();
        while (beaconLastSeenIterator.hasNext()) {
            Map.Entry pair = (Map.Entry) beaconLastSeenIterator.next();
            BeaconLastSeen beaconLastSeen = new BeaconLastSeen((String) pair.getKey(), (Long) pair.getValue());
            batteryLevelBeaconLastSeen.add(beaconLastSeen);
        }
        return batteryLevelBeaconLastSeen;
    }

    public void setLatestBtTime(long latestTime) {
        latestBtTime = latestTime;
    }

    public long getLatestBtTime() {
        return latestBtTime;
    }

    /**
     * Nothing is recorded unless the record parses as an iBeacon; other records are ignored here.
     */
    public void onRawScanRecord(byte[] scanRecord, long timestamp) {
        String beaconId = BeaconParser.parseIBeaconId(scanRecord);
        if (beaconId != null) {
            updateBatteryLevel(scanRecord, beaconId);
            updateLastSeen(beaconId, timestamp);
        }
    }

    public void onBeaconSeen(String beaconId, long timestamp) {
        if (beaconId != null) {
            updateLastSeen(beaconId, timestamp);
        }
    }

    private void updateBatteryLevel(byte[] scanRecord, String scannedBeaconId) {
        int batteryLevel = BeaconParser.parseBatteryLevel(scanRecord);
        // -1 means the record was not 31 or 62 bytes long or the level fell outside 1..100, so any
        // stored level is kept.
        if (batteryLevel != -1) {
            BeaconBatteryLevel beaconBatteryLevel = (BeaconBatteryLevel) batteryLevels.get(scannedBeaconId);
            if (beaconBatteryLevel == null) {
                beaconBatteryLevel = new BeaconBatteryLevel(scannedBeaconId);
            }
            beaconBatteryLevel.setLevel(batteryLevel);
            // The stored time is the handler's current time, not the scan time passed to
            // onRawScanRecord.
            beaconBatteryLevel.setTimestamp(timeHandler.getCurrentTime());
            // The put is what stores a newly created entry; for an existing entry it stores the
            // same object again.
            batteryLevels.put(scannedBeaconId, beaconBatteryLevel);
        }
    }

    private void updateLastSeen(String beaconId, long timestamp) {
        Long lastSeen = (Long) beaconsLastSeen.get(beaconId);
        long currentTimestamp = timestamp;
        // Only a newer timestamp replaces the stored one, and a missing entry counts as 0; for
        // example, with 5000 stored, a late result at 4000 leaves 5000.
        if (currentTimestamp > (lastSeen == null ? 0L : lastSeen)) {
            beaconsLastSeen.put(beaconId, currentTimestamp);
        }
    }
}
