/*
 * DbRepository is the storage contract of the analytics, and DbRepositoryImpl fulfils it with raw
 * SQL on AnalyticDatabase. Actions go into action_info under a channel: actionsToSend reads only
 * Normal ones, while saveSponsorAnalytics writes Sponsor ones. Timings are upserted by string id
 * and deleted one at a time; log entries are appended and deleted in batches. Every read goes
 * through query, which maps each row and closes the cursor. The suspend methods do their database
 * work on whatever dispatcher calls them.
 */
package com.teldelor.demo.tools.analytics.db

import android.content.ContentValues
import android.database.Cursor
import com.teldelor.demo.tools.analytics.models.AnalyticAction
import com.teldelor.demo.tools.analytics.models.AnalyticSponsorPlace
import com.teldelor.demo.tools.analytics.models.ObjectTypes
import com.teldelor.demo.tools.request.socket.WSLog
import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.Gson

interface DbRepository {
    suspend fun addAction(entity: AnalyticEntity)
    suspend fun actionsToSend(): List<AnalyticEntity>
    /** Stored actions; with [prepared] false, those not yet handed to an upload. */
    suspend fun info(prepared: Boolean): List<AnalyticEntity>
    suspend fun deleteActions(idList: List<Long>)
    suspend fun removeItemById(id: Long)
    suspend fun removeItemsByIdList(idList: List<Long>)
    /**
     * Sets prepared back to 0 for the given ids, so info(false) returns them again.
     */
    suspend fun updatePreparedFail(idList: List<Long>)
    suspend fun saveSponsorAnalytics(action: AnalyticAction, sponsorId: Long, place: AnalyticSponsorPlace, event: Long?,
                                     account: Long?, token: CryptedString.Token?, types: ObjectTypes?)
    suspend fun addTiming(entity: AnalyticTimingEntity)
    suspend fun timingToSend(): List<AnalyticTimingEntity>
    suspend fun deleteTiming(uuid: String)
    suspend fun storeLog(event: Long, account: Long?, time: Long, kind: WSLog.Kind, json: String)
    suspend fun getLogList(): List<LogEntity>
    suspend fun deleteLogs(idList: List<Long>)
}

class DbRepositoryImpl(private val db: AnalyticDatabase) : DbRepository {
    /**
     * A single Gson instance serves every JSON written by saveSponsorAnalytics.
     */
    private val gson = Gson()

    /**
     * Builds one placeholder per id for an IN clause: ids [4, 7, 9] give "?,?,?".
     */
    private fun inList(ids: List<Long>) = ids.joinToString(",") { "?" }

    /**
     * Turns the ids into string bind arguments in the same order as the placeholders.
     */
    private fun List<Long>.args() = map { it.toString() }.toTypedArray()

