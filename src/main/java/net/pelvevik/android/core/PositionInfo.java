/*
 * Declares one accessor: the sequence number of a position.
 */
package net.pelvevik.android.core;

public interface PositionInfo {

    int getSequenceNumber();
}
