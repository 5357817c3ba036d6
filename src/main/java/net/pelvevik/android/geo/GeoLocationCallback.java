/*
 * Forwards fused location results to a GeoModule2: a null result is ignored, and each Location in
 * a delivered batch is passed to handleLocation in list order, so the last one handled becomes the
 * module's lastPosition.
 */
package net.pelvevik.android.geo;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

final class GeoLocationCallback extends LocationCallback
{
    final GeoModule2 geoModule;

    GeoLocationCallback(@NonNull final GeoModule2 geoModule)
    {
        this.geoModule = geoModule;
    }

    @Override
    public void onLocationResult(@Nullable LocationResult locationResult)
    {
        if (locationResult == null)
        {
            return;
        }

        for (Location location : locationResult.getLocations())
        {
            geoModule.handleLocation(location);
        }
    }
}
