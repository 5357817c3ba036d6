package com.teldelor.demo.tools.db.pojo.roundtable

import java.time.ZonedDateTime

/**
 * A round-table session as the event's data delivers it; stored as RTSessionEntity.
 */
data class RTSessionPojo(
    val id: Long,
    val uid: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val title: String?,
    val description: String?,
    val logoExists: Boolean?,
    val logo: String?,
    val category: Long?,
    val hall: Long?,
    val sector: Long?,
    val languageId: Int = 0,
    val language: String?,
    val typeId: Long? = 0,
    val slug: String?,
    val isActive: Boolean?,
    val address: String?,
    val externalId: String?,
)
