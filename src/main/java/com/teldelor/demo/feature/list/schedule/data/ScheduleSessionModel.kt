/*
 * Wraps a session row with its hall, people, sponsors, tags, category and type, and derives its
 * location, track and favourite state once at construction. The speaker flag, join button and
 * action state start hidden and are computed only by updateScheduleActionState, so callers must
 * call it with the current account before reading them. That call reads the current time, so
 * calling it again later can change the result.
 */
package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.TrackConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.libraries.utils.interfaces.ImaginableImpl
import java.time.ZonedDateTime

/**
 * A session of the user's schedule: one they speak at or moderate, or one they added. The action
 * state follows the rules of ScheduleEventModel, without access restrictions.
 */
data class ScheduleSessionModel(
    val session: SessionEntity,
    val hall: HallEntity?,
    val speakers: List<AccountLiteDbModel>,
    val moderators: List<AccountLiteDbModel>,
    val sponsors: List<SponsorLiteDbModel>,
    val tags: List<TagSessionEntity>,
    val category: SessionCategoryEntity?,
    val typeSession: SessionTypeEntity?,
    val isFavorite: Boolean,
    val inProgress: Boolean,
) : ScheduleModel() {
    override val id: Long = session.id
    override val start: ZonedDateTime = session.start
    override val end: ZonedDateTime = session.end
    override val isOnline: Boolean = session.isOnline

    val location = SessionLocationContainer(
        hall = hall?.title, isOnline = session.isOnline, isHybrid = session.isHybrid,
        location = session.location, otherLocation = session.otherLocation, locationUrl = session.locationUrl
    )
    /**
     * The track is shown only when the category has a non-empty title.
     */
    val trackConfig = TrackConfig(trackTitle = category?.title, trackVisibility = !category?.title.isNullOrEmpty())
    val trackColor: Int? = category?.colorParsed
    val favoriteState = FavoriteState(isFavorite, inProgress)
    /**
     * Always false for this model.
     */
    val hasAccessRestriction: Boolean = false

    var isSpeakerOrModerator: Boolean = false
        private set
    var joinBtnVisibility: Boolean = false
        private set
    var scheduleActionState: ScheduleActionState = ScheduleActionState.Hide
        private set

    fun updateScheduleActionState(currentAccount: UserAccount?) {
        val now = ZonedDateTime.now()
        isSpeakerOrModerator = currentAccount != null &&
            (speakers + moderators).any { it.accountId == currentAccount.id }
        // && binds tighter than ||: before the end, a speaker or moderator sees the button from 30
        // minutes before start, anyone else from 10 minutes before. For a 10:00 start, a speaker
        // sees it after 09:30 and others after 09:50.
        joinBtnVisibility = now.isBefore(end) &&
            (isSpeakerOrModerator && now.isAfter(start.minusMinutes(30)) || now.isAfter(start.minusMinutes(10)))
        // Reset first so each call starts from Hide.
        scheduleActionState = ScheduleActionState.Hide
        // Signed-out users, ended sessions and accounts with the Owner exhibitor role keep Hide.
        if (currentAccount != null && now.isBefore(end) && currentAccount.account.exhibitorRole != ExhibitorRole.Owner) {
            // An online session that has started gives its speaker or moderator GoToMeeting; a
            // speaker or moderator otherwise keeps Hide; anyone else gets Scheduled or Schedule by
            // isFavorite.
            if (now.isAfter(start) && isOnline && isSpeakerOrModerator) scheduleActionState = ScheduleActionState.GoToMeeting
            else if (!isSpeakerOrModerator) scheduleActionState = if (isFavorite) ScheduleActionState.Scheduled else ScheduleActionState.Schedule
        }
    }

    /**
     * Unlike the round table, the placeholder is always turned on here.
     */
    fun updateBucket(imageBucket: String) = sponsors.forEach {
        it.imageBucket = imageBucket
        it.showPlaceholder = true
    }

    /**
     * Builds a new ImageInfo on each call; nothing is stored on the model.
     */
    fun getLogoImageInfo(imageBucket: String, showPlaceholder: Boolean, placeholderColor: Int) =
        ScheduleSessionPayload.ImageInfo(ImaginableImpl(session.logo, null, false, false, imageBucket, showPlaceholder), placeholderColor)

    /** The price of a paid session; null for a free one. */
    fun getPriceInfo(currency: String?): ScheduleSessionPayload.PriceInfo? =
        session.price?.takeIf { it > 0 }?.let { ScheduleSessionPayload.PriceInfo(it, true, currency) }
}
