/*
 * Holds per-field values for an item update, with the image url and drawable placeholder grouped
 * in ImageInfo.
 */
package com.teldelor.demo.content.update.model

import com.teldelor.demo.content.update.DownloadStateRefactor

data class ContentPayload(
    val title: String?,
    val format: String?,
    val state: DownloadStateRefactor?,
    val imageInfo: ImageInfo?,
) {
    data class ImageInfo(
        val url: String? = null,
        @androidx.annotation.DrawableRes val placeholder: Int = 0,
    )
}
