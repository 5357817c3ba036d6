/*
 * Feeds Bluetooth observations and steps into a PositionEngine and passes the computed positions
 * to Core. Each input is first forwarded raw to core.addKinesisSenderData when raw sending is on.
 * An input that fails a timestamp check becomes a text message instead of reaching the engine.
 * Accepted inputs start a calculation on a single-thread executor at most once per second.
 * handlePosition then applies the floor of the position's surface and, for surfaces with geo
 * conversion, replaces lat/lng from x/y before core.processPosition.
 */
package net.pelvevik.android.ips;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.Position;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.database.AppDatabaseWrapper;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Step;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;

public final class ObservationSender
{
    private final Core core;
    private final AppDatabaseWrapper appDatabaseWrapper;
    private final PositionEngine positionEngine;
    private final TimeHandler timeHandler;
    /**
     * A single thread runs calculations one at a time in submission order.
     */
    private final ExecutorService positionExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService secondExecutor = Executors.newSingleThreadExecutor();
    /**
     * 0 makes the first check due as soon as elapsedRealtime is at least 1000 ms.
     */
    private long lastCalculationTime = 0L;
    /**
     * Updated after every observation, whether or not it was accepted.
     */
    private long lastObservationTimestamp;
    private long lastStepTimestamp;
    private int counter;
    /**
     * Surface id to Surface; setSurfaces replaces the whole map.
     */
    private Map surfaceMap = new HashMap<String, Surface>();
    /**
     * Stays true unless updateSettings sees an explicit false.
     */
    private boolean sendRawData = true;
    private String surfaceId;

    public ObservationSender(@NonNull final Core core,
                             @NonNull final PositionEngine positionEngine,
                             @NonNull final TimeHandler timeHandler,
                             @NonNull final Surfaces surfaces)
    {
        this.core = core;
        appDatabaseWrapper = core.getAppDatabaseWrapper();
        this.positionEngine = positionEngine;
        this.timeHandler = timeHandler;

        setSurfaces(surfaces);
    }

    /**
     * Runs on positionExecutor; calculatePosition may give null, which handlePosition ignores.
     */
    private void calculateAfterStep()
    {
        final Position position = positionEngine.calculatePosition();
        handlePosition(position);
    }

    private void calculateAfterObservation()
    {
        final Position position = positionEngine.calculatePosition();

        handlePosition(position);
    }

    /**
     * Same alternating XOR transform as the build config classes, but with 0xf for the last
     * character and 0x3a for the one before it.
     */
    public static String decode(Object encoded)
    {
        int index = ((String) encoded).length();
        char[] chars = new char[index];
        index--;
        while (index >= 0)
        {
            chars[index] = (char) (((String) encoded).charAt(index) ^ 0xf);
            if (--index < 0)
            {
                break;
            }
            chars[index] = (char) (((String) encoded).charAt(index) ^ 0x3a);
            index--;
        }
        return new String(chars);
    }

    private void incrementCounter()
    {
        if (counter == Integer.MAX_VALUE)
        {
            counter = 0;
        }
        else
        {
            counter ++;
        }
    }

    /**
     * A surface id missing from the map still reaches Core, just without a floor or lat/lng
     * conversion.
     */
    private void handlePosition(@Nullable final Position position)
    {
        if (position != null)
        {
            Surface surface = (Surface) surfaceMap.get(position.getSurfaceId());

            if (surface != null)
            {
                if (surface.getFloor() != null)
                {
                    position.setFloor(surface.getFloor());
                }

                if (surface.isGeoConversion())
                {
                    double[] latLng = toLatLng(position, surface);
                    position.setLat(latLng[0]);
                    position.setLng(latLng[1]);
                }
            }

            core.processPosition(position);
        }
    }

    private boolean isCalculationDue()
    {
        // With the last calculation at 5000 ms, 5999 gives 999 and is not due, while 6000 is due.
        long delta = SystemClock.elapsedRealtime() - lastCalculationTime;

        if (delta >= 1000)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private double[] toLatLng(@NonNull final Position position, @NonNull final Surface surface)
    {
        // Inverts a linear mapping: y=200, yCorrectionScale 2, latScale 100000 and originLat 59
        // give 200/2/100000 + 59 = 59.001.
        double lat = position.getY() / surface.getYCorrectionScale() / surface.getLatScale() + surface.getOriginLat();
        double lng = position.getX() / surface.getXCorrectionScale() / surface.getLngScale() + surface.getOriginLng();

        return new double[] { lat, lng };
    }

    public void sendStep(@NonNull final Step step)
    {
        // The raw step is forwarded before the timestamp check, so rejected steps are still sent
        // raw.
        if (sendRawData)
        {
            core.addKinesisSenderData(step);
        }

        if (lastStepTimestamp - step.getObservationTimestamp() > 10)
        {
            final String msg = IpsBuildConfig.decode("")
                    + (lastObservationTimestamp - step.getObservationTimestamp())
                    + IpsBuildConfig.decode("");

            IpsBuildConfig.decode("");

            sendMessage(msg);
        }
        else
        {
            positionEngine.addStep(step);

            if (isCalculationDue())
            {
                // The time is set on the calling thread before submitting, so inputs arriving
                // within the next second queue no extra calculation.
                lastCalculationTime = SystemClock.elapsedRealtime();

                positionExecutor.submit(
                        () -> calculateAfterStep()
                );
            }
        }
    }

    public void sendMessage(@NonNull String message)
    {
        // When raw sending is off, messages are dropped.
        if (sendRawData)
        {
            core.addKinesisSenderData(message);
        }
    }

    public void addObservation(@NonNull final BluetoothObservation observation)
    {
        if (sendRawData)
        {
            core.addKinesisSenderData(observation);
        }

        // An observation more than 10 older than the previous one is reported instead of fed to
        // the engine; otherwise the engine's boolean result decides whether a calculation may
        // start.
        if (lastObservationTimestamp - observation.getObservationTimestamp() > 10)
        {
            final String msg = IpsBuildConfig.decode("")
                    + (lastObservationTimestamp - observation.getObservationTimestamp())
                    + IpsBuildConfig.decode("");

            IpsBuildConfig.decode("");

            sendMessage(msg);
        }
        else if (positionEngine.addObservation(observation))
        {
            if (isCalculationDue())
            {
                lastCalculationTime = SystemClock.elapsedRealtime();

                positionExecutor.submit(
                        () -> calculateAfterObservation()
                );
            }
        }

        // Stored even for a rejected observation, so after one out-of-order input the next newer
        // one is accepted again.
        lastObservationTimestamp = observation.getObservationTimestamp();
    }

    public void setSurfaceId(final String surfaceId)
    {
        this.surfaceId = surfaceId;
    }

    public void setSurfaces(@NonNull final Surfaces surfaces)
    {
        // A null argument keeps the current map; for duplicate surface ids the last one in the
        // list wins.
        if (surfaces != null)
        {
            /* Create map of surfaces */
            List surfaceList = surfaces.getSurfaceList();

            surfaceMap = new HashMap<String, Surface>();

            for (Object object : surfaceList)
            {
                Surface surface = (Surface) object;
                surfaceMap.put(surface.getSurfaceId(), surface);
            }
        }
    }

    public void updateSettings(@NonNull final Settings settings)
    {
        // A null or true setting enables raw sending; only an explicit false disables it.
        if (settings.getSendRawData() == null || settings.getSendRawData())
        {
            sendRawData = true;
        }
        else
        {
            sendRawData = false;
        }
    }
}
