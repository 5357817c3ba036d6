package com.teldelor.demo.tools.db.scan

import com.teldelor.demo.tools.db.AppDatabase
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * The badge scans of [db]'s event (scan_store) and their upload to the server at [apiUrl]
 * (POST api/account/scans, one scanned account each, as the database's user).
 */
class ScanRepositoryImpl(private val db: AppDatabase, private val apiUrl: String, private val userAgent: String) {
    private val client by lazy { OkHttpClient() }

    /** The scans made at [eventId] without a signed-in user become [accountId]'s. */
    fun transferScans(eventId: Long, accountId: Long) = db.scanStoreDAO().transfer(eventId, accountId)

    /**
     * Uploads the scans of the database's user not sent yet; each one the server takes is marked
     * sent, the others are tried again next time.
     */
    fun sendScans() {
        val eventId = db.getEvent() ?: return
        val userId = db.getUser() ?: return
        val token = db.getToken() ?: return
        val dao = db.scanStoreDAO()
        dao.unsent(eventId, userId).forEach { account ->
            val body = FormBody.Builder()
                .add("account_id", account.toString())
                .add("event_id", eventId.toString())
                .add("id", userId.toString())
                .add("token", token)
                .build()
            val request = Request.Builder().url(apiUrl + "api/account/scans").header("User-Agent", userAgent).post(body).build()
            client.newCall(request).execute().use { if (it.isSuccessful) dao.markSent(eventId, userId, account) }
        }
    }

    /**
     * Sends the lead of [scan] (POST api/account/lead: its rating, flags, note, [productIds] and the
     * answers [formValues]) and keeps it, under the id the server gives it, with its answers; returns that id.
     */
    fun saveLead(scan: ScanEntity, productIds: List<Long>, formValues: Map<String, Any?>): Long {
        val products = productIds.joinToString(",")
        val body = FormBody.Builder().apply {
            add("event_id", db.getEvent().toString())
            add("id", db.getUser().toString())
            add("token", db.getToken().orEmpty())
            add("uuid", scan.uuid)
            scan.account?.let { add("account_id", it.toString()) }
            scan.barcode?.let { add("barcode", it) }
            add("hot", scan.hot.toString())
            add("category", scan.category.toString())
            scan.statusNew?.let { add("status_new", it.toString()) }
            scan.contacted?.let { add("contacted", it.toString()) }
            add("note", scan.note.orEmpty())
            add("products", products)
            add("answers", JSONObject(formValues.mapValues { it.value?.toString() }).toString())
        }.build()
        val request = Request.Builder().url(apiUrl + "api/account/lead").header("User-Agent", userAgent).post(body).build()
        val id = client.newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("lead not saved: ${it.code}")
            JSONObject(it.body!!.string()).getLong("id")
        }
        db.runInTransaction {
            val sql = db.openHelper.writableDatabase
            sql.execSQL(
                "INSERT OR REPLACE INTO user_scan (uuid, scan_id, account, barcode, hot, category, status_new, contacted, note, sent, products) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf(scan.uuid, id, scan.account, scan.barcode, scan.hot, scan.category, scan.statusNew, scan.contacted, scan.note, true, products)
            )
            sql.execSQL("DELETE FROM user_scan_question_field WHERE scan_id = ?", arrayOf<Any>(id))
            formValues.forEach { (name, value) ->
                sql.execSQL("INSERT INTO user_scan_question_field (scan_id, name, value) VALUES (?, ?, ?)", arrayOf(id, name, value?.toString()))
            }
        }
        return id
    }

    /** Records that the scan [uuid] is the account [accountId]. */
    fun updateScanAccount(uuid: String, accountId: Long) = db.runInTransaction {
        db.openHelper.writableDatabase.execSQL("UPDATE user_scan SET account = ? WHERE uuid = ?", arrayOf<Any>(accountId, uuid))
    }
}
