package net.pelvevik.android.ips;

/**
 * An exception signalling that the position engine could not be set up
 */

final class PositioningException extends Exception {}
