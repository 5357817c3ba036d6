/*
 * Defines the shared shape of a schedule session's display data as a sealed class. Its subclasses
 * must supply each abstract property below, and Kotlin limits them to this package and module, so
 * a when over a ScheduleSessionPayload can be exhaustive. Two nested data classes group a logo
 * image with its placeholder color, and a price with its visibility flag and currency.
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

sealed class ScheduleSessionPayload {
    /**
     * The base class stores no state of its own. Every property is abstract and nullable, so
     * consumers must treat any of them as possibly absent.
     */
    abstract val title: CharSequence?
    abstract val timeContainer: SessionTimeContainer?
    abstract val backgroundColor: Int?
    abstract val speakers: List<AccountLiteDbModel>?
    abstract val moderators: List<AccountLiteDbModel>?
    abstract val sponsors: List<SponsorLiteDbModel>?
    abstract val location: SessionLocationContainer?
    abstract val colors: ColorsConfig?
    abstract val logo: ImageInfo?
    abstract val trackConfig: TrackConfig?
    abstract val trackColor: Int?
    abstract val tags: List<TagSessionEntity>?
    abstract val address: String?
    abstract val price: PriceInfo?
    abstract val typeText: String?
    abstract val scheduleState: ScheduleActionState?
    abstract val accessRestriction: Boolean?
    abstract val favoriteState: FavoriteState?
    abstract val joinButtonVisibility: Boolean?

    data class ImageInfo(val imaginable: Imaginable, val placeholderColor: Int)
    /**
     * Only priceVisibility is non-null. priceValue and currency can each be null on their own, so
     * display code cannot infer one field from another.
     */
    data class PriceInfo(val priceValue: Double?, val priceVisibility: Boolean, val currency: String?)
}
