/*
 * Marks a notification as read on the server through an authorized API, then records that in the
 * local database only after the request succeeds.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

suspend fun AppDelegate.markNotificationRead(uuid: String) {
    val service: ApiRequest.ApiService = ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
    val repository = ApiServiceRepository(service)
    repository.notificationReaded(uuid).let { response ->
        when (val status = response.status) {
            Resource.Status.Success -> {
                // When dbRepository is null, the local update is skipped, and error or other
                // statuses leave the database as it is.
                dbRepository?.updateNotificationRead(uuid)
            }

            is Resource.Status.Error -> {
                status.error.message
            }

            else -> {
            }
        }
    }
}
