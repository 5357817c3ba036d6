package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.fragments.video.VideoItem
import kotlinx.parcelize.Parcelize

/**
 * A product of an exhibitor (table `product`): its picture ([photo]), its [exhibitor]'s id, the
 * name its links use ([slug]) and its video page.
 */
@Parcelize
@Entity(tableName = "product")
data class ProductEntity(
    @PrimaryKey val id: Long,
    val title: String?,
    val description: String? = null,
    val photo: String? = null,
    val exhibitor: Long? = null,
    val slug: String? = null,
    override val video: String? = null,
) : VideoItem, Parcelable
