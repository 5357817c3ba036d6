/*
 * Describes a mapped surface anchored at an origin latitude and longitude, with floor, type, zoom,
 * extents, and scaling and correction factors. Beyond plain fields, it derives latitude and
 * longitude scale factors at the origin from cosine series in the origin latitude. Both scales are
 * computed together on the first call to either getter and then cached. equals and hashCode use
 * only seven identity fields, so two surfaces that differ only in scaling, zoom, extents or type
 * count as equal.
 */
package net.pelvevik.android.core.modules;

import java.util.Objects;

public final class Surface
{
    /**
     * Coefficients for the latitude series. The base term is added unscaled, and the others
     * multiply the cosines of twice, four times and six times the origin latitude.
     */
    private static final double LAT_BASE = 111132.95255;
    private static final double LAT_COS2 = -559.84957;
    private static final double LAT_COS4 = 1.17514;
    private static final double LAT_COS6 = -0.0023;

    /**
     * Coefficients for the longitude series, which multiply the cosines of one, three, five and
     * seven times the origin latitude.
     */
    private static final double LNG_COS1 = 111412.87733;
    private static final double LNG_COS3 = -93.50412;
    private static final double LNG_COS5 = 0.11774;
    private static final double LNG_COS7 = -0.000165;

    private String surfaceId;
    private String name;
    private double originLat;
    private double originLng;
    private String appKey;
    private Integer floor;
    private boolean geoConversion;
    /**
     * The correction and scaling factors are boxed and may be null. Nothing in this class applies
     * them to coordinates.
     */
    private Double xCorrectionScale;
    private Double yCorrectionScale;

    private String type;
    private Double maxX;
    private Double minY;
    private Double xScalingFactor;
    private Double yScalingFactor;

    private Integer zoom;

    private Integer versions;

    public Surface(String surfaceId, String name, double originLat, double originLng, String appKey, Integer floor, boolean geoConversion,
                   Double xCorrectionScale, Double yCorrectionScale, String type, Integer versions, Integer zoom, Double maxX, Double minY, Double xScalingFactor, Double yScalingFactor) {
        this.surfaceId = surfaceId;
        this.name = name;
        this.originLat = originLat;
        this.originLng = originLng;
        this.appKey = appKey;
        this.floor = floor;
        this.geoConversion = geoConversion;
        this.xCorrectionScale = xCorrectionScale;
        this.yCorrectionScale = yCorrectionScale;
        this.type = type;
        this.versions = versions;
        this.zoom = zoom;
        this.maxX = maxX;
        this.minY = minY;
        this.xScalingFactor = xScalingFactor;
        this.yScalingFactor = yScalingFactor;
    }

    public String getAppKey()
    {
        return appKey;
    }

    public Integer getFloor()
    {
        return floor;
    }

    public Double getMaxX()
    {
        return maxX;
    }

    public Double getMinY() { return minY; }

    public String getName()
    {
        return name;
    }

    public double getOriginLat()
    {
        return originLat;
    }

    public double getOriginLng()
    {
        return originLng;
    }

    public String getSurfaceId()
    {
        return surfaceId;
    }

    public String getType() { return type; }

    public Integer getVersions() { return versions; }

    public Double getXCorrectionScale() { return xCorrectionScale; }

    public Double getXScalingFactor() { return xScalingFactor; }

    public Double getYCorrectionScale() { return yCorrectionScale; }

    public Double getYScalingFactor() { return yScalingFactor; }

    public Integer getZoom() { return zoom; }

    @Override
    public int hashCode()
    {
        // Covers the same seven fields as equals, so surfaces that are equal hash alike even when
        // their scaling or zoom differ.
        return Objects.hash(surfaceId, name, originLat, originLng, appKey, floor, geoConversion);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        Surface surface = (Surface) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which plain ==
        // does not. surfaceId, name and appKey must be non-null here. floor may be null, because
        // Objects.equals handles null.
        return Double.compare(surface.originLat, originLat) == 0 &&
                Double.compare(surface.originLng, originLng) == 0 &&
                geoConversion == surface.geoConversion &&
                surfaceId.equals(surface.surfaceId) &&
                name.equals(surface.name) &&
                appKey.equals(surface.appKey) &&
                Objects.equals(floor, surface.floor);
    }

