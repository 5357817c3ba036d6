package com.teldelor.demo.tools.analytics.db

import com.teldelor.demo.tools.request.socket.WSLog
import com.teldelor.libraries.utils.networking.CryptedString

/** A stored action, to be uploaded by the analytics worker. */
data class AnalyticEntity(
    val id: Long,
    val account: Long?,
    val token: CryptedString.Token?,
    val event: Long?,
    val accountTypes: String?,
    val channel: Channel,
    /** The action as JSON. */
    val action: String,
) {
    enum class Channel { Normal, Sponsor }
}

enum class TimingEntityType { Ordinal, Notification }

/** A screen change (or a notification opened), kept until the socket acknowledges it. */
data class AnalyticTimingEntity(
    val id: String,
    val source: String?,
    val destination: String?,
    val departureTime: Long,
    val arrivalTime: Long,
    val event: Long?,
    val account: Long?,
    val fingerprint: String,
    val entityType: TimingEntityType,
    val messageId: Int? = null,
)

/** A socket log entry, to be uploaded by the log worker. */
data class LogEntity(
    val id: Long,
    val kind: WSLog.Kind?,
    val info: String,
    val time: Long,
    val event: Long,
    val account: Long?,
)
