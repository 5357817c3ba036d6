package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A sponsor; [exhibitor] when the sponsor is an exhibitor of the event.
 */
@Parcelize
@Entity(tableName = SponsorEntity.TABLE)
data class SponsorEntity(
    @PrimaryKey val id: Long,
    val title: String?,
    @ColumnInfo(name = "website") val web: String?,
    val logo: String?,
    val exhibitor: Long?
) : Parcelable {
    companion object {
        const val TABLE = "sponsor"
    }
}
