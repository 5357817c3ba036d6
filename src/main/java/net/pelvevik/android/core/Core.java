/*
 * Owns the shared SDK state: the module map, the Room cache of settings, surfaces, beacons and
 * zones, and the uploader and API that send data out. The constructor loads the cache into fields,
 * and transferConfig replaces them when fresh configuration arrives. startModules hands the cached
 * configuration to each module before starting it. Modules call back into the save, send and
 * addKinesisSenderData methods. Each position goes through processPosition, which uploads it,
 * matches its surface and passes a Location to the registered callback.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.pelvevik.android.core.database.AppDatabase;
import net.pelvevik.android.core.database.AppDatabaseWrapper;
import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.events.EventTask;
import net.pelvevik.android.core.events.EventType;
import net.pelvevik.android.core.modules.BeaconBatteryLevel;
import net.pelvevik.android.core.modules.BeaconLastSeen;
import net.pelvevik.android.core.modules.Beacons;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.GeoZone;
import net.pelvevik.android.core.modules.GeoZones;
import net.pelvevik.android.core.modules.Module;
import net.pelvevik.android.core.modules.MonitoringInfo;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Step;
import net.pelvevik.android.core.modules.Surface;
import net.pelvevik.android.core.modules.Surfaces;
import net.pelvevik.android.core.modules.Transferable;

/**
 * The SDK's hub: holds the modules, the cached configuration (Room), the saved state, the
 * telemetry uploader and the API; turns positions into Locations for the registered callback.
 */
public final class Core {
    private static final String TAG = "PelveVikCore";

    private final Context context;
    private final Configuration configuration;
    private final Map<String, Module> modules;
    private final EventManager eventManager = new EventManager();
    private final TimeHandler timeHandler = new TimeHandler();
    private final PreferenceStore preferenceStore = new PreferenceStore();
    private final PelveVikApi api;
    private final AppDatabaseWrapper appDatabaseWrapper;
    private final KinesisUploader kinesisUploader;
    /**
     * Concurrent because aliases can be added while sendStoredAliases is sending and removing
     * them.
     */
    private final Map<String, String> aliases = new ConcurrentHashMap<>();

    private volatile boolean foreground;
    private volatile boolean modulesStarted;
    private volatile LocationCallback positionCallback;
    /**
     * These four stay null until the cache or transferConfig supplies them; cachedConfig skips a
     * null one.
     */
    private Settings settings;
    private Surfaces surfaces;
    private Beacons beacons;
    private GeoZones zones;

    Core(Context context, Configuration configuration) {
        this.context = context;
        this.configuration = configuration;
        // A null module map becomes an empty one, so the loops over modules need no null checks.
        this.modules = configuration.getModules() == null ? Collections.emptyMap() : configuration.getModules();
        this.api = new PelveVikApi(context, configuration, timeHandler);
        // Main-thread queries are allowed because loadCache reads the tables inside this
        // constructor.
        this.appDatabaseWrapper = new AppDatabaseWrapper(Room.databaseBuilder(context, AppDatabase.class,
                        "pelvevik_" + configuration.getAppKey() + ".db")
                .addMigrations(new LastSeenMigration(9, 10))
                .allowMainThreadQueries()
                .build());
        // A new random id is made each time a Core is built, and is handed to the uploader.
        this.kinesisUploader = new KinesisUploader(context, UUID.randomUUID().toString(), api, preferenceStore);
        // On every POLL event, each module gets its heartbeat.
        eventManager.addTask(new EventTask("heartbeat", Collections.singletonList(EventType.POLL), event -> {
            for (Module module : modules.values()) module.heartbeat();
        }));
        // Runs last because it needs appDatabaseWrapper to exist.
        loadCache();
    }

    private void loadCache() {
        settings = appDatabaseWrapper.settingsDao().get();
        List<Surface> surfaceList = appDatabaseWrapper.surfaceDao().getAll();
        // An empty table leaves the field null rather than holding an empty wrapper.
        if (!surfaceList.isEmpty()) surfaces = new Surfaces(surfaceList);
        List<net.pelvevik.android.core.modules.Beacon> beaconList = appDatabaseWrapper.beaconDao().getAll();
        if (!beaconList.isEmpty()) beacons = new Beacons(beaconList);
        List<GeoZone> zoneList = appDatabaseWrapper.zoneDao().getAll();
        if (!zoneList.isEmpty()) zones = new GeoZones(zoneList);
    }

    public Context getContext() {
        return context;
    }

    public EventManager getEventManager() {
        return eventManager;
    }

    public TimeHandler getTimeHandler() {
        return timeHandler;
    }

    public PelveVikApi getApi() {
        return api;
    }

