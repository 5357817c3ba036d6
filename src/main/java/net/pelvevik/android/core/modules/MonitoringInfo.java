/*
 * Gathers a monitoring snapshot: lists of last-seen beacons and battery levels, the latest
 * position with its timestamp, and a latest Bluetooth value. Until they are set, the lists stay
 * null and the numbers stay zero. Setters store the caller's lists by reference.
 */
package net.pelvevik.android.core.modules;

import java.util.List;

public final class MonitoringInfo
{
    private List<BeaconLastSeen> beaconsLastSeen;
    private List<BeaconBatteryLevel> beaconBatteryLevels;

    private double latestLat;
    private double latestLng;

    private long latestGeoTimestamp;
    private long latestBt;

    public List<BeaconBatteryLevel> getBeaconBatteryLevels()
    {
        return beaconBatteryLevels;
    }

    public List<BeaconLastSeen> getBeaconsLastSeen()
    {
        return beaconsLastSeen;
    }

    public long getLatestBt()
    {
        return latestBt;
    }

    public long getLatestGeoTimestamp()
    {
        return latestGeoTimestamp;
    }

    public double getLatestLat()
    {
        return latestLat;
    }

    public double getLatestLng()
    {
        return latestLng;
    }

    public void setBeaconBatteryLevels(List<BeaconBatteryLevel> beaconBatteryLevels)
    {
        this.beaconBatteryLevels = beaconBatteryLevels;
    }

    public void setBeaconsLastSeen(List<BeaconLastSeen> beaconsLastSeen)
    {
        this.beaconsLastSeen = beaconsLastSeen;
    }

    public void setLatestBt(long latestBt)
    {
        this.latestBt = latestBt;
    }

    /**
     * Latitude, longitude and their timestamp are written in one call, so no setter exists that
     * updates one coordinate without the others.
     */
    public void setLatestLatLng(double latestLat, double latestLng, long latestGeoTimestamp) {
        this.latestLat = latestLat;
        this.latestLng = latestLng;
        this.latestGeoTimestamp = latestGeoTimestamp;
    }
}
