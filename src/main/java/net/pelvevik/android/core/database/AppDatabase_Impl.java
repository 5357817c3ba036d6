/*
 * Implements the four-table Room database by hand on top of JsonRows. Every table gets the same
 * id/json/updated layout from JsonRows.createSql, and each DAO getter wraps a JsonRows for its own
 * table. Room opens the file through the RoomOpenHelper delegate built in createOpenHelper. That
 * delegate creates, drops and checks the tables by name, while the invalidation tracker and
 * clearAllTables work over the same TABLES array.
 */
package net.pelvevik.android.core.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These names must match the table strings the DAO implementations pass to JsonRows, because
     * every loop below, the tracker and clearAllTables read this array.
     */
    private static final String[] TABLES = {"beacon", "zone", "surface", "settings"};

    /**
     * Each DAO is built on first call to its getter; volatile so that a DAO built on one thread is
     * seen fully built on others.
     */
    private volatile BeaconDao _beaconDao;
    private volatile ZoneDao _zoneDao;
    private volatile SurfaceDao _surfaceDao;
    private volatile SettingsDao _settingsDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Room compares VERSION with the file's stored version to decide whether migrations must
        // run.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // CREATE TABLE IF NOT EXISTS keeps this harmless when a table is already
                    // there.
                    db.execSQL(JsonRows.createSql(table));
                }
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // Room calls this before recreating tables on a destructive migration; IF
                    // EXISTS tolerates tables that are already gone.
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Room needs mDatabase set and the tracker initialized on each open before queries
                // run, so that the tracker can watch TABLES.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Checks only that each table exists; the columns are not compared, so a table
                // with another layout still validates.
                for (String table : TABLES) {
                    try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{table})) {
                        if (!c.moveToFirst()) {
                            return new RoomOpenHelper.ValidationResult(false, table + ": table missing");
                        }
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "pelvevik-json-rows-10", "pelvevik-json-rows-10");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no views or shadow tables, so both maps are empty and the tracker watches just
        // the four tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // false: there are no foreign keys to switch off while clearing.
        super.performClear(false, TABLES);
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Supplies only the 8-to-9 auto-migration.
        return new ArrayList<>(Arrays.asList(new AppDatabase_AutoMigration_8_9_Impl()));
    }

    @Override
    public BeaconDao beaconDao() {
        // Each DAO is a thin JsonRows wrapper, so building it on first use is cheap.
        if (_beaconDao == null) _beaconDao = new BeaconDao_Impl(this);
        return _beaconDao;
    }

    @Override
    public ZoneDao zoneDao() {
        if (_zoneDao == null) _zoneDao = new ZoneDao_Impl(this);
        return _zoneDao;
    }

    @Override
    public SurfaceDao surfaceDao() {
        if (_surfaceDao == null) _surfaceDao = new SurfaceDao_Impl(this);
        return _surfaceDao;
    }

    @Override
    public SettingsDao settingsDao() {
        if (_settingsDao == null) _settingsDao = new SettingsDao_Impl(this);
        return _settingsDao;
    }
}
