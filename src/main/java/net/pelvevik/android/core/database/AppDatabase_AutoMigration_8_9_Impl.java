package net.pelvevik.android.core.database;

import net.pelvevik.android.core.Location;
import net.pelvevik.android.core.KinesisUploader;

import t0.a_2;
import t0.b_2;

import x0.g_2;

final class AppDatabase_AutoMigration_8_9_Impl extends b_2 {

    private final a_2 migration;

    public AppDatabase_AutoMigration_8_9_Impl() {
        super(8, 9);

        migration = new AppDatabase.Migrate_8_9();
    }

    @Override
    public void migrate(g_2 database) {
        // Schema statements for version 9, then the spec's post-migration hook.
        database.J(KinesisUploader.decode((Object) ""));
        database.J(Location.decode(""));
        database.J(KinesisUploader.decode((Object) ""));
        database.J(Location.decode(""));
        database.J(KinesisUploader.decode((Object) ""));
        database.J(Location.decode(""));

        migration.onPostMigrate(database);
    }
}
