package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.AccountExternalEntity
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

/**
 * Changes of the user's data that go to the server and into the database.
 */
class RepositoryUpdate(private val db: AppDatabase) {

    /**
     * Sends the session ratings the server has not received yet (POST api/session/rating); each
     * one that arrives is removed, the others stay for the next time.
     */
    suspend fun resendSessionRatings() {
        val api = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
        val dao = db.userSessionRatingDAO()
        dao.getAll().forEach { rating ->
            val result = ResponseHandler().handleRequest { api.storeRating(rating.session, rating.rate, rating.note) }
            if (result.status == Resource.Status.Success) dao.delete(rating.session)
        }
    }

    /** An account the server sent outside the synchronization. */
    suspend fun store(entity: AccountEntity) = withContext(Dispatchers.IO) { db.accountDAO().insert(entity) }

    suspend fun store(entity: AccountExternalEntity) = withContext(Dispatchers.IO) { db.accountDAO().insertExternal(entity.entity) }

    /**
     * Connects to (favourites) the account [accountId] or drops the connection, on the server and
     * then in user_connection; the server's failure comes back as the exception's message.
     */
    suspend fun updateConnection(accountId: Long, add: Boolean): Resource<Unit> {
        val api = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
        val result = ResponseHandler().handleRequest {
            if (add) api.personFavoriteSet(accountId) else api.personFavoriteClear(accountId)
        }
        if (result.status == Resource.Status.Success) {
            // in a Room transaction, so the flows that read user_connection hear of it
            db.runInTransaction {
                val sql = db.openHelper.writableDatabase
                if (add) sql.execSQL("INSERT OR REPLACE INTO user_connection (id) VALUES (?)", arrayOf(accountId))
                else sql.execSQL("DELETE FROM user_connection WHERE id = ?", arrayOf(accountId))
            }
        }
        return result
    }

    /**
     * Adds the session [sessionId] to the user's schedule or removes it, on the server and then in
     * user_exhibitorevent; the server's failure comes back as the exception's message.
     */
    suspend fun updateSchedule(sessionId: Long, add: Boolean): Resource<Unit> {
        val api = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
        val result = ResponseHandler().handleRequest {
            if (add) api.sessionFavoriteSet(sessionId) else api.sessionFavoriteClear(sessionId)
        }
        if (result.status == Resource.Status.Success) {
            db.runInTransaction {
                val sql = db.openHelper.writableDatabase
                if (add) sql.execSQL("INSERT OR REPLACE INTO user_exhibitorevent (id) VALUES (?)", arrayOf(sessionId))
                else sql.execSQL("DELETE FROM user_exhibitorevent WHERE id = ?", arrayOf(sessionId))
            }
        }
        return result
    }

    /**
     * Favourites the product [productId] or drops it, on the server and then in user_product; the
     * server's failure comes back as the exception's message.
     */
    suspend fun updateProductFavorite(productId: Long, add: Boolean): Resource<Unit> {
        val api = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
        val result = ResponseHandler().handleRequest {
            if (add) api.productFavoriteSet(productId) else api.productFavoriteClear(productId)
        }
        if (result.status == Resource.Status.Success) {
            db.runInTransaction {
                val sql = db.openHelper.writableDatabase
                if (add) sql.execSQL("INSERT OR REPLACE INTO user_product (id) VALUES (?)", arrayOf(productId))
                else sql.execSQL("DELETE FROM user_product WHERE id = ?", arrayOf(productId))
            }
        }
        return result
    }
}
