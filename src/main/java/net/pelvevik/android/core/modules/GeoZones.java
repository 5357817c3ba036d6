/*
 * Wraps a geo zone list as Transferable configuration; the list is stored as given, not copied.
 */
package net.pelvevik.android.core.modules;

import java.util.List;

public final class GeoZones implements Transferable {

    private final List<GeoZone> list;

    public GeoZones(List<GeoZone> list) {
        this.list = list;
    }

    public List<GeoZone> getZoneList() {
        return list;
    }
}
