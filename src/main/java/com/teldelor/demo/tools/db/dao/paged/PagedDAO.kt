/*
 * Declares the raw-query reads behind the paged lists. Callers build each SupportSQLiteQuery, so
 * the SQL and its column names belong to them. The return type decides the behaviour: a plain Int
 * is a one-off blocking count, a Flow emits again when an observed table changes, and a
 * PagingSource loads pages and is invalidated on such a change. The observedEntities lists name
 * the entities whose tables are watched, and the selected columns must carry the names that the
 * result models are read by.
 */
package com.teldelor.demo.tools.db.dao.paged

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.ExhibitorEntity
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.ExhibitoreventEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.demo.tools.db.entity.helpers.paged.SessionPaged
import com.teldelor.demo.tools.db.entity.helpers.paged.SponsorPagedDataModel
import kotlinx.coroutines.flow.Flow

/**
 * The raw queries that the paged repositories build with SqlBuilder.
 */
@Dao
abstract class PagedDAO {
    /**
     * With no observedEntities, the count is read once and never updates.
     */
    @RawQuery
    abstract fun count(query: SupportSQLiteQuery): Int

    /**
     * Emits the count again whenever a sponsor or exhibitor row changes.
     */
    @RawQuery(observedEntities = [SponsorEntity::class, ExhibitorEntity::class])
    abstract fun countSponsorFlow(query: SupportSQLiteQuery): Flow<Int>

    /**
     * Watches the same entities as countSponsorFlow, so the list and its count refresh together.
     */
    @RawQuery(observedEntities = [SponsorEntity::class, ExhibitorEntity::class])
    abstract fun sponsors(query: SupportSQLiteQuery): PagingSource<Int, SponsorPagedDataModel>

    @RawQuery(observedEntities = [ExhibitoreventEntity::class, ExhibitorEntity::class, SessionCategoryEntity::class])
    abstract fun events(query: SupportSQLiteQuery): PagingSource<Int, SessionPaged>

    /**
     * Has the same signature and watched entities as events and differs only by the query the
     * caller passes.
     */
    @RawQuery(observedEntities = [ExhibitoreventEntity::class, ExhibitorEntity::class, SessionCategoryEntity::class])
    abstract fun eventsRecommend(query: SupportSQLiteQuery): PagingSource<Int, SessionPaged>

    @RawQuery(observedEntities = [ExhibitoreventEntity::class, ExhibitorEntity::class, SessionCategoryEntity::class])
    abstract fun eventsRecommendFlow(query: SupportSQLiteQuery): Flow<List<SessionPaged>>

    /**
     * Emits the first column of each row as a list of Long values.
     */
    @RawQuery(observedEntities = [ExhibitoreventEntity::class])
    abstract fun eventsDays(query: SupportSQLiteQuery): Flow<List<Long>>

    @RawQuery(observedEntities = [AccountEntity::class, ExhibitorEntity::class])
    abstract fun participants(query: SupportSQLiteQuery): PagingSource<Int, PersonPagedModel>

    @RawQuery(observedEntities = [AccountEntity::class, ExhibitorEntity::class])
    abstract fun participantsRecommend(query: SupportSQLiteQuery): PagingSource<Int, PersonPagedModel>

    /**
     * A non-paged flow of the whole result, for callers that want every row at once.
     */
    @RawQuery(observedEntities = [AccountEntity::class, ExhibitorEntity::class])
    abstract fun participantsRecommendFlow(query: SupportSQLiteQuery): Flow<List<PersonPagedModel>>

    @RawQuery(observedEntities = [AccountEntity::class, ExhibitorEntity::class])
    abstract fun countPersonFlow(query: SupportSQLiteQuery): Flow<Int>
}
