/*
 * Receives a Location through its single callback method, onLocation.
 */
package net.pelvevik.android.core;

public interface LocationCallback {

    void onLocation(Location location);

}
