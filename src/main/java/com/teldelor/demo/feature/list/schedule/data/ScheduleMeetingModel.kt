/*
 * Wraps a meeting row with its host and guest accounts and derives what the schedule shows for it:
 * times, location, status colours and text, and the company name and place of the other side for a
 * given account.
 */
package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.demo.R
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.MeetingInfo
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import java.time.ZonedDateTime

/** A meeting of the user with its host and guest side. */
data class ScheduleMeetingModel(
    val meeting: UserMeetingEntity,
    val hosts: List<AccountLiteDbModel>,
    val guests: List<AccountLiteDbModel>,
    val sector: SectorEntity?,
) : ScheduleModel() {
    override val id: Long = meeting.id
    /**
     * A meeting with no start is placed at the current time, and one with no end ends at its
     * start, giving it zero length.
     */
    override val start: ZonedDateTime = meeting.start ?: ZonedDateTime.now()
    override val end: ZonedDateTime = meeting.end ?: start
    override val isOnline: Boolean = meeting.online

    val location = SessionLocationContainer(sector = sector?.title, isOnline = meeting.online, location = meeting.location)

    /**
     * A null status is shown as pending.
     */
    val meetingInfo: MeetingInfo = when (meeting.status) {
        MeetingStatus.Confirmed -> MeetingInfo(0xFF2E7D32.toInt(), 0xFF2E7D32.toInt(), R.string.meeting_status_confirmed, android.R.color.white)
        MeetingStatus.Incoming -> MeetingInfo(0xFF1565C0.toInt(), 0xFF1565C0.toInt(), R.string.meeting_status_incoming, android.R.color.white)
        MeetingStatus.Pending, null -> MeetingInfo(0xFFEF6C00.toInt(), 0xFFEF6C00.toInt(), R.string.meeting_status_pending, android.R.color.white)
    }

    /**
     * Sets the bucket on the account models in place, so every holder of these lists sees the
     * change.
     */
    fun updateImageBucket(bucket: String, showPlaceholder: Boolean) = (hosts + guests).forEach {
        it.imageBucket = bucket
        it.showPlaceholder = showPlaceholder
    }

    /** The other side's first account: its company, or a person's name. */
    fun getCompanyName(currentAccountId: Long): String = other(currentAccountId)?.let {
        // Falls back from the exhibitor title to the account's company name to the account's own
        // title; with no other side the result is empty.
        it.exhibitor?.title ?: it.account.companyname ?: it.title
    }.orEmpty()

    fun getCompanyLocation(currentAccountId: Long): String = other(currentAccountId)?.let {
        // Without an exhibitor, city and country are joined and nulls dropped: only a city gives
        // just the city, neither gives an empty string.
        it.exhibitor?.location ?: listOfNotNull(it.account.city, it.account.country).joinToString(", ")
    }.orEmpty()

    /**
     * If the account is a host, the other side is the guests; in any other case, including an
     * account in neither list, it is the hosts.
     */
    private fun other(currentAccountId: Long) =
        (if (hosts.any { it.accountId == currentAccountId }) guests else hosts).firstOrNull()
}
