package com.teldelor.demo.tools.request.response

import androidx.annotation.Keep

/** Answer of removing a session from the basket. */
@Keep
data class BasketResponse(val status: Boolean? = null, val message: String? = null)

/** The sessions in the user's basket (GET api/session/basket/list). */
@Keep
data class SessionBasketListResponse(val status: Boolean? = null, val data: List<Long>? = null)

/** Whether the limits allow one more meeting or message (POST checkLimitsAppointment). */
@Keep
data class LimitsAppointmentsResponse(
    val status: Boolean? = null,
    val allowed: Boolean? = null,
    val limit: Int? = null,
    val used: Int? = null,
    val message: String? = null,
)

/** The recommendations of the user (GET api/account/recommendations). */
@Keep
data class RecommendationsResponseContainer(val data: Recommendations? = null) {
    @Keep
    data class Recommendations(val sessions: List<Long>? = null, val persons: List<Long>? = null)
}

/** Answer of a photo upload. */
@Keep
data class UpdateImageResponse(val status: Boolean? = null, val url: String? = null, val message: String? = null)
