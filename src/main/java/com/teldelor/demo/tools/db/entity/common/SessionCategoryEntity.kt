package com.teldelor.demo.tools.db.entity.common

import android.graphics.Color
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A category (track) of sessions, with its colour as text ("#RRGGBB").
 */
@Parcelize
@Entity(tableName = SessionCategoryEntity.TABLE)
data class SessionCategoryEntity(
    @PrimaryKey val id: Long,
    val title: String?,
    val color: String?
) : Parcelable {
    /**
     * The colour as a colour int; null when there is none or it can't be read.
     */
    @IgnoredOnParcel
    @delegate:Ignore
    val colorParsed: Int? by lazy {
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
    }

    companion object {
        const val TABLE = "session_category"
    }
}
