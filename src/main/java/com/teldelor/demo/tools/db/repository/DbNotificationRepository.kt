/*
 * Reads and writes the stored notifications through the DAOs of AppDatabase, by numeric id or by
 * uuid. It also stores the meeting or account a push carries. A meeting arrives as a
 * UserMeetingPojo with epoch-second times and a status string; addMeeting turns the times into
 * ZonedDateTime values through zoned and the status through MeetingStatus.fromValue. It fills the
 * non-null signature column when the push has none. Each call works on the database straight away,
 * with no state kept here.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.pojo.UserMeetingPojo
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The stored notifications, as the push handler reads and writes them.
 */
class DbNotificationRepository(private val db: AppDatabase) {
    /**
     * Null when no row has this id.
     */
    fun notificationById(id: Int): UserNotificationEntity? = db.userNotificationDAO().get(id)

    /**
     * Looks up by the push's uuid rather than by the numeric id.
     */
    fun notificationByUUID(uuid: String): UserNotificationEntity? = db.userNotificationDAO().get(uuid)

    /**
     * Whether an existing row is replaced is decided by the DAO's insert.
     */
    fun insert(entity: UserNotificationEntity) = db.userNotificationDAO().insert(entity)

    /** Stores the meeting a push delivered; its times come in epoch seconds. */
    fun addMeeting(meeting: UserMeetingPojo) = db.userMeetingDAO().insert(
        UserMeetingEntity(
            meeting.id, meeting.locked, meeting.type, meeting.host, meeting.guest, meeting.subject, meeting.description,
            meeting.location, meeting.start?.let { zoned(it) }, meeting.end?.let { zoned(it) },
            MeetingStatus.fromValue(meeting.status), meeting.online, meeting.table, meeting.signature ?: "",
            meeting.organizer, meeting.sectorId
        )
    )

    /** Stores the account a push delivered. */
    fun addAccount(account: AccountEntity) = db.accountDAO().insert(account)

    /**
     * The instant is shown in the device's default zone, so 3600 becomes one hour after the epoch
     * in that zone; the stored wall-clock time depends on the device's zone setting.
     */
    private fun zoned(seconds: Long) = ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault())
}
