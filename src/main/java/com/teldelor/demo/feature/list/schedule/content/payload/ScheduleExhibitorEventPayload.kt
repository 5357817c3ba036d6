/*
 * Carries the data a schedule list needs to show an exhibitor's event: the session fields that
 * ScheduleSessionPayload requires, plus contacts and the exhibitor's own title, location and logo.
 * Every constructor value is nullable, so an absent field is passed as null rather than as a
 * default.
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
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * Only contacts and the three exhibitor fields are added here; all other constructor values
 * override properties of the parent payload.
 */
data class ScheduleExhibitorEventPayload(
    override val title: CharSequence?,
    override val timeContainer: SessionTimeContainer?,
    override val backgroundColor: Int?,
    override val speakers: List<AccountLiteDbModel>?,
    override val moderators: List<AccountLiteDbModel>?,
    val contacts: List<AccountLiteDbModel>?,
    override val sponsors: List<SponsorLiteDbModel>?,
    override val location: SessionLocationContainer?,

    val exhibitorTitle: CharSequence?,
    val exhibitorLocation: CharSequence?,
    val exhibitorLogoContainer: Imaginable?,
    override val colors: ColorsConfig?,
    override val logo: ScheduleSessionPayload.ImageInfo?,
    override val trackConfig: TrackConfig?,
    override val trackColor: Int?,
    override val tags: List<TagSessionEntity>?,
    override val address: String?,
    override val typeText: String?,

    override val scheduleState: ScheduleActionState?,
    override val accessRestriction: Boolean?,
    override val favoriteState: FavoriteState?,
    override val joinButtonVisibility: Boolean?
) : ScheduleSessionPayload() {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it. A copy therefore gets price reset to null. It can only be assigned from inside
     * this class.
     */
    override var price: ScheduleSessionPayload.PriceInfo? = null
        private set
}
