/*
 * Holds a CWrapper calculator and a map of configured beacons keyed by RFID. Observations for
 * beacons not in the map are dropped; known ones reach the calculator with the beacon's encrypted
 * string and length, timestamp and RSSI. Steps reach the calculator only when they have a heading.
 * calculatePosition asks for an estimate at the current time and builds a Position only when the
 * surface id and floor are usable.
 */
package net.pelvevik.android.ips;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import net.pelvevik.android.core.Position;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.Beacons;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.Step;

import static net.pelvevik.android.ips.StringDecoder.decode;

/**
 * Wraps native position engine.
 */

final class PositionEngine {

    /**
     * These defaults are used when the matching constructor argument is null.
     */
    private static final double defaultTxPower = -40.0;
    private static final int defaultMinBeaconCount = 3;
    private static final int defaultMinObsCount = 12;

    private final CWrapper calculator;
    private final TimeHandler timeHandler;
    private final Map beaconsById = new HashMap();
    private int positionCounter = 0;

    public PositionEngine(TimeHandler timeHandler, Double txPower, Integer minBeaconCount, Integer minObsCount) throws PositioningException {

        this.timeHandler = timeHandler;

        // For example, a null txPower with minBeaconCount 5 gives the calculator -40.0, 5 and 12.
        if (txPower == null) txPower = defaultTxPower;
        if (minBeaconCount == null) minBeaconCount = defaultMinBeaconCount;
        if (minObsCount == null) minObsCount = defaultMinObsCount;

        calculator = new CWrapper(txPower, minBeaconCount, minObsCount);
    }

    /**
     * Returns false when no beacon has that RFID; the observed id must equal getRfid exactly.
     */
    public boolean addObservation(BluetoothObservation bluetoothObservation) {
        Beacon beacon;

        // Lookup the beacon
        beacon = (Beacon) beaconsById.get(bluetoothObservation.getObservedId());

        if (beacon != null) {
            calculator.b(calculator.getHandle(),
                    beacon.getEncryptedString(),
                    beacon.getPreEncryptedValueLength(),
                    bluetoothObservation.getObservationTimestamp(),
                    bluetoothObservation.getRssi());
            return true;
        } else {
            return false;
        }
    }

    public void addStep(Step step) {
        if (step.getHeading() != null) calculator.c(calculator.getHandle(), step.getObservationTimestamp(), step.getHeading());
    }

    public void setBeacons(Beacons b) {
        // The whole map is replaced, so beacons missing from the new list stop matching.
        beaconsById.clear();
        for (Beacon beacon : b.getBeaconList()) {
            beaconsById.put(beacon.getRfid(), beacon);
        }
    }

    public void reset() {
        calculator.i(calculator.getHandle());
    }

    public Position calculatePosition() {
        long timestamp = timeHandler.getCurrentTime();
        // elapsedRealtime does not change with wall-clock adjustments, so completionTime minus
        // startTime gives the compute time in milliseconds.
        long startTime = SystemClock.elapsedRealtime();
        calculator.d(calculator.getHandle(), timestamp);
        long completionTime = SystemClock.elapsedRealtime();
        String surfaceId = calculator.h(calculator.getHandle());
        int floor = calculator.g((calculator.getHandle()));

        // When the surface id equals that string or the floor is 0, null is returned and the
        // counter does not move.
        if (!decode("").equalsIgnoreCase(surfaceId) && floor != 0) {
            Position position = new Position(
                    timestamp,
                    calculator.e(calculator.getHandle()),
                    calculator.f(calculator.getHandle()),
                    surfaceId,
                    floor,
                    completionTime - startTime,
                    positionCounter,
                    decode("")
            );

            // The counter advances only for returned positions, so they carry consecutive numbers.
            incrementPositionCounter();

            return position;
        }

        return null;
    }

    private void incrementPositionCounter() {
        if (positionCounter == Integer.MAX_VALUE) positionCounter = 0; // In theory, if we wrap without anything sending positions we could clash IDs
        else positionCounter++;
    }

}
