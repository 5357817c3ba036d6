/*
 * Holds a mutable display copy of an SNSProfileDBModel for the speed networking profile. The
 * secondary constructor copies its fields and turns a missing hall or sector row into a model with
 * id -1 and a null title. updateParams later replaces the image info and the local-time flag in
 * place.
 */
package com.teldelor.demo.feature.profile.session.speednetworking.model

import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.libraries.utils.interfaces.ImaginableImpl
import java.time.ZonedDateTime

data class SNSProfilePresentModel(
    val id: Long,
    val title: CharSequence?,
    val description: String?,
    val logo: String?,

    val location: SessionLocationContainer,
    var imageInfo: ScheduleSessionPayload.ImageInfo,
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    var showLocalTime: Boolean,

    val hallModel: HallModel,
    val sectorModel: SectorModel,
) {
    constructor(model: SNSProfileDBModel) : this(
        id = model.id,
        title = model.title,
        description = model.description,
        logo = model.entity.logo,
        location = model.location,

        imageInfo = model.imageInfo,
        start = model.start,
        end = model.end,
        showLocalTime = model.showLocalTime,

        hallModel = HallModel(model.hall?.id ?: -1L, model.hall?.title),
        sectorModel = SectorModel(model.sector?.id ?: -1L, model.sector?.title),
    )

    fun updateParams(imageBucket: String, showPlaceholder: Boolean, showLocalTime: Boolean, placeholderColor: Int) {
        // Unlike in the DB model, the image info is rebuilt from the stored logo on every call, so
        // repeated calls take effect. Start, end and location stay unchanged.
        this.showLocalTime = showLocalTime
        this.imageInfo = ScheduleSessionPayload.ImageInfo(
            imaginable = ImaginableImpl(
                logo,
                null,
                false,
                false,
                imageBucket,
                showPlaceholder
            ),
            placeholderColor = placeholderColor
        )
    }
}