    /**
     * generateSequence stops at the first null, which happens once moveToNext returns false.
     * toList runs inside use, so every row is read before the cursor closes.
     */
    private fun <T> query(sql: String, args: Array<String>, read: (Cursor) -> T): List<T> =
        db.readableDatabase.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) read(c) else null }.toList() }

    /**
     * getLong alone can't tell a NULL column from 0, so NULL is checked first.
     */
    private fun Cursor.longOrNull(i: Int): Long? = if (isNull(i)) null else getLong(i)

    /**
     * The column indexes must match the SELECT lists in actionsToSend and info. valueOf throws on
     * a channel name that isn't in Channel.
     */
    private fun readAction(c: Cursor) = AnalyticEntity(
        id = c.getLong(0), account = c.longOrNull(1), token = c.getString(2)?.let { CryptedString.Token(it) },
        event = c.longOrNull(3), accountTypes = c.getString(4),
        channel = AnalyticEntity.Channel.valueOf(c.getString(5)), action = c.getString(6),
    )

    /**
     * No id is written, so AUTOINCREMENT assigns it and entity.id is ignored; prepared takes its
     * default of 0.
     */
    override suspend fun addAction(entity: AnalyticEntity) {
        db.writableDatabase.insert("action_info", null, ContentValues().apply {
            put("account", entity.account)
            put("token", entity.token?.value)
            put("event", entity.event)
            put("account_types", entity.accountTypes)
            put("channel", entity.channel.name)
            put("action", entity.action)
        })
    }

    /**
     * Returns only the Normal channel, in insertion order, whatever the prepared flag.
     */
    override suspend fun actionsToSend(): List<AnalyticEntity> =
        query("SELECT id, account, token, event, account_types, channel, action FROM action_info WHERE channel = ? ORDER BY id",
            arrayOf(AnalyticEntity.Channel.Normal.name), ::readAction)

    /**
     * The flag is compared as "1" or "0" against the integer column.
     */
    override suspend fun info(prepared: Boolean): List<AnalyticEntity> =
        query("SELECT id, account, token, event, account_types, channel, action FROM action_info WHERE prepared = ? ORDER BY id",
            arrayOf(if (prepared) "1" else "0"), ::readAction)

    /**
     * An empty list returns early because "id IN ()" is not valid SQL.
     */
    override suspend fun deleteActions(idList: List<Long>) {
        if (idList.isEmpty()) return
        db.writableDatabase.delete("action_info", "id IN (${inList(idList)})", idList.args())
    }

    /**
     * Deletes through the batch path with one id.
     */
    override suspend fun removeItemById(id: Long) = deleteActions(listOf(id))

    override suspend fun removeItemsByIdList(idList: List<Long>) = deleteActions(idList)

    /**
     * Uses the same empty-list guard as deleteActions, for the same reason.
     */
    override suspend fun updatePreparedFail(idList: List<Long>) {
        if (idList.isEmpty()) return
        db.writableDatabase.update("action_info", ContentValues().apply { put("prepared", 0) },
            "id IN (${inList(idList)})", idList.args())
    }

    /**
     * Writes a Sponsor action; the 0 id is dropped on insert. The roles become JSON or stay null.
     * The time is whole seconds, so 12345 ms is stored as 12.
     */
    override suspend fun saveSponsorAnalytics(action: AnalyticAction, sponsorId: Long, place: AnalyticSponsorPlace, event: Long?,
                                              account: Long?, token: CryptedString.Token?, types: ObjectTypes?) {
        addAction(AnalyticEntity(0, account, token, event, types?.let { gson.toJson(it) }, AnalyticEntity.Channel.Sponsor,
            gson.toJson(mapOf("action" to action.name, "sponsor" to sponsorId, "place" to place.name,
                "time" to System.currentTimeMillis() / 1000L))))
    }

    /**
     * CONFLICT_REPLACE means a second timing with the same id overwrites the first rather than
     * failing.
     */
    override suspend fun addTiming(entity: AnalyticTimingEntity) {
        db.writableDatabase.insertWithOnConflict("timing_info", null, ContentValues().apply {
            put("id", entity.id)
            put("source", entity.source)
            put("destination", entity.destination)
            put("departure", entity.departureTime)
            put("arrival", entity.arrivalTime)
            put("event", entity.event)
            put("account", entity.account)
            put("fingerprint", entity.fingerprint)
            put("type", entity.entityType.name)
            put("message_id", entity.messageId)
        }, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Ordered by arrival time. message_id is read as a nullable long and narrowed to Int.
     */
    override suspend fun timingToSend(): List<AnalyticTimingEntity> =
        query("SELECT id, source, destination, departure, arrival, event, account, fingerprint, type, message_id FROM timing_info ORDER BY arrival",
            arrayOf()) { c ->
            AnalyticTimingEntity(c.getString(0), c.getString(1), c.getString(2), c.getLong(3), c.getLong(4), c.longOrNull(5),
                c.longOrNull(6), c.getString(7), TimingEntityType.valueOf(c.getString(8)), c.longOrNull(9)?.toInt())
        }

    override suspend fun deleteTiming(uuid: String) {
        db.writableDatabase.delete("timing_info", "id = ?", arrayOf(uuid))
    }

    /**
     * The kind is stored by its enum name, which getLogList reads back.
     */
    override suspend fun storeLog(event: Long, account: Long?, time: Long, kind: WSLog.Kind, json: String) {
        db.writableDatabase.insert("log_info", null, ContentValues().apply {
            put("kind", kind.name)
            put("info", json)
            put("time", time)
            put("event", event)
            put("account", account)
        })
    }

    /**
     * An unknown kind name turns into null rather than throwing, unlike the channel in readAction.
     */
    override suspend fun getLogList(): List<LogEntity> =
        query("SELECT id, kind, info, time, event, account FROM log_info ORDER BY id", arrayOf()) { c ->
            LogEntity(c.getLong(0), c.getString(1)?.let { k -> WSLog.Kind.entries.firstOrNull { it.name == k } },
                c.getString(2), c.getLong(3), c.getLong(4), c.longOrNull(5))
        }

    /**
     * Same empty-list guard as deleteActions.
     */
    override suspend fun deleteLogs(idList: List<Long>) {
        if (idList.isEmpty()) return
        db.writableDatabase.delete("log_info", "id IN (${inList(idList)})", idList.args())
    }
}
