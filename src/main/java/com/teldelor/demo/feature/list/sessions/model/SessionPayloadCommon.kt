package com.teldelor.demo.feature.list.sessions.model

import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.FormatContainerInterface
import com.teldelor.demo.interfaces.TagSession
import com.teldelor.libraries.utils.interfaces.Imaginable
import java.time.ZonedDateTime

/**
 * What a session row shows; a null field leaves that part of the row as it is.
 */
open class SessionPayloadCommon(
    val scheduleState: ScheduleActionState? = null,
    val timeContainer: TimeContainer? = null,
    val accessRestriction: Boolean? = null,
    val imageContainer: Imaginable? = null,
    val title: String? = null,
    val trackConfig: TrackConfig? = null,
    val trackColor: Int? = null,
    val speakers: List<Imaginable>? = null,
    val moderators: List<Imaginable>? = null,
    val sponsors: List<SponsorLiteDbModel>? = null,
    val location: SessionLocationContainer? = null,
    val address: String? = null,
    val price: Number? = null,
    val favoriteState: FavoriteState? = null,
    val typeText: String? = null,
    val tags: List<TagSession>? = null,
    val joinButtonVisibility: Boolean? = null,
) {
    /** The time of a row, in the event's zone, and whether the local time is shown too. */
    data class TimeContainer(
        override val start: ZonedDateTime,
        override val end: ZonedDateTime,
        override val showLocalTime: Boolean
    ) : FormatContainerInterface
}

/** The exhibitor part of an exhibitor event's row. */
class ExhibitorEventPayload(
    val showExhibitor: Boolean? = null,
    val exhibitorTitle: String? = null,
    val exhibitorLocation: String? = null,
    val exhibitorLogoContainer: Imaginable? = null,
    val contacts: List<Imaginable>? = null,
) : SessionPayloadCommon()
