/*
 * Wraps a beacon list as Transferable configuration; the list is stored as given, not copied.
 */
package net.pelvevik.android.core.modules;

import java.util.List;

public final class Beacons implements Transferable {

    private final List<Beacon> list;

    public Beacons(List<Beacon> list) {
        this.list = list;
    }

    public List<Beacon> getBeaconList() {
        return list;
    }
}
