package com.teldelor.demo.models.badge

import androidx.annotation.Keep
import com.google.gson.Gson

/** One of the user's digital badges (GET /getdigitalbadge). */
@Keep
data class UserBadgeDescription(
    val id: Int = 0,
    val title: String? = null,
    val barcode: String? = null,
    val image: String? = null,
) {
    companion object {
        val gson = Gson()
    }
}
