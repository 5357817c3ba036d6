/*
 * Adapts the app database's round-table session queries to RTDbRepository, so callers observe a
 * round table, one topic, or a topic's tables as flows that skip repeated results.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTableModelContainer
import com.teldelor.demo.tools.db.AppDatabase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Every method passes the given id unchanged to a db.rtSessionDAO() query and returns that query
 * wrapped by distinctUntilChanged.
 */
class RTDbRepositoryImpl(private val db: AppDatabase) : RTDbRepository {
    /**
     * Consecutive emissions equal by equals() are dropped, so a database change leaving this round
     * table unchanged reaches no collector.
     */
    override fun roundTableProfileFlowById(id: Long): Flow<ScheduleRoundTableProfileModel> =
        db.rtSessionDAO().getRoundTableFlowById(id).distinctUntilChanged()

    override fun roundTableTopicProfileFlowById(id: Long): Flow<TopicPagedDataModel> =
        db.rtSessionDAO().topicProfile(id).distinctUntilChanged()

    /**
     * A table list equal to the previous one is dropped too.
     */
    override fun tablesForTopic(topic: Long): Flow<List<RTTableModelContainer>> =
        db.rtSessionDAO().topicTables(topic).distinctUntilChanged()
}
