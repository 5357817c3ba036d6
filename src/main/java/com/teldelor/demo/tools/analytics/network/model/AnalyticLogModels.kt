/*
 * Request and response bodies for sending analytics log items for a host; @Keep stops code
 * shrinking from renaming their fields.
 */
package com.teldelor.demo.tools.analytics.network.model

import androidx.annotation.Keep

@Keep
data class AnalyticLogRequest(val host: String, val list: List<AnalyticLogItem>) {
    @Keep
    data class AnalyticLogItem(val time: Long, val event: Long, val account: Long?, val message: Any)
}

@Keep
data class AnalyticLogResponse(val status: Boolean? = null, val message: String? = null)
