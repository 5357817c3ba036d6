/*
 * Describes one meeting cell shown in the schedule list and calendar, and supplies the hooks a
 * list differ uses. isEqualItem matches rows by id, isEqualContent checks whether anything visible
 * changed, and payloadBy reports only the changed fields. A participants label is derived lazily
 * from both sides' participant lists and takes part in both the equality check and the payload.
 * Favourite and analytics data are fixed at construction from the meeting id.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleMeetingPayload
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.MeetingInfo
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface

data class MeetingPresentModel(
    val id: Long,
    val title: CharSequence?,
    val timeContainer: SessionTimeContainer?,
    val backgroundColor: Int?,
    val participantsYourSide: List<AccountLiteDbModel>?,
    val participantsOtherSide: List<AccountLiteDbModel>?,
    val location: SessionLocationContainer?,
    override val start: Int,
    override val end: Int,
    val colors: ColorsConfig,
    val meetingInfo: MeetingInfo,
    val companyName: String,
    val companyLocation: String,
) : CalendarPresentModel, ScheduleListPresentModel, ScheduleItemInterface, FavouriteAnalyticInterface {

    /**
     * The favourite id reuses the meeting id, and the favourite state is set once here and never
     * changed by this class.
     */
    override val idFavorite: Long = id
    override val favoriteState: FavoriteState = FavoriteState(false, false)

    /**
     * The analytics entry ties the Meeting object type to this meeting's id.
     */
    override val analyticActionInfo: AnalyticActionInfo = AnalyticActionInfo(
        ObjectType.Meeting,
        this.id,
    )

    // A single participant per side shows the long title; otherwise short titles of both sides
    private val allParticipants: List<CharSequence?> by lazy {
        // Null sides count as empty. For example, one other-side participant and none on your side
        // gives one long title, while two on your side and one on the other side gives three short
        // titles, other side first. With both sides empty, the result is a single null entry.
        val yourSide = participantsYourSide ?: listOf()
        val otherSide = participantsOtherSide ?: listOf()
        if (yourSide.size <= 1 && otherSide.size <= 1) {
            listOf(
                otherSide.firstOrNull()?.toFullTitleLong() ?: yourSide.firstOrNull()?.toFullTitleLong()
            )
        }
        else {
            otherSide.map { it.toFullTitleShort() } + yourSide.map { it.toFullTitleShort() }
        }
    }

    override fun isEqualContent(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeetingPresentModel) return false

        // Content equality compares every constructor field except id, plus the derived
        // participant list, and leaves id to isEqualItem.
        return this.title == other.title &&
                this.backgroundColor == other.backgroundColor &&
                this.participantsYourSide == other.participantsYourSide &&
                this.participantsOtherSide == other.participantsOtherSide &&
                this.timeContainer == other.timeContainer &&
                this.location == other.location &&
                this.start == other.start &&
                this.end == other.end &&
                this.colors == other.colors &&
                this.meetingInfo == other.meetingInfo &&
                this.companyName == other.companyName &&
                this.companyLocation == other.companyLocation &&
                this.allParticipants == other.allParticipants
    }

    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeetingPresentModel) return false

        // Two rows are the same item when their ids match, whatever else changed.
        return this.id == other.id
    }

    override fun payloadBy(other: EqualsInterface?): ScheduleMeetingPayload {
        return if (other is MeetingPresentModel) {
            ScheduleMeetingPayload(
                (title ?: "").takeIf { it != other.title },
                timeContainer.takeIf { it != other.timeContainer },
                backgroundColor.takeIf { it != other.backgroundColor },
                participantsYourSide.takeIf { it != other.participantsYourSide },
                participantsOtherSide.takeIf { it != other.participantsOtherSide },
                allParticipants.takeIf { it != other.allParticipants },
                location.takeIf { it != other.location },
                colors.takeIf { it != other.colors },
                meetingInfo.takeIf { it != other.meetingInfo },
                companyName.takeIf { it != other.companyName },
                companyLocation.takeIf { it != other.companyLocation },
            )
        }
        else {
            // Without a previous meeting, every field is passed as it is, including a null title.
            ScheduleMeetingPayload(
                title,
                timeContainer,
                backgroundColor,
                participantsYourSide,
                participantsOtherSide,
                allParticipants,
                location,
                colors,
                meetingInfo,
                companyName,
                companyLocation,
            )
        }
    }
}
