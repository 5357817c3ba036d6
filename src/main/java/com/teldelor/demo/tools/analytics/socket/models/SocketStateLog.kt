/*
 * Pairs a WSLog.Kind with a fingerprint string, and Gson writes the kind under the JSON key
 * "state".
 */
package com.teldelor.demo.tools.analytics.socket.models

import com.teldelor.demo.tools.request.socket.WSLog
import com.google.gson.annotations.SerializedName

data class SocketStateLog(
    @SerializedName("state")
    val kind: WSLog.Kind,
    @SerializedName("fingerprint")
    val fingerprint: String,
)
