/*
 * Represents one detected step as a PositionInfo, with an optional heading, the times it was
 * observed and processed, and a sequence number. The heading is a boxed Double so that a step can
 * exist without one.
 */
package net.pelvevik.android.core.modules;

import net.pelvevik.android.core.Location;
import net.pelvevik.android.core.PositionInfo;

public final class Step implements PositionInfo
{
    /* private variables */
    private long observationTimestamp;
    private long processTimestamp;

    private Double heading;

    private int sequenceNumber;

    public Step(long observationTimestamp, long processTimestamp, Double heading, int sequenceNumber)
    {
        this.observationTimestamp = observationTimestamp;
        this.processTimestamp = processTimestamp;
        this.heading = heading;
        this.sequenceNumber = sequenceNumber;
    }

    public Double getHeading()
    {
        return heading;
    }

    public long getObservationTimestamp()
    {
        return observationTimestamp;
    }

    public long getProcessTimestamp()
    {
        return processTimestamp;
    }

    @Override
    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public void setHeading(Double heading)
    {
        this.heading = heading;
    }

    public void setObservationTimestamp(long observationTimestamp)
    {
        this.observationTimestamp = observationTimestamp;
    }

    public void setProcessTimestamp(long processTimestamp)
    {
        this.processTimestamp = processTimestamp;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public String toString()
    {
        // The parentheses are required. Without them the ternary would take in the rest of the
        // concatenation, and a null heading would return an empty result. With them, a null
        // heading drops only the heading and its separator, and the output starts with the
        // observation time.
        return (heading == null ? "" : heading + Location.decode("")) + observationTimestamp + BeaconBatteryLevel.decode("") + processTimestamp + Location.decode("")
                + sequenceNumber;
    }
}
