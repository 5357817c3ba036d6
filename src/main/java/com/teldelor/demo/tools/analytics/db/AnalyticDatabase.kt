/*
 * Opens one SQLite file per app id and device UUID, and creates the three analytics tables when
 * that file is first made. The name uses the UUID's hash read as unsigned, so a hash of -1 becomes
 * 4294967295 and the name never carries a minus sign. DbRepositoryImpl does all reads and writes.
 */
package com.teldelor.demo.tools.analytics.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The analytics store: actions, timings and socket log, one database per app and device. */
class AnalyticDatabase(context: Context, appId: Int, deviceUUID: String) :
    SQLiteOpenHelper(context, "analytic_${appId}_${deviceUUID.hashCode().toUInt()}.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // prepared defaults to 0, so an inserted action counts as not yet handed to an upload.
        db.execSQL(
            "CREATE TABLE action_info (id INTEGER PRIMARY KEY AUTOINCREMENT, account INTEGER, token TEXT, " +
                "event INTEGER, account_types TEXT, channel TEXT NOT NULL, action TEXT NOT NULL, prepared INTEGER NOT NULL DEFAULT 0)"
        )
        // The id is a TEXT primary key, which lets addTiming replace a timing by id.
        db.execSQL(
            "CREATE TABLE timing_info (id TEXT PRIMARY KEY, source TEXT, destination TEXT, departure INTEGER NOT NULL, " +
                "arrival INTEGER NOT NULL, event INTEGER, account INTEGER, fingerprint TEXT NOT NULL, type TEXT NOT NULL, message_id INTEGER)"
        )
        db.execSQL(
            "CREATE TABLE log_info (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, info TEXT NOT NULL, time INTEGER NOT NULL, " +
                "event INTEGER NOT NULL, account INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
