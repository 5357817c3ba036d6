/*
 * Wraps a request's outcome as loading, success or error, with optional data. The companion
 * builders fill in the status, and error copies the exception's message beside the exception
 * itself.
 */
package com.teldelor.libraries.utils.networking

/**
 * Result of a request: its status and, on success, its data.
 */
data class Resource<out T>(val status: Status, val data: T?) {

    sealed class Status {
        object Loading : Status()
        object Success : Status()
        data class Error(val error: ErrorInfo) : Status()
    }

    data class ErrorInfo(val message: String?, val exception: Throwable)

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.Success, data)
        fun <T> error(exception: Throwable, data: T? = null): Resource<T> =
            Resource(Status.Error(ErrorInfo(exception.message, exception)), data)
        /**
         * Loading may carry data that is already at hand.
         */
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.Loading, data)
    }
}
