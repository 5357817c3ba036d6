/*
 * Backs SurfaceDao with a JsonRows on the surface table, so every method forwards to the
 * statements shared there.
 */
package net.pelvevik.android.core.database;

import androidx.room.RoomDatabase;

import java.util.List;

import net.pelvevik.android.core.modules.Surface;

public final class SurfaceDao_Impl implements SurfaceDao {
    /**
     * Holds the database, the table name and the Surface class that Gson needs to read rows back.
     */
    private final JsonRows<Surface> __rows;

    public SurfaceDao_Impl(RoomDatabase db) {
        this.__rows = new JsonRows<>(db, "surface", Surface.class);
    }

    @Override
    public void replaceAll(List<Surface> items, long updated) {
        __rows.replaceAll(items, updated);
    }

    @Override
    public List<Surface> getAll() {
        return __rows.getAll();
    }

    @Override
    public Long getLastUpdate() {
        return __rows.getLastUpdate();
    }
}
