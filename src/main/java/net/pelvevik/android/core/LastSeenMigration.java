/*
 * Room schema migration between the given versions whose only step runs the SQL statement returned
 * by BeaconLastSeen.getKey("").
 */
package net.pelvevik.android.core;

import androidx.annotation.NonNull;

import net.pelvevik.android.core.modules.BeaconLastSeen;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class LastSeenMigration extends Migration {

    LastSeenMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(BeaconLastSeen.getKey(""));
    }
}
