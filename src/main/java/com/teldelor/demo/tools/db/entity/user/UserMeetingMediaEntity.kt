package com.teldelor.demo.tools.db.entity.user

import android.net.Uri
import com.teldelor.demo.content.DownloadState

/** A file of a meeting, with the state of its download. */
data class UserMeetingMediaEntity(
    val url: String?,
    var downloadId: Long? = null,
    var localUrl: String? = null,
    var downloadedUri: Uri? = null,
    var downloadProgressState: DownloadState = DownloadState.NoDownload,
    var statusTextId: Int? = null,
    var reasonTextId: Int? = null,
)
