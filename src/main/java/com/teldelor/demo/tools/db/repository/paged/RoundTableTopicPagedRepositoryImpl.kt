/*
 * Builds and caches raw SQL queries over the round-table topics of one session, as seen by one
 * user, for a paged topic list and its total count. buildSql assembles a SqlBuilder once: it joins
 * each topic to its hall, sector, tables and user requests, keeps topics of the session that the
 * user is tied to, and groups by topic id. topics turns that builder into the page query, while
 * both count methods wrap the same builder as a subquery under COUNT(*). Every query is cached in
 * a field, so sessionId and userId stay fixed for the life of the instance.
 */
package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.PagingSource
import androidx.sqlite.db.SupportSQLiteQuery
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.SqlBuilder
import com.teldelor.libraries.utils.extension.joinToStringWrapped
import kotlinx.coroutines.flow.Flow

class RoundTableTopicPagedRepositoryImpl(
    private val db: AppDatabase,
    private val sessionId: Long,
    private val userId: Long
) : RoundTableTopicPagedRepository {

    companion object {
        /**
         * Each pair maps a qualified column to the name the result row is read by, so "t.title" to
         * "title" becomes "t.title AS title".
         */
        private val select: List<String> by lazy {
            listOf(
                "${TABLE_TOPIC_ALIAS}.id" to "id",
                "${TABLE_TOPIC_ALIAS}.title" to "title",
                "${TABLE_HALL_ALIAS}.id" to "hallId",
                "${TABLE_HALL_ALIAS}.title" to "hallTitle",
                "${TABLE_SECTOR_ALIAS}.id" to "sectorId",
                "${TABLE_SECTOR_ALIAS}.title" to "sectorTitle"
            ).map {
                "${it.first} AS ${it.second}"
            }
        }

        private const val TABLE_HALL_ALIAS = "h"
        private const val TABLE_SECTOR_ALIAS = "s"
        private const val TABLE_TOPIC_ALIAS = "t"
        private const val TABLE_USER_REQUEST_ALIAS = "ur"
        private const val TABLE_TOPIC_TABLE_ALIAS = "rst"
        private const val TABLE_TOPIC_ACCOUNT_ALIAS = "ur"
        private const val TABLE_TOPIC_MODERATOR_ALIAS = "mr"
    }

    /**
     * One builder is shared by the page query and the counter so both carry the same joins,
     * conditions and arguments.
     */
    private var sqlBuilder: SqlBuilder? = null

    private fun buildSql(): SqlBuilder {
        if (sqlBuilder == null) {
            // Topic is listed when the user has a request for it, sits at one of its tables or moderates it
            val relationCondition = listOf(
                "$TABLE_USER_REQUEST_ALIAS.session=?" + " AND " + "$TABLE_USER_REQUEST_ALIAS.topic IS NOT NULL",
                "EXISTS (" +
                        "SELECT 1 from rt_session_topic_table_account_rel $TABLE_TOPIC_ACCOUNT_ALIAS " +
                        "WHERE $TABLE_TOPIC_ACCOUNT_ALIAS.account=?" + " AND " + "$TABLE_TOPIC_ACCOUNT_ALIAS.table_id=$TABLE_TOPIC_TABLE_ALIAS.id)",
                "EXISTS (" +
                        "SELECT 1 from rt_session_topic_moderator_rel $TABLE_TOPIC_MODERATOR_ALIAS " +
                        "WHERE $TABLE_TOPIC_MODERATOR_ALIAS.moderator=?" + " AND " + "$TABLE_TOPIC_MODERATOR_ALIAS.topic=$TABLE_TOPIC_ALIAS.id)"
            ).joinToStringWrapped(" OR ", "(%s)")
            // Arguments bind by position: sessionId for t.session, then sessionId, userId and
            // userId for the three placeholders of relationCondition in their order. Grouping by
            // t.id folds the extra rows made by the table and request joins back to one row per
            // topic.
            sqlBuilder = SqlBuilder("rt_session_topic $TABLE_TOPIC_ALIAS")
                .addSelectParameters(select)
                .addLeftJoinRelation("hall $TABLE_HALL_ALIAS", "$TABLE_HALL_ALIAS.id=$TABLE_TOPIC_ALIAS.hall")
                .addLeftJoinRelation("sector $TABLE_SECTOR_ALIAS", "$TABLE_SECTOR_ALIAS.id=$TABLE_TOPIC_ALIAS.sector")
                .addLeftJoinRelation("rt_session_topic_table $TABLE_TOPIC_TABLE_ALIAS", "$TABLE_TOPIC_TABLE_ALIAS.topic=$TABLE_TOPIC_ALIAS.id")
                .addLeftJoinRelation("user_rt_session_request $TABLE_USER_REQUEST_ALIAS", "$TABLE_USER_REQUEST_ALIAS.topic=$TABLE_TOPIC_ALIAS.id")
                .addAndCondition("$TABLE_TOPIC_ALIAS.session=?", sessionId)
                .addAndCondition(relationCondition, sessionId, userId, userId)
                .addGroup("$TABLE_TOPIC_ALIAS.id")
        }
        return sqlBuilder!!
    }

    /**
     * Counter query, built over the grouped topic query so that COUNT(*) counts topics rather than
     * joined rows.
     */
    private var sqlCounter: SupportSQLiteQuery? = null

    override suspend fun countByFilters(
        filters: Map<Int, Set<FilterModel>>?,
        search: String?,
        parameters: PagingSourceParameters
    ): Int {
        // Built on the first call of either count method and then reused by both.
        if (sqlCounter == null) {
            val builder = buildSql()
            // The inner query text keeps its placeholders, so its arguments are copied onto the
            // outer query in the same order.
            sqlCounter = SqlBuilder("($builder)")
                .addSelectParameters("COUNT(*)")
                .addArguments(builder.arguments)
                .build()
        }
        return db.rtSessionDAO().count(sqlCounter!!)
    }

    override fun countFlow(parameters: PagingSourceParameters): Flow<Int> {
        if (sqlCounter == null) {
            val builder = buildSql()
            sqlCounter = SqlBuilder("($builder)")
                .addSelectParameters("COUNT(*)")
                .addArguments(builder.arguments)
                .build()
        }
        // Same cached counter as countByFilters, observed through the DAO as a Flow.
        return db.rtSessionDAO().countFlow(sqlCounter!!)
    }

    /**
     * Page query, built from the shared builder on the first topics call.
     */
    private var sql: SupportSQLiteQuery? = null

    override fun topics(
        config: PagedAppConfig
    ): PagingSource<Int, TopicPagedDataModel> {
        if (sql == null) {
            sql = buildSql().build()
        }
        // A new PagingSource is returned on each call, but all of them run the same cached query.
        return db.rtSessionDAO().topicPaged(sql!!)
    }
}
