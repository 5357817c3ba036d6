package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Told by the system when a download ends (manifest: DOWNLOAD_COMPLETE). Each ended download id
 * is posted as not yet handled (false); the contents list then reads its final status.
 */
class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L).takeIf { it >= 0 } ?: return
        finished.value = (finished.value ?: emptyMap()) + (id to false)
    }

    companion object {
        private val finished = MutableLiveData<Map<Long, Boolean>>()

        fun getData(): LiveData<Map<Long, Boolean>> = finished
    }
}
