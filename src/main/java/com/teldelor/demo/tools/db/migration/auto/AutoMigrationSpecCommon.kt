package com.teldelor.demo.tools.db.migration.auto

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.teldelor.demo.tools.db.AppDatabase

/**
 * After a change to the event's common tables the common and visitor data are synchronized again
 * from the start, so the new columns get their values.
 */
open class AutoMigrationSpecCommon : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        AppDatabase.resetTimes(db, AppDatabase.COLUMN_COMMON_TIME, AppDatabase.COLUMN_VISITOR_TIME)
    }
}
