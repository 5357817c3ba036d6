package com.teldelor.demo.tools.db.entity.helpers.paged

import androidx.room.ColumnInfo
import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.libraries.utils.interfaces.Imaginable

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
) : EqualsInterface, Imaginable {
    /** The sponsor's logo, else its exhibitor's. */
    override val photoSuffix: String? get() = logo ?: logoExh
    override var imageBucket: String = ""
    override var showPlaceholder: Boolean = false
    override val initials: String? get() = title?.trim()?.firstOrNull()?.toString()

    /** The exhibitor's place, e.g. "Lyon, France". */
    val location: String get() = listOfNotNull(city, country).joinToString(", ")

    override fun isEqualItem(other: Any?) = other is SponsorPagedDataModel && other.id == id

    override fun isEqualContent(other: Any?) = other == this

    /** A sponsor row is drawn whole. */
    override fun payloadBy(other: EqualsInterface?): SponsorPagedDataModel = this
}
