package com.teldelor.demo.tools.db.entity.helpers.paged

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.exhibitors.ExhibitorPagedPayload
import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * A row of the exhibitor list: the company, its town and country, its logo, the "new" mark, its
 * stands and tags; the favourite is the user's connection with the exhibitor's account.
 */
data class ExhibitorPagedModel(
    val id: Long,
    val account: Long?,
    val company: String?,
    val location: String,
    val logo: String?,
    val isNew: Boolean,
    val stands: List<StandHallPresenter>,
    val tags: List<TagPresenter>,
    override val favoriteState: FavoriteState
) : AnalyticActionInfoInterface, AccountFavouriteInterface, EqualsInterface, Imaginable {
    override val idFavorite: Long get() = account ?: -1L
    override val analyticActionInfo: AnalyticActionInfo get() = AnalyticActionInfo(ObjectType.Exhibitor, id)

    override val initials: String? get() = company?.trim()?.firstOrNull()?.toString()
    override val photoSuffix: String? get() = logo
    /** Set by the list from the event's settings. */
    override var imageBucket: String = ""
    override var showPlaceholder: Boolean = true

    override fun isEqualItem(other: Any?) = other is ExhibitorPagedModel && other.id == id

    override fun isEqualContent(other: Any?) = other == this

    /** Against the row shown before only what changed; against none (a full bind) everything. */
    override fun payloadBy(other: EqualsInterface?): ExhibitorPagedPayload {
        val before = other as? ExhibitorPagedModel
        return ExhibitorPagedPayload(
            title = company.orEmpty().takeIf { before == null || it != before.company.orEmpty() },
            location = location.takeIf { before == null || it != before.location },
            photoHelper = this.takeIf { before == null || logo != before.logo },
            isNew = isNew.takeIf { before == null || it != before.isNew },
            favorite = favoriteState.takeIf { before == null || it != before.favoriteState },
            stands = stands.takeIf { before == null || it != before.stands },
            tags = tags.takeIf { before == null || it != before.tags }
        )
    }
}
