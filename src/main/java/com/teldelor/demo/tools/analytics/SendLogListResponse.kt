/*
 * Sends one log request through the given service and returns the outcome as a Resource built by
 * handleRequest.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.analytics.network.AnalyticLogAmazonApi
import com.teldelor.demo.tools.analytics.network.model.AnalyticLogRequest
import com.teldelor.demo.tools.analytics.network.model.AnalyticLogResponse
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

internal suspend fun AnalyticManager.sendLogListResponse(
    service: AnalyticLogAmazonApi,
    requestData: AnalyticLogRequest
): Resource<AnalyticLogResponse> {
    // Reuses the manager's own ResponseHandler rather than creating a new one for each call.
    val responseHandler: ResponseHandler = responseHandler
    return responseHandler.handleRequest {
        service.sendLog(requestData)
    }
}
