/*
 * Groups the data for one round-table entry into a single immutable value. It reuses ImageInfo
 * from ScheduleSessionPayload for the logo and CategoryInfo from RoundTablePresentModel for the
 * category, and it nests the topic data in its own type.
 */
package com.teldelor.demo.feature.list.schedule.content.payload

import com.teldelor.demo.feature.list.schedule.content.presentmodel.RoundTablePresentModel
import com.teldelor.demo.feature.list.schedule.data.RoundTableTopicModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.interfaces.TagSession
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer

/**
 * Every property is nullable. Data-class equality covers all eleven constructor properties, so two
 * payloads are equal only when each field matches, with the sponsor and tag lists compared element
 * by element.
 */
data class ScheduleRoundTablePayload(
    val title: CharSequence?,
    val timeContainer: SessionTimeContainer?,
    val backgroundColor: Int?,
    val logo: ScheduleSessionPayload.ImageInfo?,
    val location: SessionLocationContainer?,
    val category: RoundTablePresentModel.CategoryInfo?,
    val typeTitle: String?,
    val sponsors: List<SponsorLiteDbModel>?,
    val topicInfo: TopicInfo?,
    val tags: List<TagSession>?,
    val colors: ColorsConfig?,
) {
    /**
     * Unlike the outer fields, both values here are non-null, so a TopicInfo always carries a
     * topic list, possibly empty, along with the moderator flag.
     */
    data class TopicInfo(
        val topics: List<RoundTableTopicModel>,
        val isModerator: Boolean,
    )
}
