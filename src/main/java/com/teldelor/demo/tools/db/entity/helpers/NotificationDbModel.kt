/*
 * Carries one notification entity together with nullable id fields and related entities.
 * NotificationContainer.fromNotificationDb reads only the id fields and actionUrl to pick a
 * subtype. Each subtype's secondary constructor then copies out the entity and whichever related
 * object it needs.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.ExhibitoreventEntity
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.entity.user.UserSNSEntity

/**
 * As a data class, equality and copy cover all seventeen fields. NotificationMeeting takes
 * meeting, not meetingStatus.
 */
data class NotificationDbModel(
        val entity: UserNotificationEntity,
        val accountId: Long?,
        val meetingStatusId: Long?,
        val meetingInfo: Long?,
        val sessionId: Long?,
        val chatId: String?,
        val actionUrl: String?,
        val snSessionId: Long?,
        val account: AccountEntity?,
        val accountConnection: Long?,
        val meetingStatus: UserMeetingEntity?,
        val meeting: UserMeetingEntity?,
        val session: SessionEntity?,
        val exhibitorEvent: ExhibitoreventEntity?,
        val roundTable: RTSessionEntity?,
        val speedNetworking: UserSNSEntity?,
        val chat: UserChatCardEntity?
)
