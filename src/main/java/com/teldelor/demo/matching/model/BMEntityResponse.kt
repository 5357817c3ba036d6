package com.teldelor.demo.matching.model

import androidx.annotation.Keep
import com.google.gson.JsonElement

/** The business-matching list of the user (GET /api/account/bmlist). */
@Keep
data class BMEntityResponse(val status: Boolean? = null, val data: List<JsonElement>? = null)
