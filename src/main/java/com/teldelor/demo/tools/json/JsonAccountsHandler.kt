package com.teldelor.demo.tools.json

import com.google.gson.stream.JsonReader
import com.teldelor.demo.tools.db.AppDatabase

/**
 * One page of the visitors (table `visitor`), from `visitors?getSynchronise=true`. A page that
 * names a next `packId` gives [Result.NextPage]; the last page gives [Result.LastPage] and stores
 * its server time as the database's visitor time. The logged visitor's own row is never deleted:
 * the user's account is read from it.
 */
class JsonAccountsHandler(db: AppDatabase) : JsonTablesHandler(db) {

    sealed class Result {
        object LastPage : Result()
        data class NextPage(val packId: Int) : Result()
    }

    private var loggedVisitorId: Long? = null
    private var nextPackId: Int? = null

    fun setLoggedVisitorId(id: Long?) {
        loggedVisitorId = id
    }

    fun getResultSynchronize(): Result = nextPackId?.let { Result.NextPage(it) } ?: Result.LastPage

    override fun readField(name: String, reader: JsonReader) {
        if (name == "packId") nextPackId = reader.nextInt() else reader.skipValue()
    }

    override fun mayDelete(table: String, key: Any): Boolean = !(table == "visitor" && key == loggedVisitorId)

    override fun storeTime(time: Long) {
        if (nextPackId == null) db.updateVisitorTime(time)
    }
}
