package net.pelvevik.android.core.modules;

/**
 * Configuration that Core hands on to every module (settings, surfaces, beacons, geo zones).
 */
public interface Transferable {
}
