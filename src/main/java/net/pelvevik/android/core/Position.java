/*
 * Mutable value object for one position estimate, in either latitude/longitude or surface x/y
 * form, together with its surface, quality, sequence and timing data. toString flattens it into
 * the single delimited line that KinesisUploader.uploadPosition sends. Changing the field order in
 * toString therefore changes the uploaded record.
 */
package net.pelvevik.android.core;

import net.pelvevik.android.core.modules.BeaconLastSeen;

public final class Position implements PositionInfo {
    private long timestamp;

    /**
     * The latitude of the position
     */
    private double lat;
    /**
     * Stays 0.0, like lat, when the x/y constructor is used.
     */
    private double lng;
    /**
     * x and y stay 0.0 when the lat/lng constructor is used, yet toString always writes both
     * pairs.
     */
    private double x;
    private double y;
    /**
     * Neither constructor sets utilise, so it is false until setUtilise is called. toString writes
     * one of two fixed markers for it.
     */
    private boolean utilise;
    private String surfaceId;
    /**
     * Boxed so that it can be null. No constructor sets it, and toString leaves it out.
     */
    private Integer floor;
    /**
     * Set only by the x/y constructor or setCalcTime, otherwise 0.
     */
    private long calcTime;
    private int positionQuality;
    private int sequenceNumber;
    private String type;

    /**
     * Lat/lng form: x, y and calcTime stay 0, and floor stays null.
     */
    public Position(long timestamp, double lat, double lng, String surfaceId,
                    int positionQuality, int sequenceNumber, String type) {
        this.timestamp = timestamp;
        this.lat = lat;
        this.lng = lng;
        this.surfaceId = surfaceId;
        this.positionQuality = positionQuality;
        this.sequenceNumber = sequenceNumber;
        this.type = type;
    }

    /**
     * Told apart from the lat/lng constructor by its extra long calcTime, giving eight parameters
     * instead of seven. For example, (t, 1.5, 2.0, "s", 3, 40L, 7, type) builds the x/y form.
     */
    public Position(long timestamp, double x, double y, String surfaceId,
                    int positionQuality, long calcTime, int sequenceNumber, String type) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.surfaceId = surfaceId;
        this.positionQuality = positionQuality;
        this.calcTime = calcTime;
        this.sequenceNumber = sequenceNumber;
        this.type = type;
    }

    public long getCalcTime() {
        return calcTime;
    }

    public Integer getFloor() {
        return floor;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getPosition_quality() {
        return positionQuality;
    }

    @Override
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getSurfaceId() {
        return surfaceId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public boolean getUtilise() {
        return utilise;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setCalcTime(long calcTime) {
        this.calcTime = calcTime;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setSurfaceId(String surfaceId) {
        this.surfaceId = surfaceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUtilise(boolean utilise) {
        this.utilise = utilise;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    /**
     * Field order: type, x, y, lat, lng, surfaceId, utilise marker, calcTime, timestamp, quality,
     * sequence. A null type or surfaceId prints as "null".
     */
    @Override
    public String toString() {
        return type + Location.decode("") + x + BeaconLastSeen.decode("") + y + Location.decode("") + lat
                + BeaconLastSeen.decode("") + lng + Location.decode("") + surfaceId + BeaconLastSeen.decode("")
                + (utilise ? Location.decode("") : BeaconLastSeen.decode("")) + calcTime
                + Location.decode("") + timestamp + BeaconLastSeen.decode("") + positionQuality
                + Location.decode("") + sequenceNumber;
    }
}
