package com.teldelor.demo.models.config

import java.io.Serializable

/**
 * Credentials of the indoor-positioning SDK for the event (PelveVikManager.updateConfig).
 */
data class PelveVikConfig(
    val appKey: String? = null,
    val token: String? = null,
    val secret: String? = null,
) : Serializable {
    /** True when all three credentials are given. */
    fun isNotEmpty(): Boolean = !appKey.isNullOrBlank() && !token.isNullOrBlank() && !secret.isNullOrBlank()
}
