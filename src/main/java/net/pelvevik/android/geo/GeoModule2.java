/*
 * Tracks the device with the fused location provider and turns each fix into a Position for the
 * core. restart builds the client and a GeoLocationCallback; each fix then comes back through
 * handleLocation, which grades accuracy, stamps the time and a wrapping counter, projects to x/y,
 * stores lastPosition, hands it to Core and fires GEO_OBS. After each fix, adjustFrequency picks
 * the update rate from the zone distances: within radius1 of any zone gives HIGH, within radius2
 * gives MEDIUM, otherwise DEFAULT, while FASTEST, set by start, is kept until reset. settings,
 * zones and surface are set from outside; without a surface every fix is dropped.
 */
package net.pelvevik.android.geo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.Position;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surface;

public final class GeoModule2
{
    /**
     * Interval in seconds; requestUpdates multiplies by 1000, so FASTEST asks for updates every
     * 1000 ms.
     */
    private static final long LOW_INTERVAL = 0x1L;
    /**
     * 0x384 is 900 seconds, so outside every zone updates come every 15 minutes.
     */
    private static final long DEFAULT_INTERVAL = 0x384L;
    /**
     * Mean Earth radius in kilometres, used by the haversine distance.
     */
    private static final double EARTH_RADIUS_KM = 6371.0088;

    private final Context context;
    private FusedLocationProviderClient locationClient;
    private final TimeHandler timeHandler;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final EventManager eventManager;
    private int observationCounter;
    private final Core core;
    private LocationCallback locationCallback;
    /**
     * Raw list of GeoZone elements; while it is empty both zone checks return false and
     * adjustFrequency falls back to DEFAULT.
     */
    private List zones = Collections.emptyList();
    private Position lastPosition;

    /**
     * handleLocation discards fixes while this is null, because each Position needs a surface id.
     */
    private Surface surface = null;

    /**
     * Read without a null check by restart and the MEDIUM/HIGH switches, so it must be set before
     * those modes can be requested.
     */
    private Settings settings;

    /**
     * Kept across restart and stop, so updates resume at the rate of the last chosen mode.
     */
    private FrequencyMode mode = FrequencyMode.DEFAULT;

    private boolean started = false;

    public GeoModule2
    (@NonNull Context context,
     @NonNull TimeHandler timeHandler,
     @NonNull EventManager eventManager,
     @NonNull Core core)
    {
        this.context = context;
        this.timeHandler = timeHandler;
        this.eventManager = eventManager;
        this.core = core;
    }

    private void incrementCounter()
    {
        // Wraps from Integer.MAX_VALUE back to 0 instead of overflowing to a negative value.
        if (observationCounter == Integer.MAX_VALUE)
        {
            observationCounter = 0;
        }
        else
        {
            observationCounter ++;
        }
    }

    /**
     * Each switch records the new mode first and re-registers only when restart has already
     * created the client and callback; otherwise the next restart requests at this mode's rate.
     * The switch methods use priority 100 (high accuracy) while restart always uses 102 (balanced
     * power).
     */
    private void switchToFastest() {
        mode = FrequencyMode.FASTEST;
        if (locationClient != null && locationCallback != null) {
            // Dropping the previous request first lets the new interval replace the old one for
            // the same callback.
            locationClient.removeLocationUpdates(locationCallback);
            requestUpdates(LOW_INTERVAL, 100);
        }
    }