    public boolean isGeoConversion()
    {
        return geoConversion;
    }

    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    public void setFloor(Integer floor)
    {
        this.floor = floor;
    }

    public void setGeoConversion(boolean geoConversion)
    {
        this.geoConversion = geoConversion;
    }

    public void setMaxX(Double maxX)
    {
        this.maxX = maxX;
    }

    public void setMinY(Double minY) { this.minY = minY; }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOriginLat(double originLat)
    {
        this.originLat = originLat;
    }

    public void setOriginLng(double originLng)
    {
        this.originLng = originLng;
    }

    public void setSurfaceId(String surfaceId)
    {
        this.surfaceId = surfaceId;
    }

    public void setType(String type) { this.type = type; }

    public void setVersions(Integer versions) { this.versions= versions; }

    public void setXCorrectionScale(Double xCorrectionScale) {this.xCorrectionScale = xCorrectionScale; }

    public void setXScalingFactor(Double xScalingFactor) { this.xScalingFactor = xScalingFactor; }

    public void setYCorrectionScale(Double yCorrectionScale) { this.yCorrectionScale = yCorrectionScale; }

    public void setYScalingFactor(Double yScalingFactor) { this. yScalingFactor = yScalingFactor; }

    public void setZoom(Integer zoom) { this.zoom = zoom; }

    // Longitude scale as a cosine series in the origin latitude.
    private double computeLngScale() {
        // Converts the origin latitude from degrees to radians inside each odd multiple. At
        // originLat 0 every cosine is 1, giving 111412.87733 - 93.50412 + 0.11774 - 0.000165 =
        // 111319.490785. Near 90 degrees every term falls to about zero.
        return Math.cos(originLat * Math.PI / 180.0) * LNG_COS1
                + Math.cos(originLat * 3.0 * Math.PI / 180.0) * LNG_COS3
                + Math.cos(originLat * 5.0 * Math.PI / 180.0) * LNG_COS5
                + Math.cos(originLat * 7.0 * Math.PI / 180.0) * LNG_COS7;
    }

    // Latitude scale as a cosine series in the origin latitude.
    private double computeLatScale() {
        // Uses even multiples of the origin latitude. At originLat 0 all cosines are 1, so the
        // result is 111132.95255 - 559.84957 + 1.17514 - 0.0023 = 110574.27582. At 90 degrees the
        // cosine signs alternate, which gives about 111693.97956.
        return Math.cos(originLat * 2.0 * Math.PI / 180.0) * LAT_COS2 + LAT_BASE
                + Math.cos(originLat * 4.0 * Math.PI / 180.0) * LAT_COS4
                + Math.cos(originLat * 6.0 * Math.PI / 180.0) * LAT_COS6;
    }

    /**
     * The pair is filled together and never cleared. setOriginLat leaves it untouched, so the
     * scales keep the origin latitude seen on first access.
     */
    private Double cachedLatScale;
    private Double cachedLngScale;

    public Double getLatScale() {
        // Checking both fields and filling both keeps the pair consistent whichever getter runs
        // first. A later call to either getter then reuses the cached values without recomputing
        // the series.
        if (cachedLatScale == null || cachedLngScale == null) {
            cachedLatScale = computeLatScale();
            cachedLngScale = computeLngScale();
        }
        return cachedLatScale;
    }

    public Double getLngScale() {
        // Same guard as getLatScale, so calling the two getters in either order gives scales from
        // the same origin latitude.
        if (cachedLatScale == null || cachedLngScale == null) {
            cachedLatScale = computeLatScale();
            cachedLngScale = computeLngScale();
        }
        return cachedLngScale;
    }
}
