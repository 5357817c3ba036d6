package com.teldelor.demo.tools.db.entity.helpers.paged

import androidx.room.ColumnInfo

/**
 * A row of the paged sponsor list: the sponsor and, when it is an exhibitor, the exhibitor's
 * account, place and logo.
 */
data class SponsorPagedDataModel(
    val id: Long,
    val title: String?,
    val web: String?,
    val logo: String?,
    val account: Long?,
    val exhibitor: Long?,
    val city: String?,
    val country: String?,
    @ColumnInfo(name = "stand_title") val standTitle: String?,
    @ColumnInfo(name = "hall_title") val hallTitle: String?,
    val isNew: Boolean?,
    @ColumnInfo(name = "logo_exh") val logoExh: String?
)
