/*
 * Tracks files fetched through the system DownloadManager and copies their state onto the app's
 * content models. One shared instance owns a coroutine scope on the main thread. Cursor work runs
 * on the IO or Default dispatchers, and results come back on the main thread through callbacks or
 * suspend returns. startDownload queues a request and reports the new id. The status methods read
 * DownloadManager rows and write the id, local path, file URI, a mapped state and text resources
 * onto entities, and cancelDownload removes by id. A MediatorLiveData relays maps from whichever
 * sources are added.
 */
package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.content.update.DownloadStateRefactor
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.demo.tools.db.entity.helpers.ContentDetailInterface
import com.teldelor.demo.tools.db.entity.user.UserMeetingMediaEntity
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.libraries.utils.extension.map
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The private constructor and eager instance mean every caller shares one scope. The SupervisorJob
 * keeps one failed child coroutine from cancelling the others. Launched work starts on the main
 * dispatcher unless another dispatcher is passed.
 */
class DownloadRepository private constructor() : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {
    companion object {
        private const val TAG = "DownloadRepository"
        /**
         * Created when the companion is initialised, so getInstance always hands back this same
         * object.
         */
        private val instance: DownloadRepository = DownloadRepository()

        fun getInstance(): DownloadRepository = instance

        /**
         * Reads every row of an unfiltered query and turns each into a DownloadStates holding its
         * id, remote URI and a DownloadStateRefactor. It does blocking cursor work, so
         * checkStatuses calls it off the main thread. A null cursor yields an empty list, and use
         * closes the cursor once the loop ends.
         */
        fun requestStates(downloadManager: DownloadManager): List<DownloadStates> {
            val currentMillis = System.currentTimeMillis()
            val states = mutableListOf<DownloadStates>()
            downloadManager.query(DownloadManager.Query())?.use { cursor ->
                while (cursor.moveToNext()) {
                    // A row that throws, for example on a missing column from
                    // getColumnIndexOrThrow, is left out of the result and the loop moves on to
                    // the next row.
                    try {
                        val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                        val uriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)
                        // Null columns are read as null rather than passed to getString.
                        val downloadedUri = if (cursor.isNull(uriIndex)) null else cursor.getString(uriIndex)
                        val localUriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                        val localUri = if (cursor.isNull(localUriIndex)) null else cursor.getString(localUriIndex)

                        // Stays null for a RUNNING row with unknown size or for a status outside
                        // the five handled, and then becomes None at the add below.
                        var itemState: DownloadStateRefactor? = null
                        when (status) {
                            DownloadManager.STATUS_FAILED -> {
                                "$currentMillis: STATUS_FAILED $id"
                                itemState = DownloadStateRefactor.Fail
                            }
                            DownloadManager.STATUS_PAUSED -> {
                                "$currentMillis: STATUS_PAUSED $id"
                                // Paused rows are reported as Pending, the same as rows that have
                                // not started.
                                itemState = DownloadStateRefactor.Pending
                            }
                            DownloadManager.STATUS_PENDING -> {
                                "$currentMillis: STATUS_PENDING $id"
                                itemState = DownloadStateRefactor.Pending
                            }
                            DownloadManager.STATUS_RUNNING -> {
                                val downloadedBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                val totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                // A total of zero or less means the size is not known yet;
                                // skipping it avoids dividing by zero and leaves the state as
                                // None.
                                if (totalBytes > 0) {
                                    // Multiplying before dividing keeps the integer percentage:
                                    // 512 of 2048 bytes gives 51200 / 2048 = 25.
                                    val progress = (downloadedBytes * 100L / totalBytes).toInt()
                                    "$currentMillis: STATUS_RUNNING $id: $progress%"
                                    itemState = DownloadStateRefactor.Progress(progress)
                                }
                            }
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                "$currentMillis: STATUS_SUCCESSFUL $id"
                                // Success carries the local file URI, which is null when the
                                // column is null.
                                itemState = DownloadStateRefactor.Success(localUri)
                            }
                        }
                        states.add(DownloadStates(id, downloadedUri, itemState ?: DownloadStateRefactor.None))
                    } catch (e: Exception) {
                        // rows that can't be read are skipped
                    }
                }
            }
            return states
        }
    }

    /**
     * Logs uncaught coroutine failures together with the context they came from; it is added to
     * the launch and withContext calls below.
     */
    val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        Log.e(TAG, "context: $context", throwable)
    }

    /**
     * Holds the latest map emitted by any source registered through addDataSource; data exposes it
     * read-only.
     */
    private val mediatorData: MediatorLiveData<Map<Long, Boolean>> = MediatorLiveData()

    /**
     * Looked up from the application on each access. as? gives null instead of throwing when the
     * service is not a DownloadManager, and each caller below goes through a null-safe call.
     */
    val downloadManager: DownloadManager?
        get() = EPApplication.epApp.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

    /**
     * One DownloadManager row: its id, the remote URI it was requested from, and the state read
     * from it.
     */
    data class DownloadStates(val id: Long, val uri: String?, val state: DownloadStateRefactor)

    val data: LiveData<Map<Long, Boolean>>
        get() = mediatorData

    /**
     * Runs requestStates on the IO dispatcher and hands the list to callback on the main thread;
     * with no DownloadManager the callback gets an empty list.
     */
    fun checkStatuses(callback: (List<DownloadStates>) -> Unit) {
        launch(Dispatchers.IO) {
            val states = downloadManager?.let {
                requestStates(it)
            } ?: emptyList()
            withContext(Dispatchers.Main) {
                callback(states)
            }
        }
    }

    /**
     * Stops relaying the given source; the value already set on the mediator stays.
     */
    fun removeDataSource(data: LiveData<Map<Long, Boolean>>) {
        mediatorData.removeSource(data)
    }

    /**
     * Removing first lets the same LiveData be added again, because addSource throws when a source
     * is already present with a different observer and each call here creates a new lambda.
     */
    fun addDataSource(data: LiveData<Map<Long, Boolean>>) {
        mediatorData.removeSource(data)
        // Each emission replaces the mediator's value, so with several sources the most recent
        // emitter wins.
        mediatorData.addSource(data) {
            mediatorData.value = it
        }
    }

    /**
     * A raw DownloadManager row used to match entities by URI; status and reason keep the
     * manager's integer codes for updateDownloadStatus.
     */
    data class ContentDownloaded(val uri: String, val downloadId: Long, val localUrl: String?, val status: Int, val reason: Int)

    /**
     * Refreshes one entity in place on IO from the row whose id equals content.downloadId, and
     * returns that same id. A null id skips the query and returns null. The entity's id, local
     * path, content URI and state fields are overwritten from the row.
     */
    suspend fun updateItemStatus(content: ContentEntity): Long? = withContext(Dispatchers.IO + exceptionHandler) {
        val id = content.downloadId
        val query = id
            ?.let { DownloadManager.Query().setFilterById(it) }
            ?.let {
                downloadManager?.query(it)
            }
        query?.let { cursor ->
            cursor.map { c ->
                try {
                    // Column lookups throw when a column is missing, which lands in the catch
                    // below.
                    val idIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
                    val localUriIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                    val downloadId = c.getLong(idIndex)
                    // Written before the status mapping, which resets it to -1 for a failed
                    // download.
                    content.downloadId = downloadId
                    content.localUrl = c.getString(localUriIndex)
                    // getUriForDownloadedFile returns null unless the download finished
                    // successfully.
                    content.downloadedUri = downloadManager?.getUriForDownloadedFile(downloadId)
                    updateDownloadStatus(
                        content,
                        c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)),
                        c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON))
                    )
                } catch (e: Exception) {
                    // A failure partway through is logged, and the fields written before the throw
                    // stay set on the entity.
                    e.extendedLog(TAG)
                }
            }
        }
        return@withContext id
    }
    /**
     * Reads all DownloadManager rows once, then matches each meeting item to a row by comparing
     * the row's remote URI with the item's url. Only items with a positive downloadId and a
     * matching row come back, as updated copies; the others are left out of the result.
     */
    suspend fun updateMeetingContentsStatus(items: List<UserMeetingMediaEntity>): List<UserMeetingMediaEntity> = withContext(Dispatchers.IO + exceptionHandler) {
        val query = DownloadManager.Query()
        val downloaded = mutableListOf<ContentDownloaded>()
        val downloads = try {
            downloadManager?.query(query)
        } catch (e: Exception) {
            // a failed query leaves the list empty
            null
        }
        // use closes the cursor after every row has been copied into downloaded, so the matching
        // below works on plain objects.
        downloads?.use { cursor ->
            while (cursor.moveToNext()) {
                try {
                    val uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    val localIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                    val local = if (cursor.isNull(localIndex)) null else cursor.getString(localIndex)
                    val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                    downloaded.add(
                        ContentDownloaded(
                            uri = uri,
                            downloadId = id,
                            localUrl = local,
                            status = status,
                            reason = reason
                        )
                    )
                } catch (e: Exception) {
                    e.extendedLog(TAG)
                }
            }
        }
        // Example: an item with downloadId 0 or null is dropped by takeIf, and one with id 7 whose
        // url matches no row is dropped by the null from item?.let.
        return@withContext items.mapNotNull { content ->
            content.takeIf { (it.downloadId ?: 0L) > 0 }?.let { c ->
                val item = downloaded.firstOrNull { it.uri == c.url }
                item?.let {
                    val id = it.downloadId
                    val uri = downloadManager?.getUriForDownloadedFile(id)
                    val updated = c.copy(
                        downloadId = it.downloadId,
                        downloadedUri = uri,
                        localUrl = it.localUrl
                    )
                    // The status mapping is applied to the copy, so the state fields it sets
                    // travel with the returned object.
                    updateDownloadStatus(updated, it.status, it.reason)
                    updated
                }

            }
        }
    }

    /**
     * Same flow as the ContentEntity overload, writing in place onto a meeting media entity and
     * returning the id it was given.
     */
    suspend fun updateItemStatus(content: UserMeetingMediaEntity): Long? = withContext(Dispatchers.IO + exceptionHandler) {
        val id = content.downloadId
        val query = id
            ?.let { DownloadManager.Query().setFilterById(it) }
            ?.let {
                downloadManager?.query(it)
            }
        query?.let { cursor ->
            cursor.map { c ->
                try {
                    val idIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)
                    val localUriIndex = c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                    val downloadId = c.getLong(idIndex)
                    content.downloadId = downloadId
                    content.localUrl = c.getString(localUriIndex)
                    content.downloadedUri = downloadManager?.getUriForDownloadedFile(downloadId)
                    updateDownloadStatus(
                        content,
                        c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)),
                        c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON))
                    )
                } catch (e: Exception) {
                    e.extendedLog(TAG)
                }
            }
        }
        return@withContext id
    }

    /**
     * Bulk refresh for ContentDetail items. One query reads all rows, and each item's content is
     * matched to a row by URI as in updateMeetingContentsStatus. Unlike that method, a content
     * with a positive id but no matching row is still returned, marked NoDownload with downloadId
     * -1, which clears the stale id. Contents with a null or non-positive id are dropped.
     */
    suspend fun updateItemsStatus(items: List<ContentDetail>): List<ContentEntity> = withContext(Dispatchers.IO + exceptionHandler) {
        val query = DownloadManager.Query()
        val downloaded = mutableListOf<ContentDownloaded>()
        val downloads = try {
            downloadManager?.query(query)
        } catch (e: Exception) {
            // a failed query leaves the list empty
            null
        }
        downloads?.use { cursor ->
            while (cursor.moveToNext()) {
                try {
                    val uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    val localIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)
                    val local = if (cursor.isNull(localIndex)) null else cursor.getString(localIndex)
                    val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                    downloaded.add(
                        ContentDownloaded(
                            uri = uri,
                            downloadId = id,
                            localUrl = local,
                            status = status,
                            reason = reason
                        )
                    )
                } catch (e: Exception) {
                    e.extendedLog(TAG)
                }
            }
        }
        return@withContext items.mapNotNull { item ->
            item.content.takeIf { (it.downloadId ?: 0L) > 0 }?.let { c ->
                val found = downloaded.firstOrNull { it.uri == c.url }
                val updated = found?.let {
                    val id = it.downloadId
                    val uri = downloadManager?.getUriForDownloadedFile(id)
                    // copy is called on the concrete subtype picked by the when, giving a new
                    // entity that carries the row's id, content URI and local path.
                    when (c) {
                        is ContentEntity.ContentMediaEntity -> {
                            c.copy(
                                downloadId = it.downloadId,
                                downloadedUri = uri,
                                localUrl = it.localUrl
                            )
                        }
                        is ContentEntity.ContentImageEntity -> {
                            c.copy(
                                downloadId = it.downloadId,
                                downloadedUri = uri,
                                localUrl = it.localUrl
                            )
                        }
                    }.also { u ->
                        updateDownloadStatus(u, it.status, it.reason)
                    }
                }
                (updated ?: c).apply {
                    // Only the unmatched original is reset; a matched copy keeps the state set by
                    // updateDownloadStatus.
                    if (updated == null) {
                        downloadProgressState = DownloadState.NoDownload
                        downloadId = -1L
                    }
                }
            }
        }
    }

    /**
     * Maps a DownloadManager status and reason onto three fields of the entity. FAILED marks
     * FailDownload and sets downloadId to -1, so cancelDownload's non-negative check then skips
     * it. PAUSED, PENDING and RUNNING all become InProgress, SUCCESSFUL becomes SuccessDownload,
     * and any other code becomes NoDownload with the new status text. Example: PAUSED with
     * PAUSED_QUEUED_FOR_WIFI gives InProgress, the paused text and the queued-for-wifi reason.
     */
    @Suppress("CascadeIf")
    private fun updateDownloadStatus(content: ContentEntity, downloadStatus: Int, reason: Int) {
        content.apply {
            if (downloadStatus == DownloadManager.STATUS_FAILED) {
                downloadProgressState = DownloadState.FailDownload
                downloadId = -1
            } else if (downloadStatus == DownloadManager.STATUS_PAUSED ||
                downloadStatus == DownloadManager.STATUS_PENDING ||
                downloadStatus == DownloadManager.STATUS_RUNNING
            ) {
                downloadProgressState = DownloadState.InProgress
            } else if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                downloadProgressState = DownloadState.SuccessDownload
            } else {
                downloadProgressState = DownloadState.NoDownload
            }
            statusTextId = when (downloadStatus) {
                DownloadManager.STATUS_FAILED -> R.string.download_status_failed
                DownloadManager.STATUS_PAUSED -> R.string.download_status_paused
                DownloadManager.STATUS_PENDING -> R.string.download_status_pending
                DownloadManager.STATUS_RUNNING -> R.string.download_status_running
                DownloadManager.STATUS_SUCCESSFUL -> R.string.download_status_success
                else -> R.string.download_status_new
            }
            // A reason text is chosen only for FAILED and PAUSED rows; every other status, and any
            // reason code not listed, falls to the unknown text.
            reasonTextId = when (downloadStatus) {
                DownloadManager.STATUS_FAILED -> when (reason) {
                    DownloadManager.ERROR_CANNOT_RESUME -> R.string.download_reason_cannot_resume
                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> R.string.download_reason_device_not_found
                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> R.string.download_reason_file_already_exists
                    DownloadManager.ERROR_FILE_ERROR -> R.string.download_reason_file_error
                    DownloadManager.ERROR_HTTP_DATA_ERROR -> R.string.download_reason_http_data_error
                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> R.string.download_reason_too_many_redirects
                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> R.string.download_reason_insufficient_space
                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> R.string.download_reason_unhandled_http_code
                    else -> R.string.download_status_unknown
                }
                DownloadManager.STATUS_PAUSED -> when (reason) {
                    DownloadManager.PAUSED_QUEUED_FOR_WIFI -> R.string.download_reason_paused_queued_for_wifi
                    DownloadManager.PAUSED_WAITING_FOR_NETWORK -> R.string.download_reason_paused_waiting_for_network
                    DownloadManager.PAUSED_WAITING_TO_RETRY -> R.string.download_reason_paused_waiting_to_retry
                    else -> R.string.download_status_unknown
                }
                else -> R.string.download_status_unknown
            }
        }
    }

    /**
     * Same mapping as the ContentEntity overload, applied to a meeting media entity. The two keep
     * identical branches, so a change made to one leaves the two types out of step unless it is
     * repeated here.
     */
    private fun updateDownloadStatus(content: UserMeetingMediaEntity, downloadStatus: Int, reason: Int) {
        content.apply {
            if (downloadStatus == DownloadManager.STATUS_FAILED) {
                downloadProgressState = DownloadState.FailDownload
                downloadId = -1
            } else if (downloadStatus == DownloadManager.STATUS_PAUSED ||
                downloadStatus == DownloadManager.STATUS_PENDING ||
                downloadStatus == DownloadManager.STATUS_RUNNING
            ) {
                downloadProgressState = DownloadState.InProgress
            } else if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                downloadProgressState = DownloadState.SuccessDownload
            } else {
                downloadProgressState = DownloadState.NoDownload
            }
            statusTextId = when (downloadStatus) {
                DownloadManager.STATUS_FAILED -> R.string.download_status_failed
                DownloadManager.STATUS_PAUSED -> R.string.download_status_paused
                DownloadManager.STATUS_PENDING -> R.string.download_status_pending
                DownloadManager.STATUS_RUNNING -> R.string.download_status_running
                DownloadManager.STATUS_SUCCESSFUL -> R.string.download_status_success
                else -> R.string.download_status_new
            }
            reasonTextId = when (downloadStatus) {
                DownloadManager.STATUS_FAILED -> when (reason) {
                    DownloadManager.ERROR_CANNOT_RESUME -> R.string.download_reason_cannot_resume
                    DownloadManager.ERROR_DEVICE_NOT_FOUND -> R.string.download_reason_device_not_found
                    DownloadManager.ERROR_FILE_ALREADY_EXISTS -> R.string.download_reason_file_already_exists
                    DownloadManager.ERROR_FILE_ERROR -> R.string.download_reason_file_error
                    DownloadManager.ERROR_HTTP_DATA_ERROR -> R.string.download_reason_http_data_error
                    DownloadManager.ERROR_TOO_MANY_REDIRECTS -> R.string.download_reason_too_many_redirects
                    DownloadManager.ERROR_INSUFFICIENT_SPACE -> R.string.download_reason_insufficient_space
                    DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> R.string.download_reason_unhandled_http_code
                    else -> R.string.download_status_unknown
                }
                DownloadManager.STATUS_PAUSED -> when (reason) {
                    DownloadManager.PAUSED_QUEUED_FOR_WIFI -> R.string.download_reason_paused_queued_for_wifi
                    DownloadManager.PAUSED_WAITING_FOR_NETWORK -> R.string.download_reason_paused_waiting_for_network
                    DownloadManager.PAUSED_WAITING_TO_RETRY -> R.string.download_reason_paused_waiting_to_retry
                    else -> R.string.download_status_unknown
                }
                else -> R.string.download_status_unknown
            }
        }
    }

    /**
     * Removes the download whose id is on the model's content, off the main thread, then calls
     * callback on the main thread only if remove reports an entry removed. A null or negative id,
     * such as the -1 written after failures, does nothing and never calls back.
     */
    fun cancelDownload(model: ContentDetail, callback: (() -> Unit)) {
        model
            .content.downloadId
            ?.takeIf { it >= 0 }
            ?.let {
                launch {
                    withContext(Dispatchers.Default + exceptionHandler) {
                        downloadManager?.remove(it)
                    }?.takeIf { it > 0 }?.also {
                        callback.invoke()
                    }

                }

            }

    }

    /**
     * Same as the ContentDetail overload but takes the id directly, with the same non-negative
     * check and callback rule.
     */
    fun cancelDownload(id: Long?, callback: (() -> Unit)) {
        id
            ?.takeIf { it >= 0 }
            ?.let {
                launch {
                    withContext(Dispatchers.Default + exceptionHandler) {
                        downloadManager?.remove(it)
                    }?.takeIf { it > 0 }?.also {
                        callback.invoke()
                    }

                }

            }

    }

    /**
     * Sends the analytic event, builds and queues a request that saves into the public Downloads
     * directory, then calls resultAction with the new id. The id is null when fileUrl is null,
     * when no DownloadManager is available, or when the request is rejected with
     * IllegalArgumentException.
     */
    fun startDownload(model: ContentDetailInterface, analytic: AnalyticActionSocket.ContentDownloadAction, resultAction: (Long?) -> Unit = {}) {

        "startDownload# content: $model"

        launch(exceptionHandler) {
            // Sent first, so the event goes out even when fileUrl is null or the request is
            // rejected later.
            AppDelegate.instance.analyticManager.sendActionAnalytic(analytic)
            val downloadId = model.fileUrl?.let { fileUrl ->
                withContext(Dispatchers.Default + exceptionHandler) {
                    val uri = Uri.parse(fileUrl)
                    "startDownload# downloadUri: $uri"
                    // When a name is present, it is used as the file name, with the format's
                    // extension appended when it has none. An image's format is its extension,
                    // another file's is its media type.
                    val extension = model.fileFormat?.let { if ('/' in it) MimeTypeMap.getSingleton().getExtensionFromMimeType(it) else it }
                    // Example: format application/pdf maps to pdf, so the name report becomes
                    // report.pdf, report. also becomes report.pdf, and report.txt stays as is.
                    // With no name, the URL's last path segment is used, then the current time in
                    // milliseconds.
                    val fileName = model.fileName?.let { name ->
                        if (extension != null && name.substringAfterLast(".", "").isEmpty()) {
                            "${name.removeSuffix(".")}.$extension"
                        } else {
                            name
                        }
                    } ?: uri.lastPathSegment ?: "${System.currentTimeMillis()}"
                    "startDownload# fileTitle: $fileName"
                    val mediaType = model.mediaType?.toString()
                    "startDownload# mediaType: $mediaType"
                    // DownloadManager.Request throws IllegalArgumentException for URIs that are
                    // not http or https, which is caught below and becomes a null id.
                    try {
                        // The Wi-Fi and mobile flags are combined with or, so either network may
                        // carry the download, roaming included. The title is the raw fileName,
                        // while the saved file uses the computed name.
                        val request = DownloadManager.Request(uri)
                            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI.or(DownloadManager.Request.NETWORK_MOBILE))
                            .setAllowedOverRoaming(true)
                            .setMimeType(mediaType)
                            .setTitle(model.fileName)
                            .setDescription("Data download")
                            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                        "startDownload# request: $request"
                        // enqueue returns the new download's id, which becomes the value of
                        // withContext.
                        downloadManager?.enqueue(request)
                    } catch (e: IllegalArgumentException) {
                        e.extendedLog(TAG, "downloadUri: $uri")
                        null
                    }
                }
            }
            "startDownload# downloadId: $downloadId"
            // Runs on the main thread because launch inherits the scope's Main dispatcher, so
            // callers may touch UI state here.
            resultAction(downloadId)
        }
    }
}
