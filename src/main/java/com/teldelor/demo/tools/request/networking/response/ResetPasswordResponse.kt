/*
 * The answer of a password reset request: a status and a message.
 */
package com.teldelor.demo.tools.request.networking.response

import androidx.annotation.Keep

@Keep
data class ResetPasswordResponse(val status: Boolean? = null, val message: String? = null)
