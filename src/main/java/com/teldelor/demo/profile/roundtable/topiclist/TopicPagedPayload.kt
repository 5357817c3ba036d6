/*
 * Carries a partial update for one topic row; TopicViewHolder applies each non-null field and
 * leaves the views for null fields untouched.
 */
package com.teldelor.demo.profile.roundtable.topiclist

import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

data class TopicPagedPayload(
    val title: CharSequence?,
    val location: CharSequence?,
    val tables: TableContainer?,
    val tags: List<TagSessionEntity>?,
    val moderators: List<AccountLiteDbModel>?,
    val sponsors: List<SponsorLiteDbModel>?,
    val counter: Counter?
) {
    data class Counter(
        val sponsor: Int,
        val moderators: Int
    )

    /**
     * When number is set, the row shows a single table label; otherwise count drives the plural
     * table labels.
     */
    data class TableContainer(
        val number: Int?,
        val count: Int
    )
}
