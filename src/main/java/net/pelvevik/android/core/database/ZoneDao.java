package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.GeoZone;

@Dao
public interface ZoneDao {

    /** DELETE FROM zone, then INSERT INTO zone (id, json, updated) for each, in one transaction. */
    void replaceAll(List<GeoZone> items, long updated);

    @Query("SELECT json FROM zone")
    List<GeoZone> getAll();

    @Query("SELECT MAX(updated) FROM zone")
    Long getLastUpdate();
}
