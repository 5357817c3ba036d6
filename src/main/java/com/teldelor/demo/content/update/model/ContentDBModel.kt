/*
 * Database row for one content item, with its column names and a media type worked out lazily from
 * item type and format.
 */
package com.teldelor.demo.content.update.model

import okhttp3.MediaType.Companion.toMediaTypeOrNull

data class ContentDBModel(
    val id: Long,
    val title: String?,
    val url: String?,
    val format: String?,
    val itemType: Int,
) {
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_TITLE = "title"
        const val FIELD_URL = "url"
        const val FIELD_FORMAT = "format"
        const val FIELD_TYPE = "item_type"
    }

    /**
     * Type 0 with format png gives image/png, type 1 takes format as a full type, and any other
     * type or unparsable text gives null.
     */
    val mediaType by lazy {
        when (itemType) {
            0 -> format?.let { "image/$format" }
            1 -> format
            else -> null
        }?.toMediaTypeOrNull()
    }
}
