package net.pelvevik.android.core.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

/**
 * The SDK's cache of the server configuration: beacons, geo zones, surfaces and settings, each row
 * kept as JSON with the time it was saved. Version 9 came by an auto-migration from 8; 10 by
 * LastSeenMigration. Built by Core with Room.databaseBuilder (AppDatabase_Impl).
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final int VERSION = 10;

    public abstract BeaconDao beaconDao();

    public abstract ZoneDao zoneDao();

    public abstract SurfaceDao surfaceDao();

    public abstract SettingsDao settingsDao();

    public static class Migrate_8_9 implements AutoMigrationSpec {
    }
}
