package com.teldelor.demo.tools.db.entity.helpers

import java.time.ZonedDateTime

/**
 * The chat notifications of one action type summed up: the latest text and time, and how many are
 * unread.
 */
data class ChatNotificationCard(
    val text: String?,
    val time: ZonedDateTime?,
    val unreadedCount: Int,
    val maxTime: ZonedDateTime?,
)
