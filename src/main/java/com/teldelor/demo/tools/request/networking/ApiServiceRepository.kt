/*
 * Wraps each call of one ApiService in a shared ResponseHandler, so callers get a Resource instead
 * of a raw response. The companion builds a repository on the authorized Retrofit client and
 * offers two one-off calls, each of which picks its own service.
 */
package com.teldelor.demo.tools.request.networking

import com.teldelor.demo.models.badge.UserBadgeDescription
import com.teldelor.demo.tools.db.pojo.AccountPojo
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.response.RecommendationsResponseContainer
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

/** The app's requests on an [ApiRequest.ApiService], each answered as a [Resource]. */
class ApiServiceRepository(private val service: ApiRequest.ApiService) {
    private val responseHandler = ResponseHandler()

    suspend fun getLeadCaptureStatus(exhibitorId: Long): Resource<Boolean> =
        responseHandler.handleRequest { service.getLeadCapturePermission(exhibitorId) }

    /** Marks one notification read (by id, or by uuid when given). */
    suspend fun notificationAsRead(id: Int, uuid: String?, accountId: Long, token: String?, eventId: Long): Resource<ApiResponse> =
        responseHandler.handleRequest {
            // With a uuid, the id is ignored and the uuid endpoint is used. Otherwise the id is
            // sent with the false flag, which the bulk overload below sets to true. A null token
            // is sent as an empty string.
            if (uuid != null) service.setNotificationReaded(uuid)
            else service.setNotificationRead(id, false, accountId, token ?: "", eventId)
        }

    /** Marks every notification up to [lastId] read. */
    suspend fun notificationAsRead(lastId: Int, accountId: Long, token: String?, eventId: Long): Resource<ApiResponse> =
        responseHandler.handleRequest { service.setNotificationRead(lastId, true, accountId, token ?: "", eventId) }

    /**
     * Same call as the uuid branch above, without the fallback to an id.
     */
    suspend fun notificationReaded(uuid: String): Resource<ApiResponse> =
        responseHandler.handleRequest { service.setNotificationReaded(uuid) }

    suspend fun recommendations(): Resource<RecommendationsResponseContainer> =
        responseHandler.handleRequest { service.recommendations() }

    suspend fun personByBarcode(code: String): Resource<AccountPojo> =
        responseHandler.handleRequest { service.getPersonByBarcode(code) }

    companion object {
        /** On the authorized client: the user's id and token go with every request. */
        fun getApiAuthorizedRepository(): ApiServiceRepository =
            ApiServiceRepository(ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java))

        /**
         * Goes through the plain apiService, not the authorized one, so the user is named only by
         * the arguments; a null token becomes an empty string.
         */
        suspend fun requestBadgeDescription(userId: Long, eventId: Long, token: String?): Resource<List<UserBadgeDescription>> =
            ResponseHandler().handleRequest { ApiRequest.apiService.getDigitalBadge(userId, eventId, token ?: "") }

        /**
         * Uses the authorized service, unlike requestBadgeDescription.
         */
        suspend fun sendPushToken(token: String): Resource<ApiRequest.Success> =
            ResponseHandler().handleRequest { ApiRequest.apiServiceAuthorized.setPushToken(token) }
    }
}
