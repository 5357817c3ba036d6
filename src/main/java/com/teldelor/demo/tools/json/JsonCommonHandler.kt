package com.teldelor.demo.tools.json

import com.teldelor.demo.tools.db.AppDatabase

/**
 * The event's common data (sessions, exhibitors, categories, round tables...), from
 * `profileappnew?getSynchronise=true`. Its server time becomes the database's common time.
 */
class JsonCommonHandler(db: AppDatabase) : JsonTablesHandler(db) {
    override fun storeTime(time: Long) = db.updateCommonTime(time)
}
