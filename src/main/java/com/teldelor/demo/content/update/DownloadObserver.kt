/*
 * Watches the system download provider and, on each change, reloads every download state on the IO
 * dispatcher, then reports the result on the main thread. When the changed uri ends in a numeric
 * id that matches a loaded state, changedState receives that single state first, then callBack
 * receives the full list. Notifications start only after register and stop after unregister. Each
 * change launches a coroutine in a new scope, and unregister does not cancel queries that are
 * already running.
 */
package com.teldelor.demo.content.update

import android.app.DownloadManager
import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.util.Log
import com.teldelor.demo.content.DownloadRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadObserver(
    private val downloadManager: DownloadManager,
    handler: Handler,
    private val changedState: (DownloadRepository.DownloadStates) -> Unit,
    private val callBack: (List<DownloadRepository.DownloadStates>) -> Unit,
) : ContentObserver(handler) {

    private fun checkDownloadStatus(idChanged: Long?) {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            // Tags every log line from one check with the same timestamp so they can be paired.
            val current = System.currentTimeMillis()
            Log.d(TAG, "$current: idChanged $idChanged")
            val states = DownloadRepository.requestStates(downloadManager)

            // A uri without a numeric id gives null here, so only callBack runs.
            if (idChanged != null) {
                states.firstOrNull { it.id == idChanged }?.let {
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "$current: changedState: $it")
                        changedState.invoke(it)
                    }
                }
            }

            withContext(Dispatchers.Main) {
                Log.d(TAG, "$current: callBack: $states")
                callBack.invoke(states)
            }
        }
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)

        Log.i(TAG, "onChange: uri: $uri")
        // the last path segment of a download uri is the download id
        val id = uri?.pathSegments?.lastOrNull()?.toLongOrNull()
        checkDownloadStatus(id)
    }

    fun register(contentResolver: ContentResolver) {
        // Passing true also delivers changes to each single download's uri below this path.
        contentResolver.registerContentObserver(Uri.parse(CONTENT_DOWNLOADS_URI), true, this)
    }

    fun unregister(contentResolver: ContentResolver) {
        contentResolver.unregisterContentObserver(this)
    }

    companion object {
        private const val CONTENT_DOWNLOADS_URI = "content://downloads/all_downloads"
        private const val TAG = "DownloadObserver"
    }
}
