package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import net.pelvevik.android.core.modules.Beacon;

@Dao
public interface BeaconDao {

    /** DELETE FROM beacon, then INSERT INTO beacon (id, json, updated) for each, in one transaction. */
    void replaceAll(List<Beacon> items, long updated);

    @Query("SELECT json FROM beacon")
    List<Beacon> getAll();

    @Query("SELECT MAX(updated) FROM beacon")
    Long getLastUpdate();
}
