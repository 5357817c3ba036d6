/*
 * Contract for changing an item's favourite status and adding a session to a basket; both report
 * their outcome through a callback instead of a return value.
 */
package com.teldelor.demo.tools.db.repository.paged

import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.demo.tools.helper.FavouriteState

interface FavouriteRepository {

    /**
     * seenObjects defaults to an empty list, so callers may omit it.
     */
    fun changeFavourite(
        item: FavouriteAnalyticInterface,
        seenObjects: List<AnalyticSeenObject> = emptyList(),
        callback: (FavouriteState) -> Unit
    )

    suspend fun addSessionToBasket(item: FavouriteAnalyticInterface, callback: (String) -> Unit)

}
