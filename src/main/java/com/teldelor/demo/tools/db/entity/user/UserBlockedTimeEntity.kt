package com.teldelor.demo.tools.db.entity.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * A time the user's team has blocked (user_blocked_time), created by the account [creator]; its
 * team members are in user_blocked_time_member.
 */
@Parcelize
data class UserBlockedTimeEntity(
    val id: Long,
    val title: String?,
    val description: String?,
    val start: ZonedDateTime,
    val end: ZonedDateTime,
    val creator: Long?,
) : Parcelable {
    companion object {
        const val TABLE = "user_blocked_time"
    }
}
