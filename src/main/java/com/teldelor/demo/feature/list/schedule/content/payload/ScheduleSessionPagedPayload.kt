/*
 * Holds one schedule session's display data as an immutable data class that implements every
 * abstract property of the sealed ScheduleSessionPayload and adds one extra flag. Since all fields
 * are constructor properties, the generated equals, hashCode and copy cover the whole set,
 * including isSpeakerModerator.
 */
package com.teldelor.demo.feature.list.schedule.content.payload

import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.TrackConfig
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

/**
 * Every field is nullable, so readers must handle null for each one; for the list fields, null and
 * an empty list are distinct values. isSpeakerModerator exists only on this subclass, so code
 * typed as the base class needs a cast to read it.
 */
data class ScheduleSessionPagedPayload(
    override val title: CharSequence?,
    override val timeContainer: SessionTimeContainer?,
    override val backgroundColor: Int?,
    override val speakers: List<AccountLiteDbModel>?,
    override val moderators: List<AccountLiteDbModel>?,
    override val sponsors: List<SponsorLiteDbModel>?,
    override val location: SessionLocationContainer?,
    override val colors: ColorsConfig?,
    override val logo: ScheduleSessionPayload.ImageInfo?,
    override val trackConfig: TrackConfig?,
    override val trackColor: Int?,
    override val tags: List<TagSessionEntity>?,
    override val address: String?,
    override val price: ScheduleSessionPayload.PriceInfo?,
    override val typeText: String?,
    override val scheduleState: ScheduleActionState?,
    override val accessRestriction: Boolean?,
    override val favoriteState: FavoriteState?,
    val isSpeakerModerator: Boolean?,
    override val joinButtonVisibility: Boolean?,
) : ScheduleSessionPayload()
