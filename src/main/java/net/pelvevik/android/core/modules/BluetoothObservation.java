/*
 * Carries one Bluetooth sighting as a PositionInfo: the observed id, the signal strength, a
 * sequence number, and two timestamps, one for when the signal was observed and one for when it
 * was processed. Every field is mutable through a plain setter, and nothing checks ordering
 * between the two timestamps or the range of the signal value.
 */
package net.pelvevik.android.core.modules;

import net.pelvevik.android.core.AuthTokenProvider;
import net.pelvevik.android.core.PositionInfo;
import net.pelvevik.android.core.events.EventManager;

public final class BluetoothObservation implements PositionInfo
{
    /* private variables */
    private String observedId;
    private long observationTimestamp;
    private long processTimestamp;

    private int rssi;
    private int sequenceNumber;

    public BluetoothObservation(String observedId, long observationTimestamp, long processTimestamp, int rssi, int sequenceNumber)
    {
        this.observedId = observedId;
        this.observationTimestamp = observationTimestamp;
        this.processTimestamp = processTimestamp;
        this.rssi = rssi;
        this.sequenceNumber = sequenceNumber;
    }

    public long getObservationTimestamp()
    {
        return observationTimestamp;
    }

    public String getObservedId()
    {
        return observedId;
    }

    public long getProcessTimestamp()
    {
        return processTimestamp;
    }

    public int getRssi()
    {
        return rssi;
    }

    /**
     * The sequence number is what PositionInfo exposes, which lets observations sit alongside the
     * other PositionInfo types such as Step and LogLine.
     */
    @Override
    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setObservationTimestamp(long observationTimestamp)
    {
        this.observationTimestamp = observationTimestamp;
    }

    public void setObservedId(String observedId)
    {
        this.observedId = observedId;
    }

    public void setProcessTimestamp(long processTimestamp)
    {
        this.processTimestamp = processTimestamp;
    }

    public void setRssi(int rssi)
    {
        this.rssi = rssi;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public String toString()
    {
        // Emits five fields in this order: id, rssi, observation time, processing time, sequence
        // number. The separators alternate between the AuthTokenProvider and EventManager helpers,
        // starting with AuthTokenProvider.
        return observedId + AuthTokenProvider.decode("") + rssi + EventManager.decode("") + observationTimestamp + AuthTokenProvider.decode("") +
                processTimestamp + EventManager.decode("") + sequenceNumber;
    }
}
