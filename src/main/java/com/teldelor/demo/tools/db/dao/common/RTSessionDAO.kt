package com.teldelor.demo.tools.db.dao.common

import androidx.paging.PagingSource
import androidx.room.Dao
import com.teldelor.demo.feature.list.schedule.data.ScheduleRoundTableModel
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.room.Transaction
import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTableModelContainer
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicModeratorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.UserRTSessionRequestEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads of the round-table data as the profile screens show it: a session with its category,
 * type, place, tags and topics; a topic with its tables, tags, moderators and sponsors; the
 * tables of a topic with the people at them.
 */
@Dao
abstract class RTSessionDAO {
    @Transaction
    @Query("SELECT * FROM rt_session WHERE id=:id")
    abstract fun getRoundTableFlowById(id: Long): Flow<ScheduleRoundTableProfileModel>

    @Transaction
    @Query(
        "SELECT t.id AS id, t.title AS title, t.description AS info, h.id AS hallId, h.title AS hallTitle, " +
            "s.id AS sectorId, s.title AS sectorTitle FROM rt_session_topic t " +
            "LEFT JOIN hall h ON h.id=t.hall LEFT JOIN sector s ON s.id=t.sector WHERE t.id=:id"
    )
    abstract fun topicProfile(id: Long): Flow<TopicPagedDataModel>

    @Transaction
    @Query("SELECT id AS tableId, number FROM rt_session_topic_table WHERE topic=:topic ORDER BY number")
    abstract fun topicTables(topic: Long): Flow<List<RTTableModelContainer>>

    @RawQuery
    abstract fun count(query: SupportSQLiteQuery): Int

    @RawQuery(observedEntities = [RTSessionTopicEntity::class, RTSessionTopicTableEntity::class, RTSessionTopicTableAccountRelationEntity::class,
        RTSessionTopicModeratorRelationEntity::class, UserRTSessionRequestEntity::class])
    abstract fun countFlow(query: SupportSQLiteQuery): Flow<Int>

    /**
     * Topic rows (id, title, hallId, hallTitle, sectorId, sectorTitle) with their tables, tags,
     * moderators and sponsors.
     */
    @Transaction
    @RawQuery(observedEntities = [RTSessionTopicEntity::class, HallEntity::class, SectorEntity::class, RTSessionTopicTableEntity::class,
        RTSessionTopicTableAccountRelationEntity::class, RTSessionTopicModeratorRelationEntity::class, UserRTSessionRequestEntity::class])
    abstract fun topicPaged(query: SupportSQLiteQuery): PagingSource<Int, TopicPagedDataModel>

    /** Round tables in the window of epoch seconds where the user sits at a table and moderates no topic. */
    abstract fun roundTableList(userId: Long, start: Long, end: Long): Flow<List<ScheduleRoundTableModel>>

    /** Round tables in the window of epoch seconds where the user moderates a topic. */
    abstract fun roundTableModerateList(userId: Long, start: Long, end: Long): Flow<List<ScheduleRoundTableModel>>

    abstract fun roundTableTimes(userId: Long): Flow<List<Long>>

    abstract fun roundTableModerateTimes(userId: Long): Flow<List<Long>>
}
