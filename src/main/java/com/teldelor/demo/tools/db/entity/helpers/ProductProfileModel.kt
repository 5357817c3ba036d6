/*
 * Wraps a ProductDbModel together with the event's image settings, so that one object can serve
 * image loading, video playback and favourite and analytics handling. Every property reads through
 * to the wrapped product on each access, so nothing is cached here.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.fragments.video.VideoItem
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.libraries.utils.interfaces.Imaginable

/** A product as its profile shows it, with the event's image settings. */
data class ProductProfileModel(
    val product: ProductDbModel,
    override val imageBucket: String,
    override val showPlaceholder: Boolean,
) : Imaginable, VideoItem, FavouriteAnalyticInterface {
    val id: Long get() = product.entity.id
    val title: String? get() = product.entity.title
    val description: String? get() = product.entity.description
    val categories: List<CategoryEntity> get() = product.categories
    val exhibitorAccount: Long? get() = product.exhibitorAccount
    /**
     * Any non-null user_product id counts as a favourite, even 0; only null means not favourited.
     */
    val isFavorite: Boolean get() = product.favorite != null
    /**
     * Always false, so the favourite state built below never shows an update in progress.
     */
    val progressUpdate: Boolean get() = false
    override val video: String? get() = product.entity.video

    override val photoSuffix: String? get() = product.entity.photo
    /**
     * No initials are given, so an image fallback has no letters to draw.
     */
    override val initials: String? get() = null

    /**
     * The favourite key is the product's own id.
     */
    override val idFavorite: Long get() = id
    override val favoriteState: FavoriteState get() = FavoriteState(isFavorite, progressUpdate)
    /**
     * Only type and id are passed, so the exhibitor fields keep their defaults, ObjectType.Default
     * and 0.
     */
    override val analyticActionInfo: AnalyticActionInfo get() = AnalyticActionInfo(ObjectType.Product, id)
}
