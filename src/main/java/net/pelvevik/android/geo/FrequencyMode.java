package net.pelvevik.android.geo;

/**
 * How often GeoModule2 asks for location updates.
 */
enum FrequencyMode {
    DEFAULT,
    FASTEST,
    MEDIUM,
    HIGH
}
