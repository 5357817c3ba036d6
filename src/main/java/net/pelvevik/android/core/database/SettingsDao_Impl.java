/*
 * Keeps the settings as a single JSON row: save replaces the settings table with one row, and get
 * reads back the first row, or null when nothing is saved.
 */
package net.pelvevik.android.core.database;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import net.pelvevik.android.core.modules.Settings;

public final class SettingsDao_Impl implements SettingsDao {
    private final JsonRows<Settings> __rows;

    public SettingsDao_Impl(RoomDatabase db) {
        this.__rows = new JsonRows<>(db, "settings", Settings.class);
    }

    @Override
    public void save(Settings settings, long updated) {
        // singletonList makes replaceAll delete the old row first, so the table holds exactly one
        // row after each save.
        __rows.replaceAll(Collections.singletonList(settings), updated);
    }

    @Override
    public Settings get() {
        List<Settings> all = __rows.getAll();
        return all.isEmpty() ? null : all.get(0);
    }

    @Override
    public Long getLastUpdate() {
        return __rows.getLastUpdate();
    }
}
