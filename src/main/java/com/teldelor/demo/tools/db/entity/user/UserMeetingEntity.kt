/*
 * A Room row of the user_meeting table for one meeting of the user: host and guest account ids,
 * subject, place, start and end times, status, online flag, table and signature, with the sector
 * id stored under the column sector_id.
 */
package com.teldelor.demo.tools.db.entity.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.models.MeetingStatus
import java.time.ZonedDateTime

/**
 * A meeting of the user with another account.
 */
@Entity(tableName = UserMeetingEntity.TABLE)
data class UserMeetingEntity(
    @PrimaryKey val id: Long,
    val locked: Boolean,
    val type: String?,
    val host: Long?,
    val guest: Long?,
    val subject: String?,
    val description: String?,
    val location: String?,
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    val status: MeetingStatus?,
    val online: Boolean,
    val table: Long?,
    val signature: String,
    val organizer: String?,
    @ColumnInfo(name = "sector_id") val sectorId: Long?,
) {
    companion object {
        const val TABLE = "user_meeting"
    }
}
