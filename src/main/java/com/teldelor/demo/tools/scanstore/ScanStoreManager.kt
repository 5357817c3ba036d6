package com.teldelor.demo.tools.scanstore

import android.content.Context
import com.teldelor.demo.tools.db.scan.ScanEntity
import java.io.File
import com.teldelor.demo.tools.db.scan.ScanRepositoryImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Receives the failures of the scan store's background work. */
interface ExceptionListener {
    fun onException(throwable: Throwable)
}

/**
 * The user's badge scans: kept in the event database by the scan repository and uploaded from
 * there; failures go to the listener.
 */
class ScanStoreManager(
    private val context: Context,
    private var repository: ScanRepositoryImpl,
    private val exceptionListener: ExceptionListener,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO +
        CoroutineExceptionHandler { _, throwable -> exceptionListener.onException(throwable) })

    /** A new event database brings a new repository. */
    fun setRepository(repository: ScanRepositoryImpl) {
        this.repository = repository
    }

    /** Scans made before login become the account's at this event. */
    fun transferScans(eventId: Long, accountId: Long) {
        scope.launch { repository.transferScans(eventId, accountId) }
    }

    /** Uploads the scans not sent yet. */
    fun sendScans() {
        scope.launch { repository.sendScans() }
    }

    /** The scan [scan] turned out to be the account [accountId]. */
    fun updateScannedAccount(scan: ScanEntity, accountId: Long) {
        scope.launch { repository.updateScanAccount(scan.uuid, accountId) }
    }

    /** Saves the lead of [scan] with its products and answers; [callback] gets its id on the main thread. */
    fun saveScan(scan: ScanEntity, productIds: List<Long>, formValues: Map<String, Any?>, callback: (Long) -> Unit) {
        scope.launch {
            val id = repository.saveLead(scan, productIds, formValues)
            withContext(Dispatchers.Main) { callback(id) }
        }
    }

    /** Deletes the photo taken with the scan [uuid], when there is one. */
    fun removeScanImage(uuid: String) {
        scope.launch { File(File(context.filesDir, SCAN_IMAGES_DIR), "$uuid.jpg").delete() }
    }

    companion object {
        /** Folder (under the app's files) of the scans' photos, one `<uuid>.jpg` each. */
        const val SCAN_IMAGES_DIR = "scans"
    }
}
