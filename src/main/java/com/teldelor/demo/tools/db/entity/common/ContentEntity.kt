/*
 * Two data classes share the same fields. The server's id, title, format and url never change. The
 * local url, download id, downloaded Uri, download state and the two text ids are mutable and
 * start out null, with the state at DownloadState.NoDownload. Because those mutable fields are
 * constructor properties, changing one also changes equals and hashCode.
 */
package com.teldelor.demo.tools.db.entity.common

import android.net.Uri
import com.teldelor.demo.content.DownloadState

/**
 * A row of the `content` table: an image (item_type 0) or another file (1) of an exhibitor, a
 * product or an exhibitor event, with the state of its download.
 */
sealed class ContentEntity {
    abstract val id: Long
    abstract val title: String?
    abstract val format: String?
    abstract val url: String?
    abstract var localUrl: String?
    abstract var downloadId: Long?
    abstract var downloadedUri: Uri?
    abstract var downloadProgressState: DownloadState
    abstract var statusTextId: Int?
    abstract var reasonTextId: Int?

    data class ContentImageEntity(
        override val id: Long,
        override val title: String?,
        override val format: String?,
        override val url: String?,
        override var localUrl: String? = null,
        override var downloadId: Long? = null,
        override var downloadedUri: Uri? = null,
        override var downloadProgressState: DownloadState = DownloadState.NoDownload,
        override var statusTextId: Int? = null,
        override var reasonTextId: Int? = null,
    ) : ContentEntity()

    /**
     * An image entity and a media entity with equal fields are still not equal, because data class
     * equals also checks the class.
     */
    data class ContentMediaEntity(
        override val id: Long,
        override val title: String?,
        override val format: String?,
        override val url: String?,
        override var localUrl: String? = null,
        override var downloadId: Long? = null,
        override var downloadedUri: Uri? = null,
        override var downloadProgressState: DownloadState = DownloadState.NoDownload,
        override var statusTextId: Int? = null,
        override var reasonTextId: Int? = null,
    ) : ContentEntity()
}
