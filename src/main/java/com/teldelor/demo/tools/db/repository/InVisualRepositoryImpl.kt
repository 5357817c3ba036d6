package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

/**
 * The floor plan's stand links of an event, fetched from the server (GET /app/inVisualJson) into
 * the database. Without a database nothing is fetched.
 */
class InVisualRepositoryImpl(private val dbRepository: DbRepository?) {

    suspend fun update(eventId: Long, lang: String) {
        val repository = dbRepository ?: return
        val result = ResponseHandler().handleRequest { ApiRequest.apiSimple.getInVisualJson(eventId, lang) }
        if (result.status == Resource.Status.Success) {
            result.data?.stands?.let { repository.updateInVisual(it) }
        }
    }
}
