/*
 * Hands out the four DAOs by forwarding each call to the AppDatabase given at construction, which
 * the wrapper keeps for its whole lifetime.
 */
package net.pelvevik.android.core.database;

public final class AppDatabaseWrapper {

    private final AppDatabase database;

    public AppDatabaseWrapper(AppDatabase db) {
        database = db;
    }

    public BeaconDao beaconDao() {
        return database.beaconDao();
    }

    public ZoneDao zoneDao() {
        return database.zoneDao();
    }

    public SurfaceDao surfaceDao() {
        return database.surfaceDao();
    }

    public SettingsDao settingsDao() {
        return database.settingsDao();
    }
}
