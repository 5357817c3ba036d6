package com.teldelor.demo.deeplinks

import android.os.Parcelable
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import kotlinx.parcelize.Parcelize

/** What a link points at: an object of the kind [target] by its [id]. */
@Parcelize
data class DeepLinkTarget(
    val target: TargetType,
    val id: Long,
    /** Sent once the user confirms the download the link asked for. */
    val analyticDataDownload: AnalyticActionSocket.ContentDownloadAction? = null,
) : Parcelable

enum class TargetType { Person, ContentMedia }
