package net.pelvevik.android.core;

/**
 * Which engine a location comes from: indoor (IPS), GPS (GEO), or a position of another type.
 */
public enum LocationType {
    IPS,
    GEO,
    MIXED;

    static LocationType fromPositionType(String type) {
        for (LocationType locationType : values()) {
            if (locationType.name().equalsIgnoreCase(type)) return locationType;
        }
        return MIXED;
    }
}
