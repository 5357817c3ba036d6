/*
 * Backs BeaconDao with a JsonRows on the beacon table, so every method forwards to the statements
 * shared there.
 */
package net.pelvevik.android.core.database;

import androidx.room.RoomDatabase;

import java.util.List;

import net.pelvevik.android.core.modules.Beacon;

public final class BeaconDao_Impl implements BeaconDao {
    /**
     * Holds the database, the table name and the Beacon class that Gson needs to read rows back.
     */
    private final JsonRows<Beacon> __rows;

    public BeaconDao_Impl(RoomDatabase db) {
        this.__rows = new JsonRows<>(db, "beacon", Beacon.class);
    }

    @Override
    public void replaceAll(List<Beacon> items, long updated) {
        __rows.replaceAll(items, updated);
    }

    @Override
    public List<Beacon> getAll() {
        return __rows.getAll();
    }

    @Override
    public Long getLastUpdate() {
        return __rows.getLastUpdate();
    }
}
