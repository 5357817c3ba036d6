/*
 * Runs the events-list request on an ApiSimple service (ApiRequest.apiSimple unless another is
 * passed) and hands back a Resource.
 */
package com.teldelor.demo.tools.request.networking

import com.teldelor.demo.models.pojo.EventPojo
import com.teldelor.demo.models.pojo.EventWrapPojo
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

/** Requests that need no user: the events list. */
class ApiSimpleRepository(private val api: ApiRequest.ApiSimple = ApiRequest.apiSimple) {
    private val responseHandler = ResponseHandler()

    /**
     * Gets the list for app appId in language lang, as an EventWrapPojo of EventPojo.
     */
    suspend fun requestEventsList(appId: Int, lang: String): Resource<EventWrapPojo<EventPojo>> =
        responseHandler.handleRequest { api.getEventsList(appId, lang) }
}
