/*
 * Builds raw SQL for session lists through SqlBuilder and hands it to the paged DAO as
 * PagingSources, flows or counts. Every query starts from `base`, which holds the shared
 * visibility, presentation-type, filter and search rules. `query` adds the joined display columns,
 * the date range, the grouping and the sort order. The count and start-date methods reuse `base`
 * with a bare `s.id` or `s.start` select, so each list and its counts apply the same row rules.
 */
package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.feature.list.core.SortGroup.Sessions.SessionsSortType
import com.teldelor.demo.feature.list.sessions.SessionListPresentType
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.SqlBuilder
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.paged.SessionPaged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * [SessionPagedRepository] on the `session` table, as [ExhibitoreventPagedRepositoryImpl] is on
 * `exhibitor_event`: a session is listed when it is active and visible to all, or when [userId]
 * speaks at or moderates it; [accountId] limits the lists to sessions that account speaks at or
 * moderates.
 */
class SessionPagedRepositoryImpl(
    private val db: AppDatabase,
    private val userId: Long?,
    private val accountId: Long?
) : SessionPagedRepository {

    private companion object {
        /**
         * Joined with the default ", " separator into a single select list such as "s.id AS id,
         * s.start AS start, …".
         */
        val select = listOf(
            "s.id" to "id", "s.start" to "start", "s.end" to "end", "s.title" to "title",
            "s.description" to "descr", "s.logo" to "logo", "s.online" to "online",
            "s.isHybrid" to "isHybrid", "s.other_location" to "otherLocFld",
            "s.location_url" to "otherLocUrlFld", "s.location" to "customLocFld",
            "s.online_type" to "onlineTypeField", "s.address" to "addressField",
            "sf.id" to "favorite", "sp.id" to "progress",
            "sc.title" to "categoryTitle", "sc.color" to "categoryColor",
            "ss.title" to "sectorTitle", "sh.title" to "hallTitle", "st.title" to "typeTitle",
            "ex.id" to "exhibitorId", "ex.account" to "exhAccId", "ex.category" to "exhCategory",
            "ex.company" to "exhTitle", "ex.country" to "exhCountry", "ex.city" to "exhCity",
            "ex.logo" to "exhLogo",
        ).joinToString { (column, alias) -> "$column AS $alias" }

        /**
         * The columns that the search text is matched against; ex.company only resolves because
         * `base` always joins exhibitor as ex.
         */
        val searchFields = listOf("s.title", "s.location", "s.address", "ex.company")
    }

    /** The rows of [type] that the user may see, narrowed by [filters] and [search]. */
    private fun base(builder: SqlBuilder, type: SessionListPresentType, startDate: Long?,
                     filters: Map<Int, Set<FilterModel>>?, search: String?): SqlBuilder = builder.apply {
        // A left join, so sessions without an exhibitor stay in the list and the ex.* columns come
        // back as NULL.
        addLeftJoinRelation("exhibitor ex", "s.exhibitor=ex.id")
        // A NULL `active` counts as active.
        addAndCondition("IFNULL(s.active, 1)=1")
        when (type) {
            SessionListPresentType.SessionOnly ->
                addAndCondition("IFNULL(s.online_type, -1)!=?", SessionOnlineType.OnDemand.id)
            SessionListPresentType.OnDemandOnly -> {
                addAndCondition("s.online_type=?", SessionOnlineType.OnDemand.id)
                // For on-demand lists a startDate keeps only the sessions whose start–end window
                // contains that moment.
                startDate?.also { addAndCondition("? BETWEEN s.start AND s.end", it) }
            }
            SessionListPresentType.Both -> startDate?.also {
                // For mixed lists a startDate keeps every non-on-demand session, plus any session
                // that is running at startDate.
                addAndCondition("IFNULL(s.online_type, -1)!=? OR ? BETWEEN s.start AND s.end", SessionOnlineType.OnDemand.id, it)
            }
        }
        // The id is passed twice to fill the placeholders in both halves of the UNION.
        accountId?.also { id ->
            addAndCondition("s.id IN (SELECT session FROM relation_speaker_session WHERE speaker=?" +
                    " UNION SELECT session FROM relation_session_moderator WHERE moderator=?)", id, id)
        }
        userId?.also { id ->
            addAndCondition("s.visible_all=1 OR s.id IN (SELECT session FROM relation_speaker_session WHERE speaker=?" +
                    " UNION SELECT session FROM relation_session_moderator WHERE moderator=?)", id, id)
        } ?: addAndCondition("s.visible_all=1")
        // Within one group the ids are OR-ed through IN, and separate groups are AND-ed.
        // SessionTrack is compared with == while the other two kinds use `is`.
        filters?.values?.forEach { group ->
            fun ids(match: (FilterModel.FilterType?) -> Boolean) = group.filter { match(it.groupType) }.map { it.id }
            ids { it is FilterModel.FilterType.SessionType }.takeIf { it.isNotEmpty() }?.also {
                // One placeholder is generated per id, for example ids [3, 7] give "s.type_id IN
                // (?,?)", and the ids are then added as arguments in the same order.
                addAndCondition("s.type_id IN (${it.joinToString(",") { "?" }})"); addArguments(it)
            }
            ids { it == FilterModel.FilterType.SessionTrack }.takeIf { it.isNotEmpty() }?.also {
                addAndCondition("s.category IN (${it.joinToString(",") { "?" }})"); addArguments(it)
            }
            ids { it is FilterModel.FilterType.SessionTag }.takeIf { it.isNotEmpty() }?.also {
                // EXISTS matches sessions that carry any of the tags without joining the tag rows
                // into the result.
                addAndCondition("EXISTS (SELECT 1 FROM relation_session_tag t WHERE t.session=s.id AND t.tag IN (${it.joinToString(",") { "?" }}))")
                addArguments(it)
            }
        }
        // An empty search string adds no condition.
        search?.takeIf { it.isNotEmpty() }?.also { searchCondition(searchFields, it) }
    }

    private fun query(type: SessionListPresentType, diapason: Pair<Long, Long>?, filters: Map<Int, Set<FilterModel>>?,
                      search: String?, sortType: SessionsSortType, recommended: Boolean): SimpleSQLiteQuery {
        val builder = SqlBuilder("session s").addSelectParameters(select)
            .addLeftJoinRelation("user_exhibitorevent sf", "s.id=sf.id")
            .addLeftJoinRelation("user_exhibitorevent_progress sp", "s.id=sp.id")
            .addLeftJoinRelation("session_category sc", "s.category=sc.id")
            .addLeftJoinRelation("sector ss", "s.sector=ss.id")
            .addLeftJoinRelation("hall sh", "sh.id=s.hall")
            .addLeftJoinRelation("session_type st", "s.type_id=st.id")
        // An inner join, so recommended queries keep only sessions listed as a 'Session'
        // recommendation.
        if (recommended) builder.addJoinRelation("user_recomendations rc", "rc.id=s.id AND rc.kind='Session'")
        // startDate is null here, so any date narrowing for these lists comes only from
        // `diapason`.
        base(builder, type, null, filters, search)
        // On-demand lists use only the range's start, as the moment the session must be running.
        // Other lists keep sessions that start inside the inclusive range; for (100, 200) a
        // session starting at 150 is kept.
        diapason?.also { (start, end) ->
            if (type == SessionListPresentType.OnDemandOnly) builder.addAndCondition("? BETWEEN s.start AND s.end", start)
            else builder.addAndCondition("s.start BETWEEN ? AND ?", start, end)
        }
        // Grouping by s.id yields one row per session even if a joined table holds several
        // matching rows.
        builder.addGroup("s.id")
        // The chosen sort type comes first and the remaining entries follow. Any type other than
        // StartTime sorts by s.end, so choosing EndTime gives "s.end ASC, s.start ASC", and the
        // title ignoring case breaks ties.
        val columns = listOf(sortType) + (SessionsSortType.entries - sortType)
        builder.addOrder(columns.joinToString(",") { t ->
            (if (t == SessionsSortType.StartTime) "s.start" else "s.end") + " ASC"
        } + ",s.title COLLATE NOCASE ASC")
        return builder.build()
    }

    override fun sessions(userCategory: Long?, listPresentType: SessionListPresentType, search: String?,
                          filters: Map<Int, Set<FilterModel>>?, diapason: Pair<Long, Long>?,
                          userAccountKinds: List<String>?, sortType: SessionsSortType): PagingSource<Int, SessionPaged> =
        db.pagedDAO().events(query(listPresentType, diapason, filters, search, sortType, false))

    /**
     * Recommended lists ignore search, filters and date range.
     */
    override fun sessionsRecommend(userCategory: Long?, listPresentType: SessionListPresentType,
                                   userAccountKinds: List<String>?, sortType: SessionsSortType): PagingSource<Int, SessionPaged> =
        db.pagedDAO().eventsRecommend(query(listPresentType, null, null, null, sortType, true))

    override fun sessionsRecommendFlow(userCategory: Long?, listPresentType: SessionListPresentType,
                                       userAccountKinds: List<String>?, sortType: SessionsSortType): Flow<List<SessionPaged>> =
        db.pagedDAO().eventsRecommendFlow(query(listPresentType, null, null, null, sortType, true))

    override fun sessionsStartList(userCategory: Long?, listPresentType: SessionListPresentType, search: String?,
                                   filters: Map<Int, Set<FilterModel>>?, userAccountKinds: List<String>?,
                                   startDate: Long?): Flow<List<Long>> {
        // Grouping and ordering by s.start gives each distinct start time once, in ascending
        // order.
        val builder = SqlBuilder("session s").addSelectParameters("s.start")
        base(builder, listPresentType, startDate, filters, search).addGroup("s.start").addOrder("s.start")
        return db.pagedDAO().eventsDays(builder.build())
    }

    /**
     * Emits true when no session passes the visibility and type rules, with search and filters
     * ignored. Parameters that are not for sessions give a flow that emits nothing.
     */
    override fun fullCountFlow(parameters: PagingSourceParameters, startDate: Long?): Flow<Boolean> =
        (parameters as? PagingSourceParameters.Session)?.let { p ->
            sessionsStartList(p.userCategory, p.listPresentType, null, null, p.userAccountKinds, startDate).map { it.isEmpty() }
        } ?: kotlinx.coroutines.flow.emptyFlow()

    override suspend fun countByFilters(filters: Map<Int, Set<FilterModel>>?, search: String?, parameters: PagingSourceParameters): Int =
        withContext(Dispatchers.IO) {
            // Parameters that are not for sessions count as 0.
            val p = parameters as? PagingSourceParameters.Session ?: return@withContext 0
            val builder = SqlBuilder("session s").addSelectParameters("s.id")
            base(builder, p.listPresentType, null, filters, search)
            // endDate here narrows the count to sessions starting exactly at that time.
            p.endDate?.also { builder.addAndCondition("s.start=?", it) }
            builder.addGroup("s.id")
            // The grouped query, turned into a string, becomes a subquery, so COUNT(*) counts
            // sessions and not joined rows; the builder's arguments fill its placeholders.
            db.pagedDAO().count(SimpleSQLiteQuery("SELECT COUNT(*) FROM ($builder)", builder.arguments.toTypedArray()))
        }

    override fun countFlow(parameters: PagingSourceParameters): Flow<Int> =
        (parameters as? PagingSourceParameters.Session)?.let { p ->
            val builder = SqlBuilder("session s").addSelectParameters("s.id")
            // endDate is passed into `base` as its startDate, and the emitted count is the number
            // of returned ids.
            base(builder, p.listPresentType, p.endDate, null, null).addGroup("s.id")
            db.pagedDAO().eventsDays(builder.build()).map { it.size }
        } ?: kotlinx.coroutines.flow.emptyFlow()
}
