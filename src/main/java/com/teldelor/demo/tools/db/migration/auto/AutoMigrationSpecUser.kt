package com.teldelor.demo.tools.db.migration.auto

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.AppDatabase

/**
 * After a change to the user's tables the user data are synchronized again from the start.
 */
class AutoMigrationSpecUser : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        AppDatabase.resetTimes(db, AppDatabase.COLUMN_USER_TIME)
    }
}
