/*
 * Declares the round-table writes, which Room implements from each method's annotation: one read
 * of all sessions, single-row and list inserts, and deletes by id. Every insert uses REPLACE. When
 * a row conflicts on a primary or unique key, the old row is removed and the new one written, so
 * the same data can be saved again without an error. The deletes remove sessions, topics or user
 * requests that match lists of ids.
 */
package com.teldelor.demo.tools.db.dao.crud

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionSponsorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTagRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicModeratorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicSponsorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTagRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.UserRTSessionRequestEntity
import io.reactivex.Flowable

/**
 * Writes of the round-table data (sessions, topics, tables and their relation rows).
 */
@Dao
abstract class RTSessionCRUD {
    /**
     * The Flowable emits the full list and emits it again after each change to rt_session.
     */
    @Query("SELECT * FROM rt_session")
    abstract fun getAll(): Flowable<List<RTSessionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: RTSessionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: RTSessionTopicEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: RTSessionTopicModeratorRelationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: RTSessionTopicSponsorRelationEntity)

    /**
     * Returns the row id that SQLite assigned to the inserted or replaced table row; the other
     * single inserts return nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: RTSessionTopicTableEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: RTSessionTopicTableAccountRelationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: RTSessionTagRelationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: RTSessionTopicTagRelationEntity)

    /**
     * The list inserts write every element under the same REPLACE rule, and an empty list writes
     * nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSponsorRelations(items: List<RTSessionSponsorRelationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopicModeratorRel(items: List<RTSessionTopicModeratorRelationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopicSponsorRel(items: List<RTSessionTopicSponsorRelationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopicTableAccountRel(items: List<RTSessionTopicTableAccountRelationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTopicTables(items: List<RTSessionTopicTableEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserSessionRequest(items: List<UserRTSessionRequestEntity>)

    /**
     * Removes at most one session; an unknown id deletes nothing.
     */
    @Query("DELETE FROM rt_session WHERE id=:id")
    abstract fun delete(id: Long)

    /**
     * Room expands the list into one placeholder per id, and an empty list matches no row.
     */
    @Query("DELETE FROM rt_session WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Matches requests by their topic column, not by request id, so every request of each listed
     * topic is removed.
     */
    @Query("DELETE FROM user_rt_session_request WHERE topic IN (:topicIds)")
    abstract fun deleteRequestList(topicIds: List<Long>)

    /**
     * Deletes topic rows only; this statement does not touch their tables or relation rows.
     */
    @Query("DELETE FROM rt_session_topic WHERE id IN (:ids)")
    abstract fun deleteTopicsById(ids: List<Long>)
}
