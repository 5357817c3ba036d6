/*
 * Moves a Room database from schema version 8 to 9 by running six SQL statements in sequence, then
 * handing the database to the Migrate_8_9 spec's post-migration hook.
 */
package net.pelvevik.android.core.database;

import net.pelvevik.android.core.Location;
import net.pelvevik.android.core.KinesisUploader;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class AppDatabase_AutoMigration_8_9_Impl extends Migration {

    private final AutoMigrationSpec migration;

    public AppDatabase_AutoMigration_8_9_Impl() {
        // Room applies this migration when the stored schema version is 8 and the target version
        // is 9.
        super(8, 9);

        // The spec instance is created once per migration object and reused by each migrate call.
        migration = new AppDatabase.Migrate_8_9();
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Schema statements for version 9, then the spec's post-migration hook.
        database.execSQL(KinesisUploader.decode((Object) ""));
        database.execSQL(Location.decode(""));
        database.execSQL(KinesisUploader.decode((Object) ""));
        database.execSQL(Location.decode(""));
        database.execSQL(KinesisUploader.decode((Object) ""));
        database.execSQL(Location.decode(""));

        migration.onPostMigrate(database);
    }
}
