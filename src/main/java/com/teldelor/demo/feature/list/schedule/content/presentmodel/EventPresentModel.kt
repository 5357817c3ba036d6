/*
 * Holds one exhibitor event as an immutable schedule and calendar item, and tells a list how it
 * relates to another copy of itself. isEqualItem matches two models by id alone, isEqualContent
 * compares every field except id, and payloadBy builds a ScheduleExhibitorEventPayload with only
 * the fields that differ from the other model, or with all of them when the other object is not an
 * EventPresentModel. equals and hashCode are written out by hand over all 26 constructor values,
 * so all five checks must be updated together when a field is added.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleExhibitorEventPayload
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.TrackConfig
import com.teldelor.demo.interfaces.ExhibitoreventFavouriteInterface
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * Most values are nullable and may be absent; start, end and favoriteState are non-null because
 * they override members of the implemented interfaces. Because equals and hashCode are overridden
 * here, the data class does not generate its own, while copy, componentN and toString are still
 * generated.
 */
data class EventPresentModel(
    val id: Long,
    val title: CharSequence?,
    val timeContainer: SessionTimeContainer?,
    val backgroundColor: Int?,
    val speakers: List<AccountLiteDbModel>?,
    val moderators: List<AccountLiteDbModel>?,
    val contacts: List<AccountLiteDbModel>?,
    val sponsors: List<SponsorLiteDbModel>?,
    val location: SessionLocationContainer?,
    val exhibitorTitle: CharSequence?,
    val exhibitorLocation: CharSequence?,
    val exhibitorLogoContainer: Imaginable?,
    override val start: Int,
    override val end: Int,
    val colors: ColorsConfig,
    val logo: ScheduleSessionPayload.ImageInfo,
    val trackConfig: TrackConfig?,
    val trackColor: Int?,
    val tags: List<TagSessionEntity>?,
    val address: String?,
    val typeText: String?,
    val scheduleState: ScheduleActionState?,
    val accessRestriction: Boolean?,
    override val favoriteState: FavoriteState,
    val exhibitorAccountId: Long?,
    val joinButtonVisibility: Boolean?
) : CalendarPresentModel, ScheduleListPresentModel, ScheduleItemInterface, ExhibitoreventFavouriteInterface, FavouriteAnalyticInterface {
    /**
     * Favourite handling is keyed on the event id itself, assigned once when the object is
     * constructed.
     */
    override val idFavorite = id
    /**
     * Analytics for this item are reported as ObjectType.ExEvent with the event id. Like
     * idFavorite, it is computed in the initializer, so copy() with a new id produces matching new
     * values because copy runs the primary constructor.
     */
    override val analyticActionInfo = AnalyticActionInfo(ObjectType.ExEvent, id)

    /**
     * Compares all 26 values, including id and exhibitorAccountId, so two models of the same event
     * differing in any field are unequal. The order of checks only decides which mismatch returns
     * first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Data classes cannot be open, so this is-check accepts exactly this type and no subclass.
        if (other !is EventPresentModel) return false

        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.timeContainer != other.timeContainer) return false
        if (this.backgroundColor != other.backgroundColor) return false
        if (this.speakers != other.speakers) return false
        if (this.moderators != other.moderators) return false
        if (this.contacts != other.contacts) return false
        if (this.sponsors != other.sponsors) return false
        if (this.location != other.location) return false
        if (this.exhibitorTitle != other.exhibitorTitle) return false
        if (this.exhibitorLocation != other.exhibitorLocation) return false
        if (this.exhibitorLogoContainer != other.exhibitorLogoContainer) return false
        if (this.start != other.start) return false
        if (this.end != other.end) return false
        if (this.colors != other.colors) return false
        if (this.logo != other.logo) return false
        if (this.trackConfig != other.trackConfig) return false
        if (this.trackColor != other.trackColor) return false
        if (this.tags != other.tags) return false
        if (this.address != other.address) return false
        if (this.typeText != other.typeText) return false
        if (this.scheduleState != other.scheduleState) return false
        if (this.accessRestriction != other.accessRestriction) return false
        if (this.favoriteState != other.favoriteState) return false
        if (this.exhibitorAccountId != other.exhibitorAccountId) return false
        if (this.joinButtonVisibility != other.joinButtonVisibility) return false

        return true
    }

    /**
     * Folds each field in with the multiply-by-31 step, counting null as 0, over the same fields
     * as equals, so equal models always hash alike. Example: id = 5 hashes to 5, and a null title
     * then gives 31 * 5 + 0 = 155 before timeContainer is folded in. Int overflow simply wraps
     * around.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (timeContainer?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (speakers?.hashCode() ?: 0)
        result = 31 * result + (moderators?.hashCode() ?: 0)
        result = 31 * result + (contacts?.hashCode() ?: 0)
        result = 31 * result + (sponsors?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (exhibitorTitle?.hashCode() ?: 0)
        result = 31 * result + (exhibitorLocation?.hashCode() ?: 0)
        result = 31 * result + (exhibitorLogoContainer?.hashCode() ?: 0)
        // start, end, colors, logo and favoriteState are non-null, so they need no null fallback.
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + (trackConfig?.hashCode() ?: 0)
        result = 31 * result + (trackColor?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (typeText?.hashCode() ?: 0)
        result = 31 * result + (scheduleState?.hashCode() ?: 0)
        result = 31 * result + (accessRestriction?.hashCode() ?: 0)
        result = 31 * result + favoriteState.hashCode()
        result = 31 * result + (exhibitorAccountId?.hashCode() ?: 0)
        result = 31 * result + (joinButtonVisibility?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the same fields as equals except id, answering whether the shown contents match once
     * isEqualItem has already paired the two models. start and end come first, so a moved time
     * slot fails before the heavier list comparisons run.
     */
    override fun isEqualContent(other: Any?): Boolean {
        if (this === other) return true
        // An object of any other type is never content-equal.
        return other is EventPresentModel
                && this.start == other.start
                && this.end == other.end
                && this.title == other.title
                && this.timeContainer == other.timeContainer
                && this.backgroundColor == other.backgroundColor
                && this.speakers == other.speakers
                && this.moderators == other.moderators
                && this.contacts == other.contacts
                && this.sponsors == other.sponsors
                && this.location == other.location
                && this.exhibitorTitle == other.exhibitorTitle
                && this.exhibitorLocation == other.exhibitorLocation
                && this.exhibitorLogoContainer == other.exhibitorLogoContainer
                && this.colors == other.colors
                && this.logo == other.logo
                && this.trackConfig == other.trackConfig
                && this.trackColor == other.trackColor
                && this.tags == other.tags
                && this.address == other.address
                && this.typeText == other.typeText
                && this.scheduleState == other.scheduleState
                && this.accessRestriction == other.accessRestriction
                && this.favoriteState == other.favoriteState
                && this.exhibitorAccountId == other.exhibitorAccountId
                && this.joinButtonVisibility == other.joinButtonVisibility
    }

    /**
     * Item identity is the id alone: two models with the same id and different titles count as one
     * item whose content changed, which isEqualContent and payloadBy then describe.
     */
    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is a different item.
        return if (other is EventPresentModel) {
            this.id == other.id
        } else false
    }

    /**
     * Each payload field holds the current value when it differs from the other model and null
     * when it is equal; id, start, end and exhibitorAccountId are never carried. When other is
     * null or not an EventPresentModel, the elvis branch copies every current value, so everything
     * reads as changed. Example: if only trackColor moves from 1 to 2 and both titles are the same
     * non-null text, the payload holds trackColor = 2 and null everywhere else.
     */
    override fun payloadBy(other: EqualsInterface?): ScheduleExhibitorEventPayload = (other as? EventPresentModel)?.let { eventModel ->
        ScheduleExhibitorEventPayload(
            // a missing title is compared as an empty one
            title = (title ?: "").takeIf { it != eventModel.title },
            timeContainer = timeContainer.takeIf { it != eventModel.timeContainer },
            backgroundColor = backgroundColor.takeIf { it != eventModel.backgroundColor },
            speakers = speakers.takeIf { it != eventModel.speakers },
            moderators = moderators.takeIf { it != eventModel.moderators },
            contacts = contacts.takeIf { it != eventModel.contacts },
            sponsors = sponsors.takeIf { it != eventModel.sponsors },
            location = location.takeIf { it != eventModel.location },
            exhibitorTitle = exhibitorTitle.takeIf { it != eventModel.exhibitorTitle },
            exhibitorLocation = exhibitorLocation.takeIf { it != eventModel.exhibitorLocation },
            exhibitorLogoContainer = exhibitorLogoContainer.takeIf { it != eventModel.exhibitorLogoContainer },
            colors = colors.takeIf { it != eventModel.colors },
            logo = logo.takeIf { it != eventModel.logo },
            trackConfig = trackConfig.takeIf { it != eventModel.trackConfig },
            trackColor = trackColor.takeIf { it != eventModel.trackColor },
            tags = tags.takeIf { it != eventModel.tags },
            address = address.takeIf { it != eventModel.address },
            typeText = typeText.takeIf { it != eventModel.typeText },
            scheduleState = scheduleState.takeIf { it != eventModel.scheduleState },
            accessRestriction = accessRestriction.takeIf { it != eventModel.accessRestriction },
            favoriteState = favoriteState.takeIf { it != eventModel.favoriteState },
            joinButtonVisibility = joinButtonVisibility.takeIf { it != eventModel.joinButtonVisibility },
        )
    } ?: ScheduleExhibitorEventPayload(
        title = title,
        timeContainer = timeContainer,
        backgroundColor = backgroundColor,
        speakers = speakers,
        moderators = moderators,
        contacts = contacts,
        sponsors = sponsors,
        location = location,
        exhibitorTitle = exhibitorTitle,
        exhibitorLocation = exhibitorLocation,
        exhibitorLogoContainer = exhibitorLogoContainer,
        colors = colors,
        logo = logo,
        trackConfig = trackConfig,
        trackColor = trackColor,
        tags = tags,
        address = address,
        typeText = typeText,
        scheduleState = scheduleState,
        accessRestriction = accessRestriction,
        favoriteState = favoriteState,
        joinButtonVisibility = joinButtonVisibility,
    )
}
