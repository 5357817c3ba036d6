/*
 * Wraps a round-table session with its topics, category, type, place, sponsors and tags. Times
 * come straight from the entity and it never counts as online. Its logo info starts without a
 * bucket and is rebuilt by updateBucket, which also updates the sponsors.
 */
package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.interfaces.TagSession
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity
import com.teldelor.libraries.utils.interfaces.ImaginableImpl
import java.time.ZonedDateTime

/** A round table where the user sits at a table or moderates a topic. */
data class ScheduleRoundTableModel(
    val entity: RTSessionEntity,
    val topics: List<RoundTableTopicModel>,
    val category: SessionCategoryEntity?,
    val type: SessionTypeEntity?,
    val hall: HallEntity?,
    val sector: SectorEntity?,
    val sponsors: List<SponsorLiteDbModel>,
    val tags: List<TagSession>,
) : ScheduleModel() {
    override val id: Long = entity.id
    override val start: ZonedDateTime = entity.start
    override val end: ZonedDateTime = entity.end
    /**
     * Round tables are always reported as not online.
     */
    override val isOnline: Boolean = false

    val location = SessionLocationContainer(sector = sector?.title, hall = hall?.title)

    /**
     * Built with no bucket, no placeholder and colour 0 until updateBucket replaces it.
     */
    var imageInfo = ScheduleSessionPayload.ImageInfo(ImaginableImpl(entity.logo, null, false, false, "", false), 0)
        private set

    /**
     * Replaces the logo info as a whole and sets the bucket and placeholder on each sponsor model
     * in place.
     */
    fun updateBucket(bucket: String, showPlaceholder: Boolean, placeholderColor: Int) {
        imageInfo = ScheduleSessionPayload.ImageInfo(ImaginableImpl(entity.logo, null, false, false, bucket, showPlaceholder), placeholderColor)
        sponsors.forEach {
            it.imageBucket = bucket
            it.showPlaceholder = showPlaceholder
        }
    }
}
