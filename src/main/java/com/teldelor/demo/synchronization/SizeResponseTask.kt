/*
 * Asks the server for the event's synchronization size inside ResponseHandler.handleRequest and
 * returns its Resource; ExecuteTaskBlock takes the size as progress maximum when data carries one.
 */
package com.teldelor.demo.synchronization

import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

internal class SizeResponseTask(
    private val synchronization: Synchronization,
    private val event: Long
) {
    suspend fun run(): Resource<Synchronization.SizeResponse> {
        val responseHandler = ResponseHandler()
        return responseHandler.handleRequest {
            synchronization.apiService.synchroSize(event)
        }
    }
}
