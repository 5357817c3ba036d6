package com.teldelor.demo.tools.json

import com.teldelor.demo.tools.db.AppDatabase

/**
 * The logged user's own data (meetings, notifications, favourites...), from `appuserdata`. Its
 * server time becomes the database's user time.
 */
class JsonUserDataHandler(db: AppDatabase) : JsonTablesHandler(db) {
    override fun storeTime(time: Long) = db.updateUserTime(time)
}
