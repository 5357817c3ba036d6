/*
 * Wraps a Room query result that joins a user SNS entity row with the hall and sector rows its
 * hall_id and sector_id columns point to, and derives display values from them. Callers set
 * display options through updateParams. Those options feed the lazily built time and image values,
 * so updateParams has to run before timeContainer or imageInfo is first read.
 */
package com.teldelor.demo.feature.profile.session.speednetworking.model

import android.graphics.Color
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.user.UserSNSEntity
import com.teldelor.libraries.utils.interfaces.ImaginableImpl
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class SNSProfileDBModel(
    @Embedded
    val entity: UserSNSEntity,
    @Relation(parentColumn = "hall_id", entityColumn = "id")
    val hall: HallEntity?,
    @Relation(parentColumn = "sector_id", entityColumn = "id")
    val sector: SectorEntity?
) : Parcelable {
    /**
     * Builds the model without its relations, so location holds null sector and hall titles.
     */
    constructor(model: UserSNSEntity) : this(model, null, null)

    @IgnoredOnParcel
    val id: Long = entity.id
    @IgnoredOnParcel
    val start: ZonedDateTime? = entity.start
    @IgnoredOnParcel
    val end: ZonedDateTime? = entity.end

    /**
     * Only the three constructor values are parceled. After unparceling, these options return to
     * their defaults and the entity-derived values are computed again.
     */
    @IgnoredOnParcel
    var showPlaceholder = false
    @IgnoredOnParcel
    var imageBucket: String? = null
    @IgnoredOnParcel
    var showLocalTime = true
    @IgnoredOnParcel
    var placeholderColor: Int = Color.GRAY

    @IgnoredOnParcel
    val title: String? = entity.title
    @IgnoredOnParcel
    val description: String? = entity.description
    @IgnoredOnParcel
    val location = SessionLocationContainer(
        sector = this.sector?.title,
        hall = this.hall?.title
    )

    @IgnoredOnParcel
    val timeContainer by lazy {
        // A missing start or end becomes the time of first access, and ongoing is always false.
        SessionTimeContainer(
            start = entity.start ?: ZonedDateTime.now(),
            end = entity.end ?: ZonedDateTime.now(),
            ongoing = false,
            showLocalTime = showLocalTime)
    }

    @IgnoredOnParcel
    val imageInfo by lazy {
        // The values are captured on first access only. A null imageBucket becomes an empty
        // string.
        ScheduleSessionPayload.ImageInfo(
            imaginable = ImaginableImpl(
                entity.logo,
                null,
                false,
                false,
                imageBucket ?: "",
                showPlaceholder
            ),
            placeholderColor = this.placeholderColor
        )
    }

    fun updateParams(imageBucket: String, showPlaceholder: Boolean, showLocalTime: Boolean, placeholderColor: Int?) {
        this.imageBucket = imageBucket
        this.showPlaceholder = showPlaceholder
        this.showLocalTime = showLocalTime
        // A null colour keeps the current one, which is GRAY unless set earlier.
        placeholderColor?.let {
            this.placeholderColor = it
        }
    }
}
