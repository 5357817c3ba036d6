/*
 * Describes a round-table entry in the schedule list and tells the list how it has changed. Two
 * entries are the same item when their ids match. Their content is equal when every shown field
 * matches, with sponsors, topics and tags compared without regard to order. payloadBy builds a
 * change payload that holds only the fields that differ from another round table, or every field
 * when the other object is not a round table. The topic info used in payloads is sorted and built
 * once, when the model is created.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleRoundTablePayload
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSessionPayload
import com.teldelor.demo.feature.list.schedule.data.RoundTableTopicModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.interfaces.TagSession
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.libraries.utils.extension.equalsIgnoreOrder

data class RoundTablePresentModel(
    val id: Long,
    val title: String,
    val timeContainer: SessionTimeContainer,
    val backgroundColor: Int,
    val logo: ScheduleSessionPayload.ImageInfo,
    val location: SessionLocationContainer?,
    val category: CategoryInfo?,
    val typeTitle: String?,
    val sponsors: List<SponsorLiteDbModel>,
    val topics: List<RoundTableTopicModel>,
    val tags: List<TagSession>,
    val colors: ColorsConfig,
    override val start: Int,
    override val end: Int,
    val isModerator: Boolean
) : CalendarPresentModel, ScheduleListPresentModel, ScheduleItemInterface {

    /**
     * A category title and its color, compared by data-class equality when building payloads.
     */
    data class CategoryInfo(
        val title: String,
        val color: Int
    )

    // Topics ordered by title, paired with the moderator flag for payloads
    private val topicInfo = ScheduleRoundTablePayload.TopicInfo(topics.sortedBy { it.entity.title }, isModerator)

    /**
     * A field is left null when it equals the other model's value, so the payload carries only
     * what changed. Topic info is sent again if the moderator flag changes, even when the topics
     * are the same.
     */
    override fun payloadBy(other: EqualsInterface?): ScheduleRoundTablePayload {
        // A null other, or any other type, gives the full payload in the else branch.
        val o = other as? RoundTablePresentModel
        return if (o != null) ScheduleRoundTablePayload(
            title = title.takeIf { it != o.title },
            timeContainer = timeContainer.takeIf { it != o.timeContainer },
            backgroundColor = backgroundColor.takeIf { it != o.backgroundColor },
            logo = logo.takeIf { it != o.logo },
            location = location.takeIf { it != o.location },
            category = category.takeIf { it != o.category },
            typeTitle = (typeTitle ?: "").takeIf { it != o.typeTitle },
            sponsors = sponsors.takeIf { !it.equalsIgnoreOrder(o.sponsors) },
            topicInfo = topicInfo.takeIf { !it.topics.equalsIgnoreOrder(o.topics) || it.isModerator != o.isModerator },
            tags = tags.takeIf { !it.equalsIgnoreOrder(o.tags) },
            colors = colors.takeIf { it != o.colors }
        ) else ScheduleRoundTablePayload(
            title = title,
            timeContainer = timeContainer,
            backgroundColor = backgroundColor,
            logo = logo,
            location = location,
            category = category,
            typeTitle = typeTitle ?: "",
            sponsors = sponsors,
            topicInfo = topicInfo,
            tags = tags,
            colors = colors
        )
    }

    /**
     * Items match by id alone, even if their content differs, so a changed entry keeps its place
     * in the list.
     */
    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        return other is RoundTablePresentModel && this.id == other.id
    }

    /**
     * Lists are compared without regard to order, so reordered sponsors, topics or tags count as
     * equal. Start and end are checked here, but payloadBy carries neither.
     */
    override fun isEqualContent(other: Any?): Boolean {
        return this === other
                || other is RoundTablePresentModel
                && other.start == start
                && other.end == end
                && other.title == title
                && other.timeContainer == timeContainer
                && other.backgroundColor == backgroundColor
                && other.logo == logo
                && other.location == location
                && other.category == category
                && other.typeTitle == typeTitle
                && sponsors.equalsIgnoreOrder(other.sponsors)
                && topics.equalsIgnoreOrder(other.topics)
                && tags.equalsIgnoreOrder(other.tags)
                && other.colors == colors
                && other.isModerator == isModerator
    }
}
