package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.AppDatabase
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
}
