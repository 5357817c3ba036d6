/*
 * Adapts GeoModule2 to the Module lifecycle. start builds a fresh GeoModule2 and registers a
 * PositionSendThrottle task for every event type, the navigation calls switch its updates on and
 * off, and stop resets it. Configuration may arrive before or after start: transferConfig stores
 * each piece, and apply pushes whatever is stored whenever a GeoModule2 exists.
 */
package net.pelvevik.android.geo;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.LocationType;
import net.pelvevik.android.core.Position;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventTask;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.GeoZones;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.MonitoringInfo;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;
import net.pelvevik.android.core.modules.Transferable;

/**
 * The GPS module: runs a GeoModule2 with the settings, geo zones and GEO surface it is handed.
 * Navigation asks for the fastest updates; positions are sent at most once a minute.
 */
public final class GeoModule implements Module {

    final ExecutorService executor = Executors.newSingleThreadExecutor();
    Core positionSender;

    private GeoModule2 geoModule2;
    /**
     * The last configuration received, kept so that a later start can apply it.
     */
    private Settings settings;
    private GeoZones zones;
    private Surface surface;

    @Override
    public String start(Context context, TimeHandler timeHandler, Core core) {
        // Stopping first resets any earlier GeoModule2, so a repeated start does not leave two
        // running.
        stop();
        positionSender = core;
        geoModule2 = new GeoModule2(context, timeHandler, core.getEventManager(), core);
        // Applies configuration that arrived before start.
        apply();
        // The task carries this module's name and listens to every event type.
        core.getEventManager().addTask(new EventTask(getName(), EventType.all(), new PositionSendThrottle(this)));
        geoModule2.refresh();
        // Null tells Core that the module started; this start never reports an error.
        return null;
    }

    private void apply() {
        // Before start, configuration is only stored; start calls apply again later.
        if (geoModule2 == null) return;
        // Each piece is pushed only once it has been received, so missing pieces are never passed
        // on as null.
        if (settings != null) geoModule2.setSettings(settings);
        if (zones != null) geoModule2.setZones(zones.getZoneList());
        if (surface != null) geoModule2.setSurface(surface);
    }

    @Override
    public void stop() {
        if (geoModule2 != null) {
            geoModule2.reset();
            // Cleared so that navigation calls and monitoring after stop do nothing.
            geoModule2 = null;
        }
    }

    @Override
    public void startNavigation() {
        if (geoModule2 != null) geoModule2.start();
    }

    @Override
    public void stopNavigation() {
        if (geoModule2 != null) geoModule2.stop();
    }

    @Override
    public void heartbeat() {
    }

    // The module name is one of the hidden strings (ActivePollWorker tests for it under Beacon's key).
    @Override
    public String getName() {
        return Beacon.getKey("");
    }

    @Override
    public void flushData() {
    }

    @Override
    public MonitoringInfo getMonitoringInfo() {
        MonitoringInfo monitoringInfo = new MonitoringInfo();
        // Before start, or with no fix yet, the info carries no position.
        Position last = geoModule2 == null ? null : geoModule2.getLastPosition();
        if (last != null) monitoringInfo.setLatestLatLng(last.getLat(), last.getLng(), last.getTimestamp());
        return monitoringInfo;
    }

    @Override
    public void transferConfig(Transferable config, boolean liveUpdate) {
        if (config instanceof Settings) {
            settings = (Settings) config;
        } else if (config instanceof GeoZones) {
            zones = (GeoZones) config;
        } else if (config instanceof Surfaces) {
            // Surfaces of other types are ignored. When several are GEO, the last in the list
            // wins, and a list with none leaves the earlier surface in place.
            for (Surface s : ((Surfaces) config).getSurfaceList()) {
                if (LocationType.GEO.name().equalsIgnoreCase(s.getType())) surface = s;
            }
        }
        // Applies at once when the module is running, so updates reach a live GeoModule2.
        apply();
    }
}
