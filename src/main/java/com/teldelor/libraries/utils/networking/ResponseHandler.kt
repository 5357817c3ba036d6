package com.teldelor.libraries.utils.networking

import kotlinx.coroutines.CancellationException

/**
 * Runs a request and wraps its outcome in a [Resource]: the value on success, the exception on
 * failure. Cancellation is passed on.
 */
class ResponseHandler {
    suspend fun <T> handleRequest(block: suspend () -> T): Resource<T> = try {
        Resource.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource.error(e)
    }
}
