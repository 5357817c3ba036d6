/*
 * Builds SQLite queries over exhibitor events, joined with their exhibitor, favorite, progress,
 * category, sector, hall and type rows, and hands them to the paged DAO as paging sources, flows
 * and counts. createSQL builds the shared base: joins, active and hidden checks, a time window per
 * present type, the account restriction, a visibility OR group, filters, search and grouping by
 * session id. generateSQL adds the ordering and an optional extra join. sessions and the two
 * recommend methods keep the last built query and its parameters under one lock, so calls with
 * equal parameters reuse it. sessionsStartList builds its own query of session start times, which
 * fullCountFlow turns into an emptiness flag.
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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import java.util.ArrayList

/**
 * userId adds sessions the user speaks at, moderates or exhibits at to the visible ones
 * accountId limits the lists to sessions the account speaks at or moderates
 **/
class ExhibitoreventPagedRepositoryImpl(
    private val db: AppDatabase,
    private val userId: Long?,
    private val accountId: Long?,
    private val isFavorite: Boolean
): SessionPagedRepository {

    /**
     * Table aliases used in the string templates below. Several strings spell the aliases out
     * literally ("ex", "ss", "sf" and others in select, searchFields and join conditions), so
     * renaming a constant alone would break the SQL.
     */
    companion object {
        private const val sessionTable = "s"
        private const val sessionFavorite = "sf"
        private const val sessionProgress = "sp"
        private const val sessionCategory = "sc"
        private const val sessionSector = "ss"
        private const val sessionHall = "sh"
        private const val sessionType = "st"
        private const val exhibitorTable = "ex"

        /**
         * Joined with the default ", " separator into "s.id AS id, s.start AS start, ..." and
         * passed as one select string, so the AS names are the column names every result row
         * carries.
         */
        private val select = listOf(
            "s.id"			to "id",
            "s.start"		to "start",
            "s.end"			to "end",
            "s.title"		to "title",
            "s.description"	to "descr",
            "s.logo"		to "logo",
            "s.online"      to "online",
            "s.isHybrid"    to "isHybrid",
            "s.other_location" to "otherLocFld",
            "s.location_url"  to "otherLocUrlFld",
            "s.location"    to "customLocFld",
            "s.online_type" to "onlineTypeField",
            "s.address"     to "addressField",

            "sf.id"			to "favorite",
            "sp.id"			to "progress",

            "sc.title"      to "categoryTitle",
            "sc.color"		to "categoryColor",

            "ss.title"		to "sectorTitle",
            "sh.title"		to "hallTitle",

            "st.title"		to "typeTitle",

            "ex.id"			to "exhibitorId",
            "ex.account"    to "exhAccId",
            "ex.category"   to "exhCategory",
            "ex.company"	to "exhTitle",
            "ex.country"	to "exhCountry",
            "ex.city"		to "exhCity",
            "ex.logo"		to "exhLogo",
        ).joinToString { (first, second) -> "$first AS $second" }

        /**
         * Columns matched against the search text by SqlBuilder.searchCondition. They span
         * exhibitor_event and exhibitor, so every query that searches must also join exhibitor as
         * "ex", as both createSQL and sessionsStartList do.
         */
        private val searchFields = listOf(
            "s.title",
            "ex.company",
            "ex.country",
            "ex.city",
            "s.address"
        )

    }

    /**
     * Cache key for the built queries: as a data class it compares every field, and its lists and
     * maps are compared through their own equals, so a changed search, filter set or window forces
     * a rebuild.
     */
    data class QueryParameters (
        val userCategory: Long?,
        val diapason: Pair<Long, Long>?,
        val userAccountKinds: List<String>?,
        val search: String? = null,
        val filters: Map<Int, Set<FilterModel>>? = null
    )

    /**
     * sqlQuery is only valid for queryParameters plus queryKey. The recommend pair is shared by
     * sessionsRecommend and sessionsRecommendFlow, which build the same SQL, so whichever runs
     * first fills it for the other.
     */
    private var queryParameters: QueryParameters?
    private var sqlQuery: SimpleSQLiteQuery?
    private var queryRecommendParameters: ExhibitoreventPagedRepositoryImpl.QueryParameters?
    private var sqlRecommendQuery: SimpleSQLiteQuery?
    private var queryKey: Pair<SessionListPresentType, SessionsSortType>? = null
    private var queryRecommendKey: Pair<SessionListPresentType, SessionsSortType>? = null
    /**
     * Guards all four cached queries and both keys, so a key and its query are always read and
     * written together.
     */
    private val lock: Any = Any()

    init {
        queryParameters = null
        sqlQuery = null
        queryRecommendParameters = null
        sqlRecommendQuery = null
    }

    /**
     * Each filter group, one map value, is split into four id lists by group type. Each non-empty
     * list adds one AND condition with one placeholder per id, followed by those ids as arguments.
     * An id matches any id in its own list, but all lists and all groups must match. Example:
     * types {3, 5} and tag {7} give "s.type_id IN (?,?)" with 3, 5, plus the tag EXISTS with 7.
     * Null filters add nothing.
     */
    private fun createFiltersCondition(filters: Map<Int, Set<FilterModel>>?, builder: SqlBuilder) {

        val filterGroups = filters?.values?.run {
            map { filterList ->
                var sessionTypes: ArrayList<Long>? = ArrayList()
                var sessionTracks: ArrayList<Long>? = ArrayList()
                var sessionTags: ArrayList<Long>? = ArrayList()
                var sessionCategories: ArrayList<Long>? = ArrayList()
                // SessionType and SessionTag are matched by type with "is", SessionTrack and
                // ProductCategory by equality. Any other group type yields null, so the apply is
                // skipped and its id is dropped.
                filterList.forEach { filterModel ->
                    when(filterModel.groupType) {
                        is FilterModel.FilterType.SessionType -> sessionTypes
                        FilterModel.FilterType.SessionTrack -> sessionTracks
                        is FilterModel.FilterType.SessionTag -> sessionTags
                        FilterModel.FilterType.ProductCategory -> sessionCategories
                        else -> null
                    }?.apply { add(filterModel.id) }
                }

                // An empty list becomes null, so a type with no selected ids adds no condition
                // instead of one that could match nothing.
                sessionTypes = sessionTypes?.takeIf { it.isNotEmpty() }
                sessionTypes?.let { items ->
                    val placeholders = items.map { "?" }
                    builder.addAndCondition("s.type_id IN (${placeholders.joinToString(",")})")
                    builder.addArguments(items)
                }

                // Track ids are matched against the session's category column, not a separate
                // track table.
                sessionTracks = sessionTracks?.takeIf { it.isNotEmpty() }
                sessionTracks?.let { items ->
                    val placeholders = items.map { "?" }
                    builder.addAndCondition("s.category IN (${placeholders.joinToString(",")})")
                    builder.addArguments(items)
                }

                sessionTags = sessionTags?.takeIf { it.isNotEmpty() }
                sessionTags?.let { items ->
                    val placeholders = items.map { "?" }
                    // EXISTS keeps a session with several matching tags as a single row. LIMIT 1
                    // stops the subquery at the first match.
                    builder.addAndCondition("exists (SELECT t.tag FROM relation_exhibitorevent_tag t WHERE t.session=s.id AND t.tag IN (${placeholders.joinToString(",")}) LIMIT 1)")
                    builder.addArguments(items)
                }

                // ProductCategory ids are checked through the session-category relation table, not
                // s.category, which track ids use.
                sessionCategories = sessionCategories?.takeIf { it.isNotEmpty() }
                sessionCategories?.also { items ->
                    val placeholders = items.map { "?" }
                    builder.addAndCondition("exists (SELECT 1 FROM rel_exhibitorevent_category t WHERE t.session=s.id AND t.category IN (${placeholders.joinToString(",")}) LIMIT 1)")
                    builder.addArguments(items)
                }
            }
        }
    }

    /**
     * Returns the builder unbuilt, so generateSQL can add ordering and countByFilters can wrap it
     * in a COUNT. Each condition is added together with its own arguments, in the order of its
     * placeholders.
     */
    private fun createSQL(userCategory: Long?, listPresentType: SessionListPresentType, diapason: Pair<Long, Long>?, filters: Map<Int, Set<FilterModel>>?, search: String?, userAccountKinds: List<String>?): SqlBuilder {
        val builder = SqlBuilder("exhibitor_event $sessionTable")
            .addSelectParameters(select)
            .addLeftJoinRelation("exhibitor $exhibitorTable", "$sessionTable.exhibitor=ex.id")
            .addLeftJoinRelation("user_exhibitorevent $sessionFavorite", "$sessionTable.id=$sessionFavorite.id")
            .addLeftJoinRelation("user_exhibitorevent_progress $sessionProgress", "$sessionTable.id=$sessionProgress.id")
            .addLeftJoinRelation("session_category $sessionCategory", "$sessionTable.category=$sessionCategory.id")
            .addLeftJoinRelation("sector $sessionSector", "$sessionTable.sector=$sessionSector.id")
            .addLeftJoinRelation("hall $sessionHall","$sessionHall.id=ss.hall")
            .addLeftJoinRelation("session_type $sessionType", "$sessionTable.type_id=$sessionType.id")
            .addAndCondition("$sessionTable.active=1")
            .addAndCondition("$sessionTable.hidden=0")

        // SessionOnly excludes on-demand sessions and keeps those whose start lies in the window,
        // ends included. OnDemandOnly keeps on-demand sessions running at the window's first value
        // and ignores its second. Both only checks the start. Example window (100, 200):
        // SessionOnly keeps a start of 150 and drops 250. OnDemandOnly keeps an on-demand session
        // 50..120.
        when (listPresentType) {
            SessionListPresentType.SessionOnly -> {
                builder.addAndCondition("$sessionTable.online_type!=?", SessionOnlineType.OnDemand.id)
                diapason?.also { (start, end) ->
                    builder.addAndCondition("$sessionTable.start BETWEEN ? AND ?", start, end)
                }
            }
            SessionListPresentType.OnDemandOnly -> {
                builder.addAndCondition("$sessionTable.online_type=?", SessionOnlineType.OnDemand.id)
                diapason?.also { (start, _) ->
                    builder.addAndCondition("? BETWEEN $sessionTable.start AND $sessionTable.end", start)
                }
            }
            SessionListPresentType.Both -> {
                diapason?.also { (start, end) ->
                    builder.addAndCondition("$sessionTable.start BETWEEN ? AND ?", start, end)
                }
            }
            else -> {}
        }

        // Restricts results to sessions the account speaks at or moderates. These left joins can
        // repeat a session once per speaker or moderator row, and the final GROUP BY s.id merges
        // the copies.
        this.accountId?.also { id ->
            builder.addLeftJoinRelation("relation_speaker_session rssacc", "rssacc.session=$sessionTable.id")
            builder.addLeftJoinRelation("relation_exhibitorevent_moderator rsmacc", "rsmacc.session=$sessionTable.id")
            builder.addAndCondition("rssacc.speaker=? OR rsmacc.moderator=?", id, id)
        }
        // Visibility terms, joined by OR into one AND condition. Their arguments are gathered in
        // the same order as the ? marks.
        val conditions = ArrayList<String>()
        val arguments = ArrayList<Any>()


        // A session with no visibility rows is visible to everyone.
        builder.addLeftJoinRelation("rel_exevent_visible_for svr", "$sessionTable.id=svr.session")
        conditions.add("svr.visible_item IS NULL")

        // A settings row with visible_all=1 also makes the session visible regardless of its
        // visibility rows.
        builder.addLeftJoinRelation("exevent_settings ese", "$sessionTable.id=ese.id")
        conditions.add("ese.visible_all=1")

        // Without userId the group has only the two terms above and no arguments, so userCategory
        // and userAccountKinds are ignored.
        userId?.also { id ->
            builder.addLeftJoinRelation("relation_speaker_session rss", "rss.session=$sessionTable.id")
            conditions.add("rss.speaker=?")
            arguments.add(id)

            builder.addLeftJoinRelation("relation_exhibitorevent_moderator rsm", "rsm.session=$sessionTable.id")
            conditions.add("rsm.moderator=?")
            arguments.add(id)

            userCategory?.also { category ->
                conditions.add("svr.visible_item=?")
                arguments.add(category)
            }

            // The user also sees sessions of an exhibitor whose account is the user.
            conditions.add("$exhibitorTable.account=?")
            arguments.add(id)

            // Each kind adds its own visible_item term. Example: kinds ["A", "B"] add two terms
            // with the arguments "A" and "B", in that order.
            userAccountKinds?.also { kinds ->
                kinds.forEach { kind ->
                    conditions.add("svr.visible_item=?")
                    arguments.add(kind)
                }
            }
        }

        builder.addAndCondition(conditions.joinToString(" OR "))
        builder.addArguments(arguments)

        createFiltersCondition(filters, builder)

        // An empty search string is treated like null and adds no condition.
        search?.takeIf { it.isNotEmpty() }?.also { builder.searchCondition(searchFields, it) }

        // Collapses the duplicate rows from the one-to-many joins, so each session appears once.
        builder.addGroup("$sessionTable.id")
        return builder
    }

    /**
     * Builds the full paged query: createSQL's base, then target's extra clauses, then the
     * ordering. target runs before addOrder, so it can add joins before the order is set.
     */
    @Suppress("TooManyFunctions")
    private fun generateSQL(
        userCategory: Long?,
        listPresentType: SessionListPresentType,
        diapason: Pair<Long, Long>?,
        userAccountKinds: List<String>?,
        search: String?,
        filters: Map<Int, Set<FilterModel>>?,
        sortType: SessionsSortType,
        target: ((SqlBuilder) -> Unit)? = null
    ): SimpleSQLiteQuery {
        val builder = createSQL(userCategory, listPresentType, diapason, filters, search, userAccountKinds)

        // The chosen sort type comes first and the remaining entries follow as tie-breakers, in
        // enum order. Every pair carries true.
        val subSorting = (SessionsSortType.entries - sortType).map { it to true }

        // Because every flag is true, only ASC is produced. Example: EndTime gives "s.end COLLATE
        // NOCASE ASC,s.start COLLATE NOCASE ASC", joined by a comma with no space.
        val arguments = listOf(Pair(sortType, true)).plus(subSorting).joinToString(separator = ",") { (t, b) ->
            val sort = if (b) "COLLATE NOCASE ASC" else "COLLATE NOCASE DESC"
            val order: String
            when(t) {
                SessionsSortType.StartTime ->
                    order = "$sessionTable.start"
                SessionsSortType.EndTime ->
                    order = "$sessionTable.end"
            }
            "$order $sort"
        }

        target?.also { it.invoke(builder) }

        builder.addOrder(arguments)

        return builder.build()
    }

    /**
     * Runs on Dispatchers.Default and counts sessions only for Session parameters. Any other
     * parameters return 0. endDate becomes the window (d, d): SessionOnly and Both then match
     * sessions starting exactly at d, and OnDemandOnly matches on-demand sessions running at d.
     * The unordered grouped query, in the builder's string form, is wrapped in SELECT COUNT(*), so
     * the count is of grouped rows, one per session.
     */
    override suspend fun countByFilters(filters: Map<Int, Set<FilterModel>>?, search: String?, parameters: PagingSourceParameters): Int {
        return withContext(Dispatchers.Default) {
            (parameters as? PagingSourceParameters.Session)?.let { param ->
                createSQL(param.userCategory, param.listPresentType, param.endDate?.toLong()?.let { Pair(it, it) }, filters, search, param.userAccountKinds).run {
                    "SELECT COUNT(*) FROM (${this})".also {
                        // Non-local return out of withContext with the DAO count, so the fallback
                        // 0 below is reached only when the cast fails.
                        return@withContext db.pagedDAO().count(SimpleSQLiteQuery(it, arguments.toTypedArray()))
                    }
                }
            }
            return@withContext 0
        }
    }

    override fun countFlow(parameters: PagingSourceParameters): Flow<Int> =  flow {  }

    /**
     * Emits true each time the start-time list for these parameters is empty, ignoring search and
     * filters. Parameters that are not Session give a flow that emits nothing.
     */
    override fun fullCountFlow(
        parameters: PagingSourceParameters,
        startDate: Long?
    ): Flow<Boolean> {

        return if (parameters is PagingSourceParameters.Session) {
            val events = sessionsStartList(
                userCategory = parameters.userCategory,
                listPresentType = parameters.listPresentType,
                userAccountKinds = parameters.userAccountKinds,
                startDate = startDate,
                search = null,
                filters = null
            )

            flow {
                events.collect { list ->
                    emit(list.isEmpty())
                }
            }

        } else flow {}
    }

    override fun sessions(userCategory: Long?, listPresentType: SessionListPresentType, search: String?, filters: Map<Int, Set<FilterModel>>?, diapason: Pair<Long, Long>?, userAccountKinds: List<String>?, sortType: SessionsSortType): PagingSource<Int, SessionPaged> {

        // No sort type here: it goes into the separate key, so a change of either value forces a
        // rebuild.
        val parameters = QueryParameters(userCategory, diapason, userAccountKinds, search, filters)

        // The query is rebuilt only when the parameters differ from the cached ones by data class
        // equality, or the present type or sort type changed. Otherwise sqlQuery is reused. The
        // first call always builds, because queryParameters starts null.
        val key = listPresentType to sortType
        val query = synchronized(lock) {
            if(queryParameters != parameters || queryKey != key) {
                queryParameters = parameters
                queryKey = key
                sqlQuery = generateSQL(userCategory, listPresentType, diapason, userAccountKinds, search, filters, sortType)
            }
            sqlQuery!!
        }
        // Each call returns a new PagingSource, even when the cached query object is reused.
        return db.pagedDAO().events(query)
    }

    /**
     * Recommended sessions with no window, search or filters. The inner join keeps only sessions
     * with a user_recomendations row of kind 'Session'.
     */
    override fun sessionsRecommend(
        userCategory: Long?,
        listPresentType: SessionListPresentType,
        userAccountKinds: List<String>?,
        sortType: SessionsSortType
    ): PagingSource<Int, SessionPaged> {

        val parameters = QueryParameters(userCategory, null, userAccountKinds)
        val key = listPresentType to sortType

        val query = synchronized(lock) {
            if(queryRecommendParameters != parameters || queryRecommendKey != key) {
                queryRecommendParameters = parameters
                queryRecommendKey = key
                // The join is added through target, so it sits in the query before the ORDER BY.
                sqlRecommendQuery = generateSQL(userCategory, listPresentType, null, userAccountKinds, null, null, sortType) { builder ->
                    builder.addJoinRelation("user_recomendations rc", "rc.id=$sessionTable.id AND rc.kind='Session'")
                }
            }
            sqlRecommendQuery!!
        }

        return db.pagedDAO().eventsRecommend(query)
    }

    /**
     * Same query and shared cache as sessionsRecommend, but the DAO delivers it as a Flow of lists
     * instead of a paging source.
     */
    override fun sessionsRecommendFlow(
        userCategory: Long?,
        listPresentType: SessionListPresentType,
        userAccountKinds: List<String>?,
        sortType: SessionsSortType
    ): Flow<List<SessionPaged>> {
        val parameters = QueryParameters(userCategory, null, userAccountKinds)
        val key = listPresentType to sortType

        val query = synchronized(lock) {
            if(queryRecommendParameters != parameters || queryRecommendKey != key) {
                queryRecommendParameters = parameters
                queryRecommendKey = key
                sqlRecommendQuery = generateSQL(userCategory, listPresentType, null, userAccountKinds, null, null, sortType) { builder ->
                    builder.addJoinRelation("user_recomendations rc", "rc.id=$sessionTable.id AND rc.kind='Session'")
                }
            }
            sqlRecommendQuery!!
        }

        return db.pagedDAO().eventsRecommendFlow(query)
    }

    /**
     * Selects start times grouped by s.start, one row per distinct start value of the matching
     * sessions, with no ORDER BY. Its visibility and account blocks repeat createSQL's, so a
     * change there must be made in both. Unlike createSQL, SessionOnly has no time window here,
     * and startDate applies only to OnDemandOnly and Both.
     */
    override fun sessionsStartList(
        userCategory: Long?,
        listPresentType: SessionListPresentType,
        search: String?,
        filters: Map<Int, Set<FilterModel>>?,
        userAccountKinds: List<String>?,
        startDate: Long?
    ): Flow<List<Long>> {
        return SqlBuilder("exhibitor_event $sessionTable")
            .addSelectParameters("$sessionTable.start")
            .addLeftJoinRelation("exhibitor $exhibitorTable", "$sessionTable.exhibitor=ex.id")
            .addAndCondition("$sessionTable.active=1")
            .addAndCondition("$sessionTable.hidden=0")
            .apply {
                when (listPresentType) {
                    SessionListPresentType.SessionOnly -> {
                        addAndCondition("$sessionTable.online_type!=?", SessionOnlineType.OnDemand.id)
                    }
                    SessionListPresentType.OnDemandOnly -> {
                        addAndCondition("$sessionTable.online_type=?", SessionOnlineType.OnDemand.id)
                        startDate?.also { start ->
                            addAndCondition("? BETWEEN $sessionTable.start AND $sessionTable.end", start)
                        }
                    }
                    SessionListPresentType.Both -> {
                        startDate?.also { start ->
                            addAndCondition("$sessionTable.online_type!=? OR ? BETWEEN $sessionTable.start AND $sessionTable.end", SessionOnlineType.OnDemand.id, start)
                        }
                    }
                    else -> {}
                }
                accountId?.also { id ->
                    addLeftJoinRelation("relation_speaker_session rssacc", "rssacc.session=$sessionTable.id")
                    addLeftJoinRelation("relation_exhibitorevent_moderator rsmacc", "rsmacc.session=$sessionTable.id")
                    addAndCondition("rssacc.speaker=? OR rsmacc.moderator=?", id, id)
                }

                val conditions = ArrayList<String>()
                val arguments = ArrayList<Any>()


                addLeftJoinRelation("rel_exevent_visible_for svr", "$sessionTable.id=svr.session")
                conditions.add("svr.visible_item IS NULL")

                addLeftJoinRelation("exevent_settings ese", "$sessionTable.id=ese.id")
                conditions.add("ese.visible_all=1")

                userId?.also { id ->
                    addLeftJoinRelation("relation_speaker_session rss", "rss.session=$sessionTable.id")
                    conditions.add("rss.speaker=?")
                    arguments.add(id)

                    addLeftJoinRelation("relation_exhibitorevent_moderator rsm", "rsm.session=$sessionTable.id")
                    conditions.add("rsm.moderator=?")
                    arguments.add(id)

                    userCategory?.also { category ->
                        conditions.add("svr.visible_item=?")
                        arguments.add(category)
                    }

                    conditions.add("$exhibitorTable.account=?")
                    arguments.add(id)

                    userAccountKinds?.also { kinds ->
                        kinds.forEach { kind ->
                            conditions.add("svr.visible_item=?")
                            arguments.add(kind)
                        }
                    }
                }

                addAndCondition(conditions.joinToString(" OR "))
                addArguments(arguments)


                createFiltersCondition(filters, this)
                search?.takeIf { it.isNotEmpty() }?.also { searchCondition(searchFields, it) }

                // Grouping by start instead of id gives one row per distinct start time, even
                // across different sessions.
                addGroup("$sessionTable.start")
            }
            .build().let { sql ->
                return db.pagedDAO().eventsDays(sql)
            }
    }
}
