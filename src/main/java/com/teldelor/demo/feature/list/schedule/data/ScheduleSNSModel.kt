/*
 * Adapts a stored UserSNSEntity, with its optional hall, sector and accounts, into a ScheduleModel
 * item. Id, times, title and location are computed once when the model is built, while logo image
 * info is created anew on each call.
 */
package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.user.UserSNSEntity
import com.teldelor.libraries.utils.interfaces.ImaginableImpl
import java.time.ZonedDateTime

data class ScheduleSNSModel(
    val entity: UserSNSEntity,
    val hall: HallEntity?,
    val sector: SectorEntity?,
    val accounts: List<AccountLiteDbModel>?
) : ScheduleModel() {
    override val id: Long = entity.id

    // Missing times fall back to the current moment
    override val start: ZonedDateTime = entity.timeStart ?: ZonedDateTime.now()
    /**
     * Start and end each call now() separately, so when both times are missing, end can be a
     * slightly later instant than start.
     */
    override val end: ZonedDateTime = entity.timeEnd ?: ZonedDateTime.now()

    val title = entity.title

    /**
     * The caller supplies the bucket, placeholder flag and placeholder colour; only the logo comes
     * from the entity.
     */
    fun getLogoImageInfo(
        imageBucket: String,
        showPlaceholder: Boolean,
        placeholderColor: Int
    ) = ScheduleSessionPayload.ImageInfo(
        imaginable = ImaginableImpl(
            entity.logo,
            null,
            false,
            false,
            imageBucket,
            showPlaceholder
        ),
        placeholderColor = placeholderColor
    )

    /**
     * A missing hall or sector leaves that title null.
     */
    val location = SessionLocationContainer(
        sector = sector?.title,
        hall = hall?.title
    )

    /**
     * Always false for this model, whatever the entity holds.
     */
    override val isOnline: Boolean = false
}
