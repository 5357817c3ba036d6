/*
 * Describes a geographic zone for an app key as a centre latitude and longitude with two integer
 * radii. It is a plain mutable holder with no equality, validation or ordering between the radii.
 * Callers cannot rely on radius1 being the smaller one.
 */
package net.pelvevik.android.core.modules;

public final class GeoZone
{
    /* private variables */
    private String id;
    private String appKey;

    /**
     * Coordinates are stored exactly as given, with no range check on latitude or longitude.
     */
    private double lat;
    private double lng;

    private int radius1;
    private int radius2;

    public GeoZone(String id, String appKey, double lat, double lng, int radius1, int radius2)
    {
        this.id = id;
        this.appKey = appKey;

        this.lat = lat;
        this.lng = lng;

        this.radius1 = radius1;
        this.radius2 = radius2;
    }

    public String getAppKey()
    {
        return appKey;
    }

    public String getId()
    {
        return id;
    }

    public double getLat()
    {
        return lat;
    }

    public double getLng()
    {
        return lng;
    }

    public int getRadius1()
    {
        return radius1;
    }

    public int getRadius2()
    {
        return radius2;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLat(double lat)
    {
        this.lat = lat;
    }

    public void setLng(double lng)
    {
        this.lng = lng;
    }

    public void setRadius1(int radius1)
    {
        this.radius1 = radius1;
    }

    public void setRadius2(int radius2)
    {
        this.radius2 = radius2;
    }
}