    private void switchToMedium() {
        mode = FrequencyMode.MEDIUM;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestUpdates(settings.getGeoMediumFrequency(), 100);
        }
    }

    private void switchToHigh() {
        mode = FrequencyMode.HIGH;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestUpdates(settings.getGeoHighFrequency(), 100);
        }
    }

    /**
     * DEFAULT is the only switch that uses priority 102, pairing the long 900-second interval with
     * balanced power.
     */
    private void switchToDefault() {
        mode = FrequencyMode.DEFAULT;
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
            requestUpdates(DEFAULT_INTERVAL, 102);
        }
    }

    /**
     * Same conversion as Math.toRadians, e.g. 90 degrees becomes about 1.5708.
     */
    private double toRadians(double degrees) {
        return degrees * 3.14159265358979323846 / 180;
    }

    public void refresh() {
        restart();
    }

    /**
     * Removes any previous request, then builds a fresh client and callback and requests at the
     * current mode's interval, so a mode chosen before the client existed, such as FASTEST from
     * start, takes effect here.
     */
    public void restart()
    {
        if (locationClient != null && locationCallback != null)
        {
            locationClient.removeLocationUpdates(locationCallback);
        }

        locationClient = LocationServices.getFusedLocationProviderClient(context);
        locationCallback = new GeoLocationCallback(this);

        switch (mode)
        {
            case MEDIUM:
                requestUpdates(settings.getGeoMediumFrequency(), 102);
                break;

            case HIGH:
                requestUpdates(settings.getGeoHighFrequency(), 102);
                break;

            case FASTEST:
                requestUpdates(LOW_INTERVAL, 102);
                break;

            default:
                requestUpdates(DEFAULT_INTERVAL, 102);
        }
    }

    /**
     * Sets FASTEST; updates start now only if restart has already run, otherwise the next restart
     * requests at the 1-second interval.
     */
    public void start()
    {
        started = true;
        switchToFastest();
    }

    /**
     * Clears the last fix and drops back to DEFAULT, but only removes updates; nothing is
     * requested again until restart.
     */
    public void reset()
    {
        lastPosition = null;
        mode = FrequencyMode.DEFAULT;

        if (locationClient != null && locationCallback != null)
        {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Returns without requesting unless at least one of the two permission checks passes. Interval
     * and fastest interval are both intervalSeconds * 1000 ms, e.g. 900 s gives 900000 ms.
     */
    private void requestUpdates(final long intervalSeconds, final int priority)
    {
        if (ContextCompat.checkSelfPermission(context, GeoBuildConfig.decode("")) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, decode("")) != PackageManager.PERMISSION_GRANTED)
        {
            GeoBuildConfig.decode("");
            decode("");

            return;
        }

        /* Create location request */
        LocationRequest mLocationRequest = LocationRequest.create()
                .setPriority(priority)
                .setInterval(intervalSeconds * 1000)
                .setFastestInterval(intervalSeconds * 1000);

        // Results are delivered on the main looper, so handleLocation and everything it calls run
        // on the main thread.
        locationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.getMainLooper());
    }

    /**
     * True as soon as any zone centre lies closer than that zone's radius1 in metres; with no
     * zones it is false.
     */
    private boolean isInInnerZone(@NonNull final Position position)
    {
        for (Object object : zones)
        {
            GeoZone geoZone = (GeoZone) object;

            if (distanceInMetres(position, geoZone.getLat(), geoZone.getLng()) < geoZone.getRadius1())
            {
                return true;
            }
        }

        return false;
    }

    void handleLocation(@NonNull final Location location)
    {
        // Returning here skips the counter, the core, the GEO_OBS event and any frequency change.
        if (surface == null)
        {
            decode("");
            GeoBuildConfig.decode("");

            return;
        }

        // Accuracy in metres maps to quality: 10 m gives 2, 50 m gives 1, 150 m stays 0.
        int quality = 0;

        if (location.getAccuracy() <= 15)
        {
            quality = 2;
        }
        else if (location.getAccuracy() <= 100)
        {
            quality = 1;
        }

        // The counter is read before incrementCounter runs, so the first fix carries 0.
        final Position position = new Position(timeHandler.getObservationTime(location.getElapsedRealtimeNanos()),
                location.getLatitude(),
                location.getLongitude(),
                surface.getSurfaceId(),
                quality,
                observationCounter,
                decode(""));

        incrementCounter();

        // x/y are filled before the Position is stored or passed on, so the core always receives
        // projected coordinates.
        projectToXY(position, location.getAltitude());

        if (surface.getFloor() != null)
        {
            position.setFloor(surface.getFloor());
        }

        lastPosition = position;

        // The core processes the position before GEO_OBS fires, and the frequency is adjusted
        // last, so a rate change affects only later fixes.
        core.processPosition(position);

        eventManager.eventTrigger(EventType.GEO_OBS);

        adjustFrequency(position);
    }

    /* Earth-centred x/y coordinates on the WGS84 ellipsoid */
    private void projectToXY(@NonNull final Position position, final double altitude)
    {
        // a and b are the WGS84 semi-major and semi-minor axes in metres. radius is the distance
        // from the Earth's axis, altitude*cosLat plus N*cosLat with N = a²/sqrt(a²cos²Lat +
        // b²sin²Lat); at lat 0, lng 0, altitude 0 it equals a, giving x = 6378137 and y = 0.
        final double b = 6356752.3142451795;
        final double a = 6378137.0;

        final double radLat = position.getLat() / 180.0 * Math.PI;
        final double radLong = position.getLng() / 180.0 * Math.PI;

        final double cosLat = Math.cos(radLat);
        final  double sinLat = Math.sin(radLat);

        final double cosLong = Math.cos(radLong);
        final double sinLong = Math.sin(radLong);

        final double aaCosLat = a * a * cosLat;

        final double radius = altitude * cosLat + aaCosLat / Math.sqrt(aaCosLat * cosLat + b * b * sinLat * sinLat);

        position.setX(cosLong * radius);
        position.setY(sinLong * radius);
    }

    public Position getLastPosition()
    {
        return lastPosition;
    }

    private void adjustFrequency(@NonNull final Position position)
    {
        // FASTEST is never left from here, only through reset. The inner check runs first, so a
        // point within both radius1 and radius2 selects HIGH, and each mode comparison avoids
        // re-registering at a rate already in use.
        if (mode == FrequencyMode.FASTEST)
        {
            return;
        }

        /* If we are in an inner zone, and we aren't fast, then switch to the fast update. */
        if (isInInnerZone(position))
        {
            if (mode != FrequencyMode.HIGH)
            {
                switchToHigh();
            }
        }
        /* If we are in an outer zone, and we aren't semi-fast, then switch to the semi-fast update. */
        else if (isInOuterZone(position))
        {
            if (mode != FrequencyMode.MEDIUM)
            {
                switchToMedium();
            }
        }
        /* Else, if we aren't in default mode, switch to the default mode */
        else
        {
            if (mode != FrequencyMode.DEFAULT)
            {
                switchToDefault();
            }
        }
    }

    /**
     * Keeps the client, callback and mode, so a later restart resumes at the same rate.
     */
    public void stop()
    {
        started = false;
        if (locationClient != null && locationCallback != null)
        {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    /* Haversine distance in metres */
    private double distanceInMetres(@NonNull final Position position1, double lat2, double lng2)
    {
        // Two points 0.001 degrees of latitude apart come out at about 111 m.
        double lat1 = position1.getLat();
        double lng1 = position1.getLng();

        double R = EARTH_RADIUS_KM;

        double lat1Radian = toRadians(lat1);
        double lat2Radian = toRadians(lat2);

        double deltaLatRadian = toRadians(lat2 - lat1);
        double deltaLngRadian = toRadians(lng2 - lng1);

        double a = Math.sin(deltaLatRadian / 2) * Math.sin(deltaLatRadian / 2) +
                Math.cos(lat1Radian) * Math.cos(lat2Radian) *
                        Math.sin(deltaLngRadian / 2) * Math.sin(deltaLngRadian / 2);

        // The atan2 form keeps c accurate both for very small and for near-antipodal distances.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        return R * c * 1000; // Convert to metres
    }

    /**
     * Same scan as isInInnerZone, but against the larger radius2.
     */
    private boolean isInOuterZone(@NonNull final Position position)
    {
        for (Object object : zones)
        {
            GeoZone geoZone = (GeoZone) object;

            if (distanceInMetres(position, geoZone.getLat(), geoZone.getLng()) < geoZone.getRadius2())
            {
                return true;
            }
        }

        return false;
    }

    public void setSettings(@NonNull final Settings settings)
    {
        this.settings = settings;
    }

    public void setZones(@NonNull final List<GeoZone> zones)
    {
        this.zones = zones;
    }

    public void setSurface(@NonNull final Surface surface)
    {
        this.surface = surface;
    }

    /**
     * Same alternating XOR transform as GeoBuildConfig.decode, but with 0x55 for the last
     * character and 0x48 for the one before it, repeating toward the start.
     */
    public static String decode(Object encoded)
    {
        int index = ((String) encoded).length();
        char[] chars = new char[index];
        index--;
        while (index >= 0)
        {
            chars[index] = (char) (((String) encoded).charAt(index) ^ 0x55);
            if (--index < 0)
            {
                break;
            }
            chars[index] = (char) (((String) encoded).charAt(index) ^ 0x48);
            index--;
        }
        return new String(chars);
    }
}
