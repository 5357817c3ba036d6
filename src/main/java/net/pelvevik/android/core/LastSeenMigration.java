package net.pelvevik.android.core;

import androidx.annotation.NonNull;

import net.pelvevik.android.core.modules.BeaconLastSeen;

import t0.b_2;

import x0.g_2;

final class LastSeenMigration extends b_2 {

    LastSeenMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull g_2 database) {
        database.J(BeaconLastSeen.getKey(""));
    }
}
