package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.Surface;

@Dao
public interface SurfaceDao {

    /** DELETE FROM surface, then INSERT INTO surface (id, json, updated) for each, in one transaction. */
    void replaceAll(List<Surface> items, long updated);

    @Query("SELECT json FROM surface")
    List<Surface> getAll();

    @Query("SELECT MAX(updated) FROM surface")
    Long getLastUpdate();
}
