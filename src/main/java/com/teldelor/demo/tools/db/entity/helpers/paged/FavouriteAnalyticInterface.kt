package com.teldelor.demo.tools.db.entity.helpers.paged

import com.teldelor.demo.feature.list.core.FavoriteState

/**
 * An item that can be made a favourite: its key, its state, and what analytics report for it.
 */
interface FavouriteAnalyticInterface {
    val idFavorite: Long
    val favoriteState: FavoriteState
    val analyticActionInfo: AnalyticActionInfo
}
