package com.teldelor.demo.tools.db.scan

import com.teldelor.demo.tools.db.AppDatabase
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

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

    /** Records that the scan [uuid] is the account [accountId]. */
    fun updateScanAccount(uuid: String, accountId: Long) = db.runInTransaction {
        db.openHelper.writableDatabase.execSQL("UPDATE user_scan SET account = ? WHERE uuid = ?", arrayOf<Any>(accountId, uuid))
    }
}
