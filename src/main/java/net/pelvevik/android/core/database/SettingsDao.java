package net.pelvevik.android.core.database;

import androidx.room.Dao;
import androidx.room.Query;

import net.pelvevik.android.core.modules.Settings;

@Dao
public interface SettingsDao {

    /** DELETE FROM settings, then INSERT INTO settings (id, json, updated), in one transaction. */
    void save(Settings settings, long updated);

    @Query("SELECT json FROM settings")
    Settings get();

    @Query("SELECT MAX(updated) FROM settings")
    Long getLastUpdate();
}
