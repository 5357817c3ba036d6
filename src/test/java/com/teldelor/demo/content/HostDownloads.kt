/*
 * Replaces DownloadManager under Robolectric with downloads that really fetch over HTTP, and
 * PdfRenderer with a page counter. Each enqueued request gets a row in the static rows map and is
 * fetched on its own thread, while query, remove and getUriForDownloadedFile all read or change
 * that same map. Tests read the rows directly and steer fetches through hold and release, which
 * meet at a semaphore. The PDF shadow reads the whole file at construction, counts its page
 * objects and refuses to draw a page.
 */
package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import kotlin.concurrent.thread

/**
 * The host's download service (the device's download provider, which Robolectric's shadow only
 * records): each queued request is fetched over HTTP into its destination file, its row tells the
 * status, reason and bytes, and each change is told on content://downloads/all_downloads/<id>, the
 * end also by the DOWNLOAD_COMPLETE broadcast. With [hold] a download waits half-way until [release].
 */
@Implements(DownloadManager::class)
class HostDownloads : ShadowDownloadManager() {
    /**
     * A status starts as pending and total is -1 until the body is read; on failure, reason holds
     * the HTTP code.
     */
    class Row(val id: Long, val uri: Uri, val file: File, var status: Int = DownloadManager.STATUS_PENDING, var reason: Int = 0, var bytes: Long = 0, var total: Long = -1)

    companion object {
        /**
         * The map is shared by all shadow instances, fetch threads and tests, hence a concurrent
         * map.
         */
        val rows = ConcurrentHashMap<Long, Row>()
        /**
         * Volatile because fetch threads read it while the test thread sets it.
         */
        @Volatile var hold = false
        /**
         * With no permits at the start, each held fetch blocks until release adds one; a permit
         * released with no fetch waiting stays for the next held fetch.
         */
        private val gate = Semaphore(0)

        fun release() = gate.release()
    }

    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        // The parent shadow records the request and hands out its id.
        val id = super.enqueue(request)
        val shadow = Shadow.extract<ShadowRequest>(request)
        // public directories lie in the external storage (the shadow puts them elsewhere)
        val public = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!
        // The destination is made relative to the public directories' parent and placed under
        // external storage: for example, a destination ending in Download/x.pdf becomes
        // Download/x.pdf under external storage.
        val row = Row(id, shadow.uri, File(Environment.getExternalStorageDirectory(), File(shadow.destination.path!!).relativeTo(public).path))
        rows[id] = row
        // enqueue returns at once while the fetch runs on its own thread.
        thread { fetch(row) }
        return id
    }

    private fun fetch(row: Row) {
        val app = RuntimeEnvironment.getApplication()
        fun changed() = app.contentResolver.notifyChange(Uri.parse("content://downloads/all_downloads/${row.id}"), null)
        val connection = URL(row.uri.toString()).openConnection() as HttpURLConnection
        // On a status of 400 or more, the row fails with the HTTP code as its reason and no file
        // is written.
        if (connection.responseCode >= 400) {
            row.status = DownloadManager.STATUS_FAILED
            row.reason = connection.responseCode
        } else {
            // The whole body is read first, so its total size is known before progress is
            // reported.
            val body = connection.inputStream.use { it.readBytes() }
            row.total = body.size.toLong()
            row.status = DownloadManager.STATUS_RUNNING
            // The download reports half-way: a body of 1000 bytes shows 500 while running.
            row.bytes = row.total / 2
            changed()
            if (hold) gate.acquire()
            // A row removed during the hold ends the fetch here, with no file, notification or
            // broadcast.
            if (rows[row.id] == null) return
            row.file.parentFile?.mkdirs()
            row.file.writeBytes(body)
            row.bytes = row.total
            row.status = DownloadManager.STATUS_SUCCESSFUL
        }
        // Both success and failure are announced, by the change notification and by the broadcast,
        // which is limited to this app's package.
        changed()
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, row.id))
    }

    @Implementation
    override fun remove(vararg ids: Long): Int {
        super.remove(*ids)
        // Counts only the ids that had rows, and deletes their files.
        return ids.count { id -> rows.remove(id)?.also { it.file.delete() } != null }
    }

    @Implementation
    override fun query(query: DownloadManager.Query): Cursor {
        // Null ids mean no filter, so every row is returned.
        val ids = Shadow.extract<ShadowQuery>(query).ids
        val cursor = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_URI, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_STATUS,
            DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
        // Rows come out in id order, whatever the map's order.
        rows.values.filter { ids == null || it.id in ids }.sortedBy { it.id }.forEach {
            // The local URI is set only once the file is complete.
            val local = if (it.status == DownloadManager.STATUS_SUCCESSFUL) Uri.fromFile(it.file).toString() else null
            cursor.addRow(arrayOf<Any?>(it.id, it.uri.toString(), local, it.status, it.reason, it.bytes, it.total))
        }
        return cursor
    }

    @Implementation
    fun getUriForDownloadedFile(id: Long): Uri? =
        rows[id]?.takeIf { it.status == DownloadManager.STATUS_SUCCESSFUL }?.let { Uri.parse("content://downloads/all_downloads/$id") }
}

/** The host's PDF engine (native on a device, missing here): it counts the file's pages; drawing them is not available. */
@Implements(PdfRenderer::class)
class HostPdfRenderer {
    private var pages = 0

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps each byte to one character, so binary parts of the file cannot break
        // decoding.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // Counts "/Type /Page" not followed by "s", so the page tree's "/Type /Pages" is skipped:
        // "/Type /Pages … /Type /Page … /Type /Page" gives 2.
        pages = Regex("/Type\\s*/Page\\b(?!s)").findAll(text).count()
    }

    @Implementation
    fun getPageCount() = pages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = throw IllegalStateException("no PDF drawing on this host")

    @Implementation
    fun close() {}
}
