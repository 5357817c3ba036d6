/*
 * Runs a favourite toggle for an item on a coroutine scope that is bound to the main thread. The
 * network call and the database write go through RepositoryUpdate on the IO dispatcher. The kind
 * of item decides which of its three update calls runs, and the resulting Resource is mapped to a
 * FavouriteState for the callback. Adding a session to the basket is a separate suspend call that
 * reports only failures.
 */
package com.teldelor.demo.tools.db.repository.paged

import com.teldelor.demo.interfaces.AccountFavouriteInterface
import com.teldelor.demo.interfaces.ExhibitoreventFavouriteInterface
import com.teldelor.demo.interfaces.SessionFavouriteInterface
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.db.entity.helpers.ProductProfileModel
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.helper.FavouriteState
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Favourites through [update]: an account (person or exhibitor) is connected or disconnected, a
 * session added to the schedule or removed, a product favourited or dropped,
 * the reverse of its present state. The result comes back on the main thread.
 */
class FavouriteRepositoryImpl(private val update: RepositoryUpdate?) : FavouriteRepository {
    /**
     * SupervisorJob keeps one failed toggle from cancelling the scope, so later toggles can still
     * launch; Dispatchers.Main makes the callback run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun changeFavourite(
        item: FavouriteAnalyticInterface,
        seenObjects: List<AnalyticSeenObject>,
        callback: (FavouriteState) -> Unit
    ) {
        scope.launch {
            // The request always asks for the opposite of the item's current state, so a favourite
            // item is removed and any other item is added.
            val add = !item.favoriteState.isFavorite
            val result = withContext(Dispatchers.IO) {
                when {
                    // Without a RepositoryUpdate nothing is sent, and the null result becomes
                    // FavouriteState.Error(null) below.
                    update == null -> null
                    // Branch order matters: an item that implements both the account and a session
                    // interface is treated as an account connection.
                    item is AccountFavouriteInterface -> update.updateConnection(item.idFavorite, add)
                    item is SessionFavouriteInterface || item is ExhibitoreventFavouriteInterface -> update.updateSchedule(item.idFavorite, add)
                    item is ProductProfileModel -> update.updateProductFavorite(item.idFavorite, add)
                    else -> null
                }
            }
            // Success carries the state that was requested. An Error carries the exception's
            // message, and a null result or any other status gives an error without a message.
            callback(
                when (val status = result?.status) {
                    Resource.Status.Success -> FavouriteState.Success(add)
                    is Resource.Status.Error -> FavouriteState.Error(status.error.message)
                    else -> FavouriteState.Error(null)
                }
            )
        }
    }

    /** Puts the session [item] into the user's basket; a failure's message goes to [callback]. */
    override suspend fun addSessionToBasket(item: FavouriteAnalyticInterface, callback: (String) -> Unit) {
        val api = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
        // Only an Error status reaches the callback, and a null message is passed as an empty
        // string; success gives no signal.
        val result = ResponseHandler().handleRequest { api.addSessionToBasket(item.idFavorite) }
        (result.status as? Resource.Status.Error)?.let { callback(it.error.message ?: "") }
    }
}
