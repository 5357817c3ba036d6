package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.ContentEntity
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/** A content row as the lists show it; an image's format is its subtype, another file's its full type. */
data class ContentDetail(val content: ContentEntity) : ContentDetailInterface {
    val id: Long get() = content.id

    override val mediaType: MediaType? by lazy {
        when (content) {
            is ContentEntity.ContentImageEntity -> content.format?.let { "image/$it" }
            is ContentEntity.ContentMediaEntity -> content.format
        }?.toMediaTypeOrNull()
    }
    override val fileUrl: String? get() = content.url
    override val fileName: String? get() = content.title
    override val fileFormat: String? get() = content.format
}
