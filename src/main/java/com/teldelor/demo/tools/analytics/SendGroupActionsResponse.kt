/*
 * Sends one batch of grouped analytic actions to the API and wraps the outcome in a Resource via
 * ResponseHandler. The group supplies the account, token, event and account types as request
 * fields, and its channel picks either store or storeSponsor.
 */
package com.teldelor.demo.tools.analytics

import com.teldelor.demo.tools.analytics.db.AnalyticEntity
import com.teldelor.demo.tools.analytics.network.AnalyticApi
import com.teldelor.demo.tools.analytics.network.AnalyticResponse
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

internal suspend fun sendGroupActionsResponse(
    groupInfo: AnalyticManager.GroupInfo,
    apiService: AnalyticApi,
    appId: Int,
    actionsText: String
): Resource<AnalyticResponse> {
    val responseHandler = ResponseHandler()
    return responseHandler.handleRequest {
        val acc = groupInfo.account
        val token = groupInfo.token
        val event = groupInfo.event
        val typesString = groupInfo.accountTypes
        // The brackets turn already joined action objects into a JSON array body, so "{a},{b}" is
        // sent as "[{a},{b}]".
        val body = "[${actionsText}]"
        when (groupInfo.channel) {
            AnalyticEntity.Channel.Normal -> apiService.store(acc, token, event, typesString, appId, body)
            AnalyticEntity.Channel.Sponsor -> apiService.storeSponsor(acc, token, event, typesString, appId, body)
        }
    }
}
