/*
 * A parcelable Room row of the user_sns table for one speed-networking session of the user, with
 * its times stored as time_start and time_end. The meetings count and timestamp columns default to
 * 0 in the schema, so rows added by a migration get a value.
 */
package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * A speed-networking session the user takes part in.
 */
@Parcelize
@Entity(tableName = UserSNSEntity.TABLE)
data class UserSNSEntity(
    @PrimaryKey val id: Long,
    val logo: String?,
    val title: String?,
    val description: String?,
    @ColumnInfo(name = "time_start") val timeStart: ZonedDateTime?,
    @ColumnInfo(name = "time_end") val timeEnd: ZonedDateTime?,
    val hall: Long?,
    val stand: Long?,
    @ColumnInfo(name = "meetings_count", defaultValue = "0") val meetingsCount: Int,
    @ColumnInfo(defaultValue = "0") val timestamp: Long,
) : Parcelable {
    /**
     * These getter-only aliases have no backing field, so Room makes no column for them and
     * Parcelize, which writes only primary-constructor properties, does not write them.
     */
    val start: ZonedDateTime? get() = timeStart
    val end: ZonedDateTime? get() = timeEnd

    companion object {
        const val TABLE = "user_sns"
    }
}
