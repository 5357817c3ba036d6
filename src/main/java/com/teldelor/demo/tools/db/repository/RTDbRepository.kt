package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTableModelContainer
import kotlinx.coroutines.flow.Flow

/**
 * The round-table data the profile screens show, kept up to date with the database.
 */
interface RTDbRepository {
    fun roundTableProfileFlowById(id: Long): Flow<ScheduleRoundTableProfileModel>

    fun roundTableTopicProfileFlowById(id: Long): Flow<TopicPagedDataModel>

    fun tablesForTopic(topic: Long): Flow<List<RTTableModelContainer>>
}