    public AppDatabaseWrapper getAppDatabaseWrapper() {
        return appDatabaseWrapper;
    }

    public StateSnapshot getActive() {
        return preferenceStore.getState(context);
    }

    /** Saves whether tracking is on: the snapshot counts the changes and keeps the time. */
    void setActive(boolean active) {
        StateSnapshot previous = getActive();
        // Counts state changes: a previous count of 4 gives 5, and no saved state gives 1.
        int count = previous == null ? 1 : previous.getCount() + 1;
        preferenceStore.setState(context, new StateSnapshot(count, active, true, timeHandler.getCurrentTime()));
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isForegroundOnly() {
        // A missing setting or a null flag counts as not foreground-only.
        return settings != null && Boolean.TRUE.equals(settings.getForegroundOnly());
    }

    public boolean hasModule(String name) {
        return modules.containsKey(name);
    }

    /**
     * Starts every module with the cached configuration; a module's error goes to the status
     * callback's onRuntimeError, and the first one is returned.
     */
    public String startModules() {
        String firstError = null;
        for (Module module : modules.values()) {
            // Before start each module gets every cached item, with false as the second argument;
            // transferConfig passes modulesStarted there instead.
            for (Transferable config : cachedConfig()) module.transferConfig(config, false);
            String error;
            try {
                // A module reports failure by returning an error string or by throwing; both go
                // down the same path.
                error = module.start(context, timeHandler, this);
            } catch (Throwable e) {
                error = e.toString();
            }
            if (error != null) {
                Log.e(TAG, "module " + module.getName() + ": " + error);
                if (firstError == null) firstError = error;
            }
        }
        // Later modules still start after an error, but modulesStarted becomes true only when none
        // failed.
        modulesStarted = firstError == null;
        return firstError;
    }

    public void stopModules() {
        modulesStarted = false;
        for (Module module : modules.values()) module.stop();
    }

    boolean isModulesStarted() {
        return modulesStarted;
    }

    Map<String, Module> getModules() {
        return modules;
    }

    public void startForegroundService() {
        // Without notification text there is nothing to show, so no service is started.
        if (configuration.getServiceNotificationText() == null) return;
        try {
            ContextCompat.startForegroundService(context, new Intent(context, PelveVikService.class));
        } catch (RuntimeException e) {
            Log.e(TAG, "foreground service: " + e);
        }
    }

    public void stopForegroundService() {
        context.stopService(new Intent(context, PelveVikService.class));
    }

    /** The newest time a Bluetooth beacon was seen, over all modules (0 if never). */
    public long getBTLastSeen() {
        long latest = 0;
        for (Module module : modules.values()) {
            MonitoringInfo info = module.getMonitoringInfo();
            if (info != null) latest = Math.max(latest, info.getLatestBt());
        }
        return latest;
    }

    /** Whether the latest GPS fix lies within the outer radius of a geo zone. */
    public boolean inGeoZone() {
        if (zones == null) return false;
        for (Module module : modules.values()) {
            MonitoringInfo info = module.getMonitoringInfo();
            // A zero geo timestamp means the module has no fix yet, so it is skipped.
            if (info == null || info.getLatestGeoTimestamp() == 0) continue;
            for (GeoZone zone : zones.getZoneList()) {
                // The comparison is strict: a fix exactly on the radius does not count as inside.
                if (distanceInMetres(info.getLatestLat(), info.getLatestLng(), zone.getLat(), zone.getLng()) < zone.getRadius2()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static double distanceInMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine formula with a mean Earth radius of 6371008.8 m. A latitude difference of
        // 0.001 degree gives 0.0000175 rad, which is about 111 m.
        return 6371008.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public void save(Beacons beacons) {
        appDatabaseWrapper.beaconDao().replaceAll(beacons.getBeaconList(), timeHandler.getCurrentTime());
    }

    public void save(Settings settings) {
        appDatabaseWrapper.settingsDao().save(settings, timeHandler.getCurrentTime());
    }

    public void saveZones(List<GeoZone> zones) {
        appDatabaseWrapper.zoneDao().replaceAll(zones, timeHandler.getCurrentTime());
    }

    public void saveSurfaces(List<Surface> surfaces) {
        appDatabaseWrapper.surfaceDao().replaceAll(surfaces, timeHandler.getCurrentTime());
    }

    /** Whether the table's cache was saved within the last day. */
    boolean isWithinRange(Long lastUpdate) {
        // 86400000 ms is 24 hours. A table saved 23 hours ago is in range; one never saved, with a
        // null time, is not.
        return lastUpdate != null && timeHandler.getCurrentTime() - lastUpdate < 86400000L;
    }

    private List<Transferable> cachedConfig() {
        List<Transferable> list = new ArrayList<>();
        if (settings != null) list.add(settings);
        if (surfaces != null) list.add(surfaces);
        if (beacons != null) list.add(beacons);
        if (zones != null) list.add(zones);
        return list;
    }

    public void transferConfig(Transferable config) {
        // The newest item is kept so a later startModules hands it out, then it is forwarded to
        // every module along with whether they are running.
        if (config instanceof Settings) settings = (Settings) config;
        else if (config instanceof Surfaces) surfaces = (Surfaces) config;
        else if (config instanceof Beacons) beacons = (Beacons) config;
        else if (config instanceof GeoZones) zones = (GeoZones) config;
        for (Module module : modules.values()) module.transferConfig(config, modulesStarted);
    }

    void setPositionCallback(LocationCallback callback) {
        this.positionCallback = callback;
    }

    public void processPosition(Position position) {
        // Positions are uploaded unless the settings explicitly say false; missing settings or a
        // null flag still upload.
        if (settings == null || !Boolean.FALSE.equals(settings.getSendPositionData())) {
            kinesisUploader.uploadPosition(position);
        }
        Surface surface = null;
        if (surfaces != null) {
            for (Surface s : surfaces.getSurfaceList()) {
                // A position whose surface id is null never matches; if several surfaces share its
                // id, the last one wins.
                if (s.getSurfaceId() != null && s.getSurfaceId().equals(position.getSurfaceId())) surface = s;
            }
        }
        // The volatile field is read once, so a deregistration between the check and the call
        // cannot cause a null call.
        LocationCallback callback = positionCallback;
        if (callback != null) callback.onLocation(new Location(position, surface));
    }

    public void addKinesisSenderData(Step step) {
        kinesisUploader.uploadStep(step);
    }

    public void addKinesisSenderData(BluetoothObservation observation) {
        kinesisUploader.uploadObservation(observation);
    }

    public void addKinesisSenderData(String message) {
        kinesisUploader.logMessage(message);
    }

    public void sendPositions() {
        kinesisUploader.flushPositions();
    }

    public void sendObservations() {
        kinesisUploader.flushObservations();
    }

    void setAlias(String key, String value) {
        aliases.put(key, value);
    }

    /** Sends the aliases set so far; the sent ones are dropped from the store. */
    public void sendStoredAliases() {
        if (aliases.isEmpty()) return;
        // Only a copy is sent. remove(key, value) then drops just the entries that were not
        // changed during the send. If the send fails, every entry stays for the next call.
        Map<String, String> sent = new java.util.HashMap<>(aliases);
        if (api.send("aliases", sent)) {
            for (Map.Entry<String, String> e : sent.entrySet()) aliases.remove(e.getKey(), e.getValue());
        }
    }

    /** Every module flushes its beacon data; then the merged monitoring info is sent. */
    public void sendMonitoringInfo() {
        MonitoringInfo merged = new MonitoringInfo();
        for (Module module : modules.values()) {
            // The flush comes first so that each module's monitoring info includes its latest
            // data.
            module.flushData();
            MonitoringInfo info = module.getMonitoringInfo();
            if (info == null) continue;
            // When several modules report lists, the later module's non-null list replaces the
            // earlier one; the Bluetooth time keeps the maximum and the position keeps the newest
            // fix.
            if (info.getBeaconsLastSeen() != null) merged.setBeaconsLastSeen(info.getBeaconsLastSeen());
            if (info.getBeaconBatteryLevels() != null) merged.setBeaconBatteryLevels(info.getBeaconBatteryLevels());
            if (info.getLatestBt() > merged.getLatestBt()) merged.setLatestBt(info.getLatestBt());
            if (info.getLatestGeoTimestamp() > merged.getLatestGeoTimestamp()) {
                merged.setLatestLatLng(info.getLatestLat(), info.getLatestLng(), info.getLatestGeoTimestamp());
            }
        }
        api.send("monitoring", merged);
    }

    public void sendBeaconBatteryLevels(List<BeaconBatteryLevel> levels) {
        // Battery levels are skipped only when the setting is explicitly false; an empty list is
        // never sent.
        if (settings != null && Boolean.FALSE.equals(settings.getSendBeaconBatteryLevel())) return;
        if (!levels.isEmpty()) api.send("battery", levels);
    }

    public void sendBeaconLastSeen(List<BeaconLastSeen> lastSeen) {
        if (!lastSeen.isEmpty()) api.send("lastseen", lastSeen);
    }

    void shutdown() {
        // Modules stop before the service and the tasks are removed, and the callback is cleared
        // last, so no later position reaches the host.
        stopModules();
        stopForegroundService();
        eventManager.removeAllTasks();
        positionCallback = null;
    }
}
