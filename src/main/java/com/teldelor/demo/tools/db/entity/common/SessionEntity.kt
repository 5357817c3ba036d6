/*
 * A Room row of the session table; the ColumnInfo names map snake_case columns such as online,
 * active and logo_exist onto isOnline, isActive and logoExists. addToBasketInProgress is declared
 * in the body, so Room still stores it as basket_progress. The data class's equals, hashCode, copy
 * and toString leave it out, and a copy starts it at false again.
 */
package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import java.time.ZonedDateTime

/**
 * A session of the event's programme.
 */
@Entity(tableName = SessionEntity.TABLE)
data class SessionEntity(
    @PrimaryKey val id: Long,
    val uid: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val title: String?,
    val description: String?,
    val category: Long?,
    val exhibitor: Long?,
    val location: String?,
    @ColumnInfo(name = "other_location") val otherLocation: String?,
    @ColumnInfo(name = "location_url") val locationUrl: String?,
    val hall: Long?,
    val price: Double?,
    val maxTickets: Int?,
    val maxSchedule: Int?,
    @ColumnInfo(name = "online") val isOnline: Boolean,
    @ColumnInfo(name = "online_type") val onlineType: SessionOnlineType?,
    @ColumnInfo(name = "online_external") val onlineExternal: String?,
    @ColumnInfo(name = "language_id") val languageId: Int,
    val language: String?,
    @ColumnInfo(name = "type_id") val typeId: Long?,
    @ColumnInfo(name = "visible_all") val visibleAll: Boolean,
    val slug: String?,
    @ColumnInfo(name = "active") val isActive: Boolean?,
    val sector: Long?,
    @ColumnInfo(name = "logo_exist") val logoExists: Boolean?,
    val isHybrid: Boolean,
    val logo: String?,
    val address: String?,
    @ColumnInfo(name = "external_id") val externalId: String?,
) {
    /**
     * Set while the session is being added to the user's basket.
     */
    @ColumnInfo(name = "basket_progress")
    var addToBasketInProgress: Boolean = false

    companion object {
        const val TABLE = "session"
    }
}
