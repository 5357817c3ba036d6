package com.teldelor.demo.tools.db.entity.user

import java.time.ZonedDateTime

/**
 * A time the user's team has blocked (user_blocked_time), created by the account [creator]; its
 * team members are in user_blocked_time_member.
 */
data class UserBlockedTimeEntity(
    val id: Long,
    val title: String?,
    val description: String?,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val creator: Long?,
) {
    companion object {
        const val TABLE = "user_blocked_time"
    }
}
