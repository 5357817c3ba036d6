/*
 * Turns a positioning engine's Position into an immutable value for the host. Type,
 * latitude/longitude, floor and timestamp are copied as they are, while x and y are multiplied by
 * the surface's scaling factors to give map pixels.
 */
package net.pelvevik.android.core;

import net.pelvevik.android.core.modules.Surface;

/**
 * A position as handed to the host: latitude/longitude and map pixels, floor and type.
 */
public final class Location {

    // The encoded literals are not in this copy: the value is handed back as it is given.
    public static String decode(Object encoded) {
        return (String) encoded;
    }

    private final LocationType locationType;
    private final Double latitude;
    private final Double longitude;
    private final Double xPixels;
    private final Double yPixels;
    private final Integer floor;
    private final long timestamp;

    /**
     * Package-private, so only code in this package builds Locations.
     */
    Location(Position position, Surface surface) {
        // A type string that matches no LocationType name, ignoring case, becomes MIXED.
        locationType = LocationType.fromPositionType(position.getType());
        latitude = position.getLat();
        longitude = position.getLng();
        // Each factor stays 1.0 when the surface or that factor is null, so x and y pass through
        // unscaled; e.g. x 40 with factor 2.5 gives 100 pixels.
        double xScale = 1.0;
        double yScale = 1.0;
        if (surface != null && surface.getXScalingFactor() != null) xScale = surface.getXScalingFactor();
        if (surface != null && surface.getYScalingFactor() != null) yScale = surface.getYScalingFactor();
        xPixels = position.getX() * xScale;
        yPixels = position.getY() * yScale;
        floor = position.getFloor();
        timestamp = position.getTimestamp();
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getXPixels() {
        return xPixels;
    }

    public Double getYPixels() {
        return yPixels;
    }

    public Integer getFloor() {
        return floor;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "Location{" + locationType + ", lat=" + latitude + ", lng=" + longitude + ", x=" + xPixels
                + ", y=" + yPixels + ", floor=" + floor + ", timestamp=" + timestamp + '}';
    }
}
