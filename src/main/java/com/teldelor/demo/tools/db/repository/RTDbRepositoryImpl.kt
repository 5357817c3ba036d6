package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTableModelContainer
import com.teldelor.demo.tools.db.AppDatabase

import e9.h_2
import e9.j_2

/**
 * Every method passes the given id unchanged to a db.rtSessionDAO() query and returns that query
 * wrapped by j_2.u.
 */
class RTDbRepositoryImpl(private val db: AppDatabase) : RTDbRepository {
    override fun roundTableProfileFlowById(id: Long): h_2<ScheduleRoundTableProfileModel> =
        j_2.u(db.rtSessionDAO().getRoundTableFlowById(id))

    override fun roundTableTopicProfileFlowById(id: Long): h_2<TopicPagedDataModel> =
        j_2.u(db.rtSessionDAO().topicProfile(id))

    /**
     * Here the id is a topic id, not a table id.
     */
    override fun tablesForTopic(topic: Long): h_2<List<RTTableModelContainer>> =
        j_2.u(db.rtSessionDAO().topicTables(topic))
}
