/*
 * Backs ZoneDao with a JsonRows on the zone table, so every method forwards to the statements
 * shared there.
 */
package net.pelvevik.android.core.database;

import androidx.room.RoomDatabase;

import java.util.List;

import net.pelvevik.android.core.modules.GeoZone;

public final class ZoneDao_Impl implements ZoneDao {
    /**
     * Holds the database, the table name and the GeoZone class that Gson needs to read rows back.
     */
    private final JsonRows<GeoZone> __rows;

    public ZoneDao_Impl(RoomDatabase db) {
        this.__rows = new JsonRows<>(db, "zone", GeoZone.class);
    }

    @Override
    public void replaceAll(List<GeoZone> items, long updated) {
        __rows.replaceAll(items, updated);
    }

    @Override
    public List<GeoZone> getAll() {
        return __rows.getAll();
    }

    @Override
    public Long getLastUpdate() {
        return __rows.getLastUpdate();
    }
}
