package com.teldelor.demo.tools.db.entity.user

import java.time.ZonedDateTime

/**
 * A meeting of the user in a speed-networking session (user_sns_meeting): its partner
 * ([accountId], in the role [accountRole]), table and time, and whether it is sponsored.
 */
data class UserSNSMeetingEntity(
    val id: Long,
    val parentId: Long,
    val table: Int?,
    val isSponsored: Boolean,
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    val accountId: Long,
    val accountRole: Long,
) {
    companion object {
        const val TABLE = "user_sns_meeting"
    }
}
