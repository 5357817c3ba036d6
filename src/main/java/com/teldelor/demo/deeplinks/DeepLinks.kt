package com.teldelor.demo.deeplinks

import androidx.annotation.Keep
import com.google.gson.Gson

/** What an activation link asks the user to do next (answer of POST api/link). */
@Keep
data class DeepLinkActivationInfo(
    var forcePassword: Boolean = false,
    var forceMessage: Boolean = false,
    var forcePhoto: Boolean = false,
) {
    fun isEmpty(): Boolean = !forcePassword && !forceMessage && !forcePhoto
}

/** A pending activation, kept until its steps are done. */
@Keep
data class DeepLinkActivation(
    val eventId: Long? = null,
    val token: String? = null,
    val activationInfo: DeepLinkActivationInfo? = null,
) {
    fun toJson(gson: Gson): String = gson.toJson(this)

    companion object {
        fun fromJson(gson: Gson, json: String): DeepLinkActivation? = try {
            gson.fromJson(json, DeepLinkActivation::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

/** A link the app was opened with, waiting for the screen that handles it. */
@Keep
open class DeepLinkParent(val url: String)
