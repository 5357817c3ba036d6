/*
 * Server response bodies. Every field is nullable, so a field the reply leaves out reads as null,
 * and @Keep stops code shrinking from renaming or removing the classes.
 */
package com.teldelor.libraries.utils.networking

import androidx.annotation.Keep

@Keep
data class ApiResponse(
    val status: Boolean? = null,
    val message: String? = null,
    val code: Int? = null,
    val error: String? = null,
)

@Keep
data class ApiV2Response<T>(
    val success: Boolean? = null,
    val message: String? = null,
    val data: T? = null,
)

@Keep
data class CheckTokenResponseData(
    val valid: Boolean? = null,
)

@Keep
data class StatusResponse(
    val status: Boolean? = null,
    val message: String? = null,
)

class UnauthorizedException(message: String) : Exception(message)
