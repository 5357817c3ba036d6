package com.teldelor.demo.tools.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment

/** The app's AppDatabase in memory, with the info row the factory writes (event 7, user 11, lead). */
fun testDatabase(): AppDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .addCallback(AppDatabase.initialInfo(7L, 11L, "token", true))
        .allowMainThreadQueries()
        .build()

/** Inserts a row, with 0 or '' in every other NOT NULL column that has no default. */
fun insertRow(db: androidx.sqlite.db.SupportSQLiteDatabase, table: String, vararg values: Pair<String, Any>) {
    val row = android.content.ContentValues()
    db.query("PRAGMA table_info(`$table`)").use { c ->
        while (c.moveToNext()) if (c.getInt(3) == 1 && c.isNull(4)) {
            if (c.getString(2) == "TEXT") row.put(c.getString(1), "") else row.put(c.getString(1), 0)
        }
    }
    values.forEach { (k, v) -> if (v is Number) row.put(k, v.toLong()) else row.put(k, v.toString()) }
    db.insert(table, android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, row)
}
