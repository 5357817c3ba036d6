package com.teldelor.demo.tools.db.pojo

import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import java.time.ZonedDateTime

/**
 * A session or exhibitor event as the event's data delivers it; stored as ExhibitoreventEntity.
 */
data class SessionPojo(
    val id: Long,
    val uid: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val title: String?,
    val description: String?,
    val category: Long?,
    val exhibitor: Long?,
    val location: String?,
    val otherLocation: String?,
    val locationUrl: String?,
    val hall: Long?,
    val price: Double?,
    val maxTickets: Int?,
    val maxSchedule: Int?,
    val isOnline: Boolean,
    val onlineType: SessionOnlineType?,
    val onlineExternal: String?,
    val languageId: Int,
    val language: String?,
    val typeId: Long?,
    val visibleAll: Boolean,
    val slug: String?,
    val isActive: Boolean?,
    val sector: Long?,
    val isHybrid: Boolean,
    val logo: String?,
    val isDiary: Boolean,
    val address: String?,
    val externalId: String?,
    val isHidden: Boolean,
)
