package com.teldelor.demo.tools.db.entity.helpers.paged

import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import java.time.ZonedDateTime

/**
 * A row of the paged session lists: the session, its favourite and progress marks, its category,
 * place and type, and the exhibitor that holds it.
 */
data class SessionPaged(
    val id: Long,
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    val title: String?,
    val descr: String?,
    val logo: String?,
    val online: Boolean?,
    val isHybrid: Boolean?,
    val otherLocFld: String?,
    val otherLocUrlFld: String?,
    val customLocFld: String?,
    val onlineTypeField: SessionOnlineType?,
    val addressField: String?,
    val favorite: Long?,
    val progress: Long?,
    val categoryTitle: String?,
    val categoryColor: String?,
    val sectorTitle: String?,
    val hallTitle: String?,
    val typeTitle: String?,
    val exhibitorId: Long?,
    val exhAccId: Long?,
    val exhCategory: Long?,
    val exhTitle: String?,
    val exhCountry: String?,
    val exhCity: String?,
    val exhLogo: String?
)
