/*
 * Wraps one schedule event entity and its related exhibitor, hall, people, sponsors, settings,
 * tags, category and access rules into a list item, deriving display flags once at construction.
 * Per-user results come from updateScheduleActionState, which compares the account with the
 * speaker, moderator and access-rule lists and the current time, then sets
 * accessRestrictionMessage, joinBtnVisibility and scheduleActionState. Callers must run it before
 * reading those values, which otherwise stay null, false and Hide. Hand-written copy, componentN,
 * equals and hashCode behave like a data class over the fourteen constructor values and ignore the
 * per-user state.
 */
package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.demo.R
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.TrackConfig
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.ExhibitoreventEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.ExhibitoreventSettingsEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.RelationExhibitoreventVisibleEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.UserExhibitorEventProgressEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.UserExhibitoreventEntity
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.interfaces.ImaginableImpl

import java.time.ZonedDateTime

class ScheduleEventModel(
        val event: ExhibitoreventEntity,
        val exhibitor: AccountLiteDbModel?,
        val hall: HallEntity?,
        val speakers:List<AccountLiteDbModel>,
        val moderators: List<AccountLiteDbModel>,
        val contacts:List<AccountLiteDbModel>,
        val sponsors:List<SponsorLiteDbModel>,
        val settings: ExhibitoreventSettingsEntity?,
        val tags:List<TagSessionEntity>,
        val category: SessionCategoryEntity?,
        val typeSession: SessionTypeEntity?,
        private var favorite: UserExhibitoreventEntity?,
        private val progress: UserExhibitorEventProgressEntity?,
        val accessRestriction: List<RelationExhibitoreventVisibleEntity>,
): ScheduleModel() {

    override val id: Long = event.id
    override val start: ZonedDateTime = event.start
    override val end: ZonedDateTime = event.end
    override val isOnline: Boolean = event.isOnline

    /**
     * With no settings row, speakers, moderators and sponsors default to shown, while removal from
     * the schedule defaults to allowed.
     */
    val isAllowSpeakers: Boolean = settings?.isAllowSpeakers ?: true
    val isAllowModerators: Boolean = settings?.isAllowModerators ?: true
    val isAllowSponsors: Boolean = settings?.isAllowSponsors ?: true
    /**
     * The track shows only when the category title is non-null and non-empty, so a category with a
     * blank title still gives a colour but no track label.
     */
    val trackConfig: TrackConfig = TrackConfig(
            trackTitle = category?.title,
            trackVisibility = category?.title.isNotNullOrEmpty()
    )
    val trackColor: Int? = category?.colorParsed
    val isDisableRemoveSchedule: Boolean = settings?.isDisableRemoveSchedule == true
    /**
     * Built once from favorite and progress at construction, so a changed favorite needs a new
     * instance from copy to be reflected here.
     */
    val favoriteState = FavoriteState(favorite != null, progress != null, isDisableRemoveSchedule)

    /**
     * Null means the user may act on the event; it is set only by updateScheduleActionState.
     */
    var accessRestrictionMessage: Int? = null
        private set
    var joinBtnVisibility: Boolean = false
    var scheduleActionState: ScheduleActionState = ScheduleActionState.Hide
        private set


    /**
     * Speakers and moderators see Join from 30 minutes before start and others from 10 minutes
     * before, until end. Example with start 10:00 and end 11:00: at 9:45 only a speaker sees it,
     * at 9:55 everyone does, and at 11:00 nobody does because isBefore is strict.
     */
    private fun updateJoinVisibility(speakerOrModerator: Boolean) {
        val now = ZonedDateTime.now()
        val startBar1 = start.minusMinutes(30L)
        val startBar2 = start.minusMinutes(10L)
        joinBtnVisibility = now.isBefore(end)
                && (speakerOrModerator && now.isAfter(startBar1) || now.isAfter(startBar2))
    }

    fun updateScheduleActionState(userAccount: UserAccount?) {
        val accountCompanyId = userAccount?.account?.category
        val accountKinds = userAccount?.kinds
        // An empty rule list opens the event to everyone. Otherwise one matching rule is enough: a
        // Category rule matches the account's category id, and a null category never matches. Any
        // other rule matches when its toString text is among the account kinds.
        val allowedAccessForUser = accessRestriction.isEmpty() || accessRestriction.any {
            when(val restriction = it.visible) {
                is SessionVisibleItem.Category -> {
                    with(restriction.id) { this == accountCompanyId && accountCompanyId != null }
                }
                else -> accountKinds?.contains(restriction.toString()) == true
            }
        }

        // A null account counts as a participant and not as a speaker.
        val isSpeakerOrModerator = userAccount?.let { userAccount ->
            speakers.any { it.accountId == userAccount.id } || moderators.any { it.accountId == userAccount.id }
        } ?: false

        val isParticipant = !isSpeakerOrModerator

        updateJoinVisibility(isSpeakerOrModerator)

        // Speakers, moderators and exhibitor owners may never add the event to their schedule.
        val allowScheduleForUserRole = isParticipant && userAccount?.account?.exhibitorRole != ExhibitorRole.Owner
        // && binds tighter than ||, so an existing favorite always clears the message. Example: a
        // speaker with allowed access and no favorite still gets the restriction message.
        accessRestrictionMessage = if (allowedAccessForUser && isParticipant || favorite != null) null else R.string.string_access_restriction

        // Reset on each call so an action from an earlier call or account does not remain.
        scheduleActionState = ScheduleActionState.Hide
        // Actions are offered only to a signed-in, allowed, non-owner user before the event ends,
        // compared in epoch milliseconds.
        if (userAccount != null && allowedAccessForUser && ZonedDateTime.now().toInstant().toEpochMilli() < end.toInstant().toEpochMilli() && userAccount.account?.exhibitorRole != ExhibitorRole.Owner) {
            // - Go to Meeting case
            if (ZonedDateTime.now().toInstant().toEpochMilli() > start.toInstant().toEpochMilli() && isOnline && isSpeakerOrModerator) {
                // A speaker or moderator whose event has not started yet, or is not online, falls
                // through to the else branch. That branch is blocked by allowScheduleForUserRole,
                // so their state stays Hide.
                scheduleActionState = ScheduleActionState.GoToMeeting
            }
            // - Schedule/Scheduled case
            else if (allowScheduleForUserRole) scheduleActionState = if (favorite != null) ScheduleActionState.Scheduled else ScheduleActionState.Schedule
        }
    }

    /**
     * Builds the event logo image from the given bucket, with the placeholder colour shown while
     * it loads or when there is no logo.
     */
    fun getLogoImageInfo(imageBucket: String, showPlaceholder: Boolean, placeholderColor: Int) : ScheduleSessionPayload.ImageInfo {
        return ScheduleSessionPayload.ImageInfo(
            imaginable = ImaginableImpl(
                event.logo,
                null,
                false,
                false,
                imageBucket,
                showPlaceholder
            ),
            placeholderColor = placeholderColor
        )
    }

    /**
     * Stays false until updateScheduleActionState has run and set a message.
     */
    val hasAccessRestriction: Boolean
        get() = accessRestrictionMessage != null

    /**
     * With no exhibitor the photo suffix is null, so only the placeholder can be shown.
     */
    fun imaginableExhibitor(prefix: String, showPlaceholder: Boolean): Imaginable {
        return ImaginableImpl(
                exhibitor?.photoSuffix,
                null,
                false,
                false,
                prefix,
                showPlaceholder
        )
    }

    /**
     * Changes the sponsor objects in place, so every copy sharing this list sees the new bucket,
     * and the placeholder is always turned on.
     */
    fun updateBucket(imageBucket: String) {
        sponsors.forEach {
            it.imageBucket = imageBucket
            it.showPlaceholder = true
        }
    }

    /**
     * Destructuring follows constructor order. Components 12 and 13 are private, so favorite and
     * progress cannot be destructured from outside.
     */
    operator fun component1() = event

    operator fun component10() = category

    operator fun component11() = typeSession

    private operator fun component12() = favorite

    private operator fun component13() = progress

    operator fun component14() = accessRestriction

    operator fun component2() = exhibitor

    operator fun component3() = hall

    operator fun component4() = speakers

    operator fun component5() = moderators

    operator fun component6() = contacts

    operator fun component7() = sponsors

    operator fun component8() = settings

    operator fun component9() = tags

    /**
     * Lists and entities are passed by reference. The new instance recomputes its derived values
     * and starts with reset per-user state, so updateScheduleActionState must run again.
     */
    fun copy(
        event: ExhibitoreventEntity = this.event,
        exhibitor: AccountLiteDbModel? = this.exhibitor,
        hall: HallEntity? = this.hall,
        speakers: List<AccountLiteDbModel> = this.speakers,
        moderators: List<AccountLiteDbModel> = this.moderators,
        contacts: List<AccountLiteDbModel> = this.contacts,
        sponsors: List<SponsorLiteDbModel> = this.sponsors,
        settings: ExhibitoreventSettingsEntity? = this.settings,
        tags: List<TagSessionEntity> = this.tags,
        category: SessionCategoryEntity? = this.category,
        typeSession: SessionTypeEntity? = this.typeSession,
        favorite: UserExhibitoreventEntity? = this.favorite,
        progress: UserExhibitorEventProgressEntity? = this.progress,
        accessRestriction: List<RelationExhibitoreventVisibleEntity> = this.accessRestriction
    ) = ScheduleEventModel(
        event,
        exhibitor,
        hall,
        speakers,
        moderators,
        contacts,
        sponsors,
        settings,
        tags,
        category,
        typeSession,
        favorite,
        progress,
        accessRestriction
    )

    /**
     * Compares only constructor values. Two models that differ only in joinBtnVisibility,
     * accessRestrictionMessage or scheduleActionState are equal, so diffing on equality will not
     * see those changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleEventModel) return false

        if (event != other.event) return false
        if (exhibitor != other.exhibitor) return false
        if (hall != other.hall) return false
        if (speakers != other.speakers) return false
        if (moderators != other.moderators) return false
        if (contacts != other.contacts) return false
        if (sponsors != other.sponsors) return false
        if (settings != other.settings) return false
        if (tags != other.tags) return false
        if (category != other.category) return false
        if (typeSession != other.typeSession) return false
        if (favorite != other.favorite) return false
        if (progress != other.progress) return false
        if (accessRestriction != other.accessRestriction) return false

        return true
    }

    /**
     * Combines the same fields as equals with the usual multiplier of 31, and a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + (exhibitor?.hashCode() ?: 0)
        result = 31 * result + (hall?.hashCode() ?: 0)
        result = 31 * result + speakers.hashCode()
        result = 31 * result + moderators.hashCode()
        result = 31 * result + contacts.hashCode()
        result = 31 * result + sponsors.hashCode()
        result = 31 * result + (settings?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (typeSession?.hashCode() ?: 0)
        result = 31 * result + (favorite?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + accessRestriction.hashCode()
        return result
    }

    /**
     * Includes the private favorite and progress values.
     */
    override fun toString(): String {
        return "ScheduleEventModel(event=$event, exhibitor=$exhibitor, hall=$hall, speakers=$speakers, moderators=$moderators, contacts=$contacts, sponsors=$sponsors, settings=$settings, tags=$tags, category=$category, typeSession=$typeSession, favorite=$favorite, progress=$progress, accessRestriction=$accessRestriction)"
    }
}
