package com.teldelor.demo.deeplinks

import android.os.Parcelable
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import kotlinx.parcelize.Parcelize

/** What a link asks a profile to open once it shows ([id] of the [target]). */
@Parcelize
data class DeepLinkTarget(
    val target: TargetType,
    val id: Long,
    val analyticDataDownload: AnalyticActionSocket.ContentDownloadAction? = null,
) : Parcelable

enum class TargetType {
    ContentMedia,
}
