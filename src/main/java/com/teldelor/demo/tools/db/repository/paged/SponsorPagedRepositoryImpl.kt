/*
 * Builds SQLite queries over sponsors, left-joined to their exhibitor and optionally narrowed to
 * the sponsors linked to one session, round table, topic or exhibitor event. createSQL assembles
 * the shared select, joins, filter and grouping. The count methods wrap that query as a COUNT(*)
 * subquery with the same bound arguments. sponsorsSource adds ordering by id and keeps the built
 * query between calls, keyed by the last config it saw.
 */
package com.teldelor.demo.tools.db.repository.paged

import android.os.Parcelable

import androidx.paging.PagingSource

import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.SqlBuilder
import com.teldelor.demo.tools.db.entity.helpers.paged.SponsorPagedDataModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import androidx.sqlite.db.SimpleSQLiteQuery

class SponsorPagedRepositoryImpl(
    private val db: AppDatabase,
    private val userId: Long?,
    private val parameter: Parameters?,
) : SponsorPagedRepository {
    /**
     * Guards the paired assignment of queryParameters and sqlQuery in sponsorsSource.
     */
    private val lock = Any()

    /**
     * The config that the cached sqlQuery was last built for; it is compared by equality on each
     * sponsorsSource call.
     */
    private var queryParameters: PagedAppConfig? = null
    private var sqlQuery: SimpleSQLiteQuery? = null

    companion object {
        private const val sponsorTable = "s"
        private const val exhibitorTable = "e"

        /**
         * Each column is paired with its alias and joined with the default ", " separator, for
         * example "s.id AS id, s.title AS title, …". The exhibitor logo is aliased logo_exh so it
         * stays apart from the sponsor's logo column.
         */
        private val select: String by lazy {
            listOf(
                "$sponsorTable.id" to "id",
                "$sponsorTable.title" to "title",
                "$sponsorTable.website" to "web",
                "$sponsorTable.logo" to "logo",
                "$exhibitorTable.account" to "account",
                "$exhibitorTable.id" to "exhibitor",
                "$exhibitorTable.city" to "city",
                "$exhibitorTable.country" to "country",
                "$exhibitorTable.stand_title" to "stand_title",
                "$exhibitorTable.hall_title" to "hall_title",
                "$exhibitorTable.is_new" to "isNew",
                "$exhibitorTable.logo" to "logo_exh",
            ).joinToString { (s, n) -> "$s AS $n" }
        }
    }

    /**
     * Parcelable so the choice can travel through a Bundle. Each subclass's id fills the single
     * placeholder that createSQL adds for that case.
     */
    sealed class Parameters: Parcelable {
        abstract val id: Long
        @Parcelize
        data class Session(override val id: Long): Parameters()
        @Parcelize
        data class RoundTable(override val id: Long): Parameters()
        @Parcelize
        data class Topic(override val id: Long): Parameters()
        @Parcelize
        data class ExhibitorEvent(override val id: Long): Parameters()
    }

    /**
     * The left join keeps sponsors that have no exhibitor, leaving the exhibitor columns null.
     * Grouping by s.id gives one row per sponsor even when a relation table holds several matching
     * rows.
     */
    private fun createSQL() = SqlBuilder(
        table = "sponsor s",
    )
        .addSelectParameters(select)
        .addLeftJoinRelation(
            table = "exhibitor e",
            condition = "e.id=s.exhibitor",
        ).also { sql ->
            when (val p = parameter) {
                is Parameters.Session -> {
                    // This is an inner join, so sponsors without a row in the relation table are
                    // dropped. Every branch aliases its relation table as rss, so each condition
                    // is written against that alias.
                    sql.addJoinRelation(
                        table = "relation_sponsor_session rss",
                        condition = "rss.sponsor=s.id"
                    )
                    sql.addAndCondition(
                        "rss.session=?",
                    )
                    sql.addArguments(p.id)
                }
                is Parameters.RoundTable -> {
                    sql.addJoinRelation(
                        table = "rt_session_sponsor_rel rss",
                        condition = "rss.sponsor=s.id"
                    )
                    sql.addAndCondition(
                        "rss.session=?",
                    )
                    sql.addArguments(p.id)
                }
                is Parameters.Topic -> {
                    sql.addJoinRelation(
                        table = "rt_session_topic_sponsor_rel rss",
                        condition = "rss.sponsor=s.id",
                    )
                    // Topic relations are matched on their topic column, while the other three
                    // cases match on session.
                    sql.addAndCondition(
                        "rss.topic=?",
                    )
                    sql.addArguments(p.id)
                }
                is Parameters.ExhibitorEvent -> {
                    sql.addJoinRelation(
                        table = "relation_exhibitorevent_sponsor rss",
                        condition = "rss.sponsor=s.id"
                    )
                    sql.addAndCondition(
                        "rss.session=?",
                    )
                    sql.addArguments(p.id)
                }
                // With no parameter there is no extra join or argument, and every sponsor is
                // listed.
                null -> {}
            }
        }
        .addGroup("s.id")

    /**
     * Ordering is added only here. The count queries reuse createSQL without it, since order
     * doesn't change a count.
     */
    private fun generateSQL() = createSQL().apply {
        addOrder("id")
    }.build()

    /**
     * Runs on the IO dispatcher so the DAO's blocking query doesn't run on the caller's thread.
     */
    override suspend fun countByFilters(
        filters: Map<Int, Set<FilterModel>>?,
        search: String?,
        parameters: PagingSourceParameters
    ): Int = withContext(Dispatchers.IO) {
        // The builder is interpolated into the subquery text, and its arguments are passed as an
        // array in the order they were added.
        val sb = createSQL()
        db.pagedDAO()
            .count(
                query = SimpleSQLiteQuery(
                    "SELECT COUNT(*) FROM (${sb})",
                    sb.arguments.toTypedArray()
                )
            )
    }

    /**
     * distinctUntilChanged drops back-to-back equal counts, so collectors see only actual changes.
     */
    override fun countFlow(parameters: PagingSourceParameters): Flow<Int> {
        val sb = createSQL()
        return db.pagedDAO().countSponsorFlow(
            query = SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM (${sb})",
                sb.arguments.toTypedArray()
            )
        ).distinctUntilChanged()
    }

    // The query is built on first use and rebuilt only when the config changes.
    override fun sponsorsSource(
        config: PagedAppConfig?
    ): PagingSource<Int, SponsorPagedDataModel> {
        // The check reads both fields outside the lock, and only the two writes are serialized. A
        // first call always builds the query, and a later call with an equal config reuses it.
        if (sqlQuery == null || queryParameters != config) {
            synchronized(lock) {
                queryParameters = config
                sqlQuery = generateSQL()
            }
        }
        // The non-null assertion relies on the block above having assigned sqlQuery on the first
        // call.
        return db.pagedDAO().sponsors(sqlQuery!!)
    }
}
