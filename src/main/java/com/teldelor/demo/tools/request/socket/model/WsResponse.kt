package com.teldelor.demo.tools.request.socket.model

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName

/** An answer on the socket: an acknowledged timing, an acknowledged action, or something else. */
sealed class WsResponse {
    abstract val uuid: String

    data class WsResponseAnalytic(@SerializedName("uuid") override val uuid: String) : WsResponse()
    data class WsResponseShort(@SerializedName("uuid") override val uuid: String) : WsResponse()
    data class WsResponseOther(override val uuid: String, val json: String) : WsResponse()

    companion object {
        /** `{"type": "timing"|"action"|..., "uuid": ...}`; null when it is not such an object. */
        fun parse(text: String): WsResponse? {
            val obj: JsonObject = try {
                JsonParser.parseString(text).asJsonObject
            } catch (e: Exception) {
                return null
            }
            val uuid = obj.get("uuid")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
            return when (obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString) {
                "timing" -> WsResponseAnalytic(uuid)
                "action" -> WsResponseShort(uuid)
                else -> WsResponseOther(uuid, text)
            }
        }
    }
}
