/*
 * Wraps a log message with its timestamp and a sequence number so that it can travel as a
 * PositionInfo beside the observation types. All three values can be replaced later through
 * setters.
 */
package net.pelvevik.android.core.modules;

import net.pelvevik.android.core.KinesisUploader;
import net.pelvevik.android.core.Location;
import net.pelvevik.android.core.PositionInfo;

public final class LogLine implements PositionInfo
{
    /* private variables */

    private String log;
    private long timestamp;

    private int sequenceNumber;

    public LogLine(String log, long timestamp, int sequenceNumber) {
        this.log = log;
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
    }

    public String getLog()
    {
        return log;
    }

    @Override
    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setLog(String log)
    {
        this.log = log;
    }

    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public String toString()
    {
        // Puts the timestamp first, then the message, then the sequence number, using separators
        // from the Location and KinesisUploader decode helpers.
        return timestamp + Location.decode("") + log + KinesisUploader.decode("") + sequenceNumber;
    }
}
