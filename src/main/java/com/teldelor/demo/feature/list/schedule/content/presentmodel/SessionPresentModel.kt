/*
 * Holds one schedule session row's display data and tells a list differ how two versions of that
 * row relate. isEqualItem matches rows by id alone. isEqualContent then decides whether a matched
 * row needs rebinding. payloadBy builds a ScheduleSessionPagedPayload that carries only the fields
 * that changed against the other model, or every field when there is no SessionPresentModel to
 * compare with. The same id also feeds idFavorite and analyticActionInfo, so favourite handling
 * and analytics refer to the row by that one key.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPagedPayload
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.TrackConfig
import com.teldelor.demo.interfaces.SessionFavouriteInterface
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface

/**
 * As a data class, its generated equals and copy cover every constructor property, including id.
 * The diff methods below are written by hand and treat id separately. start and end take part in
 * content equality but are never placed in the payload.
 */
data class SessionPresentModel(
        val id: Long,
        val title: CharSequence?,
        val timeContainer: SessionTimeContainer?,

        val backgroundColor: Int?,

        val speakers: List<AccountLiteDbModel>?,
        val moderators: List<AccountLiteDbModel>?,
        val sponsors: List<SponsorLiteDbModel>?,

        val location: SessionLocationContainer?,

        override val start: Int,
        override val end: Int,

        val colors: ColorsConfig,
        val logo: ScheduleSessionPayload.ImageInfo,

        val trackConfig: TrackConfig?,
        val trackColor: Int?,

        val tags: List<TagSessionEntity>?,
        val address: String?,

        val price: ScheduleSessionPayload.PriceInfo?,

        val typeText: String?,
        val scheduleState: ScheduleActionState?,
        val accessRestriction: Boolean?,

        override val favoriteState: FavoriteState,
        val isSpeakerModerator: Boolean,

        val joinButtonVisibility: Boolean?

): CalendarPresentModel, ScheduleListPresentModel, ScheduleItemInterface, FavouriteAnalyticInterface, SessionFavouriteInterface{

    /**
     * Identity check for the differ: two models stand for the same row when their ids match,
     * whatever else differs.
     */
    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionPresentModel) return false

        if (id != other.id) return false

        return true
    }

    /**
     * Compares every displayed field except id. A change only in
     * isSpeakerModerator reports different content, and payloadBy carries it.
     */
    override fun isEqualContent(other: Any?): Boolean {
        if (this === other) return true

        if (other != null && other is SessionPresentModel) {
            // The negated or means both bounds are equal. With start 10 and end 20 against 10 and
            // 25, this check fails before any other field is looked at.
            return !(start != other.start || end != other.end)
                    && title == other.title
                    && timeContainer == other.timeContainer
                    && backgroundColor == other.backgroundColor
                    && speakers == other.speakers
                    && moderators == other.moderators
                    && sponsors == other.sponsors
                    && location == other.location
                    && colors == other.colors
                    && logo == other.logo
                    && trackConfig == other.trackConfig
                    && trackColor == other.trackColor
                    && tags == other.tags
                    && address == other.address
                    && price == other.price
                    && typeText == other.typeText
                    && scheduleState == other.scheduleState
                    && accessRestriction == other.accessRestriction
                    && favoriteState == other.favoriteState
                    && isSpeakerModerator == other.isSpeakerModerator
                    && joinButtonVisibility == other.joinButtonVisibility

        }
        // Reached for null or for any object that is not a SessionPresentModel, so neither ever
        // counts as the same content.
        return false

    }

    /**
     * Set once from id when the object is built. copy calls the constructor again, so a copy with
     * a new id gets a matching idFavorite.
     */
    override val idFavorite: Long = id

    // Against another session only the changed fields are set, the rest stay null
    override fun payloadBy(other: EqualsInterface?): ScheduleSessionPagedPayload {
        // The safe cast yields null both for a null argument and for another EqualsInterface type.
        // Either case falls through to the full payload below.
        val otherPresentModel = other as? SessionPresentModel
        if (otherPresentModel != null) {
            return ScheduleSessionPagedPayload(
                    title = (title ?: "").takeIf {
                        it != otherPresentModel.title
                    },
                    timeContainer = timeContainer.takeIf {
                        it != otherPresentModel.timeContainer
                    },

                    backgroundColor = backgroundColor.takeIf {
                        it != otherPresentModel.backgroundColor
                    },

                    speakers = speakers.takeIf {
                        it != otherPresentModel.speakers
                    },
                    moderators = moderators.takeIf {
                        it != otherPresentModel.moderators
                    },
                    sponsors = sponsors.takeIf {
                        it != otherPresentModel.sponsors
                    },

                    location = location.takeIf {
                        it != otherPresentModel.location
                    },

                    colors = colors.takeIf {
                        it != otherPresentModel.colors
                    },

                    logo = logo.takeIf {
                        it != otherPresentModel.logo
                    },

                    trackConfig = trackConfig.takeIf {
                        it != otherPresentModel.trackConfig
                    },
                    trackColor = trackColor.takeIf {
                        it != otherPresentModel.trackColor
                    },

                    tags = tags.takeIf {
                        it != otherPresentModel.tags
                    },
                    address = address.takeIf {
                        it != otherPresentModel.address
                    },

                    price = price.takeIf {
                        it != otherPresentModel.price
                    },

                    typeText = typeText.takeIf {
                        it != otherPresentModel.typeText
                    },
                    scheduleState = scheduleState.takeIf {
                        it != otherPresentModel.scheduleState
                    },
                    accessRestriction = accessRestriction.takeIf {
                        it != otherPresentModel.accessRestriction
                    },
                    favoriteState = favoriteState.takeIf {
                        // favoriteState is also resent when only isSpeakerModerator changed. With
                        // the same favoriteState and isSpeakerModerator false against true, both
                        // fields come out non-null, so the receiver gets the favourite state
                        // together with the role change.
                        it != otherPresentModel.favoriteState || isSpeakerModerator != otherPresentModel.isSpeakerModerator
                    },
                    isSpeakerModerator = isSpeakerModerator.takeIf {
                        it != otherPresentModel.isSpeakerModerator
                    },
                    joinButtonVisibility = joinButtonVisibility.takeIf {
                        it != otherPresentModel.joinButtonVisibility
                    }
            )
        }
        // With no session to compare with, every field is filled, so the receiver can bind the
        // whole row from this payload alone.
        return ScheduleSessionPagedPayload(
                title = title,
                timeContainer = timeContainer,

                backgroundColor = backgroundColor,

                speakers = speakers,
                moderators = moderators,
                sponsors = sponsors,

                location = location,

                colors = colors,

                logo = logo,

                trackConfig = trackConfig,
                trackColor = trackColor,

                tags = tags,
                address = address,

                price = price,

                typeText = typeText,
                scheduleState = scheduleState,
                accessRestriction = accessRestriction,
                favoriteState = favoriteState,
                isSpeakerModerator = isSpeakerModerator,
                joinButtonVisibility = joinButtonVisibility
        )
    }

    /**
     * Built once per instance, it tags analytics for this row as a Session object with this id.
     */
    override val analyticActionInfo: AnalyticActionInfo = AnalyticActionInfo(ObjectType.Session, id)
}
