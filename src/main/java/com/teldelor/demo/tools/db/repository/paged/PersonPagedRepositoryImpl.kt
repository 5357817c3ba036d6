/*
 * Builds the SQLite queries behind the paged person lists and their counts, then hands them to the
 * paged DAO of AppDatabase. createSQL assembles a SqlBuilder over the visitor table from exhibitor
 * joins, GDPR and permission rules, a block chosen by info.personType and info's subtype, user
 * filters and a text search; generateSQL adds ordering and builds the query. participants and the
 * recommendation methods cache the built query under a QueryParameters value and rebuild only when
 * that value changes. The count methods wrap an unordered builder in a COUNT subquery. Each
 * condition's arguments are pushed right after it, so call order decides bind order.
 */
package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.list.persons.core.PersonType
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.DelegateListConfig
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionModel
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.SqlBuilder
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.demo.tools.request.RecommendationManager
import com.teldelor.libraries.utils.extension.joinToStringWrapped
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * info selects which list is built and may be null, which leaves only the shared joins, permission
 * and filter rules. userId feeds the scan_store visibility rule and the cache key. eventId is only
 * bound in that scan_store rule.
 */
class PersonPagedRepositoryImpl(
    private val db: AppDatabase,
    private val eventId: Long,
    private val userId: Long?,
    private val info: PersonPagedRepositoryInfo?
): PersonPagedRepository {
    /**
     * Acts as the cache key for a built query: being a data class, two calls with equal config,
     * sort, direction, search and filter maps compare equal and reuse the cached SimpleSQLiteQuery
     * instead of rebuilding it.
     */
    data class QueryParameters(val userId: Long?, val config: PagedAppConfig?, val sortType: SortGroup.Participants.ParticipantsSortType, val orderAscending: Boolean, val search: String? = null, val filters: Map<Int, Set<FilterModel>>? = null)

    companion object {
        /**
         * Alias of the visitor table that every column and condition in this class is written
         * against.
         */
        private const val accountTable = "v"
        private const val rtSessionTopicModeratorRelAlias = "rstmr"
        private const val rtSessionTopicTableAccountRelAlias = "rsttar"
        private const val rtSessionTopicTableAlias = "rstt"
        /**
         * Alias for the exhibitor row joined through v.exhibitor, so em.id is non-null only for
         * accounts attached to an exhibitor.
         */
        private const val exhibitorTable = "em"
        /**
         * Second alias of the visitor table, used only inside the exclude-filter subquery so it
         * does not clash with v.
         */
        private const val excludeAccountTable = "vexcl"

        /**
         * Column list shared by both select strings; "leader" must stay the last entry because
         * selectRoundTable swaps the source of the last pair only.
         */
        internal val selectAllList = arrayListOf(
                "$accountTable.id" to "id",
                "$accountTable.gender" to "gender",
                "$accountTable.firstName" to "firstName",
                "$accountTable.lastName" to "lastName",
                "$accountTable.company" to "company",
                "$accountTable.position" to "position",
                "$accountTable.speaker" to "speaker",
                "$accountTable.moderator" to "moderator",
                "$accountTable.photo" to "photo",
                "$accountTable.is_buyer" to "is_buyer",
                "$accountTable.exhibitor" to "exhibitor",
                "NULL" to "leader"
        )

        /**
         * Renders each pair as "source AS alias", e.g. "v.id AS id, ... , NULL AS leader", so
         * non-roundtable lists always return a null leader.
         */
        private val select by lazy {
            selectAllList.joinToString {
                "${it.first} AS ${it.second}"
            }
        }

        /**
         * Same list, but the last pair's source becomes rsttar.is_leader while the alias stays
         * leader, giving roundtable participants a real value in that column.
         */
        private val selectRoundTable by lazy {
            selectAllList.mapIndexed{ i, pair ->
                if (i == selectAllList.size - 1) {
                    pair.copy("$rtSessionTopicTableAccountRelAlias.is_leader")
                } else
                    pair
            }.joinToString {
                "${it.first} AS ${it.second}"
            }
        }
    }

    /**
     * Cached parameters and query for participants; read and written only inside
     * synchronized(lock).
     */
    private var queryParameters: QueryParameters? = null
    private var sqlQuery: SimpleSQLiteQuery? = null
    private var queryRecommendParameters: QueryParameters? = null
    private var sqlRecommendQuery: SimpleSQLiteQuery? = null
    private val lock = Any()

    /**
     * Restricts the participant list according to DelegateListConfig. A null config keeps only
     * active accounts and the category group built below (no speaker, no moderator, no exhibitor).
     */
    private fun createDelegateListConditions(builder: SqlBuilder, delegateListConfig: DelegateListConfig?) {
        // Null or false showInactive both hide accounts whose status is not 1.
        if(delegateListConfig?.showInactive != true) {
            builder.addAndCondition("$accountTable.status=1")
        }

        val conditions = arrayListOf<String>()
        val args = arrayListOf<Any>()

        // Each enabled flag adds an alternative that is ORed with the category group below,
        // widening the list rather than narrowing it.
        if(delegateListConfig?.showSpeakers == true) {
            conditions += "$accountTable.speaker=1"
        }
        if(delegateListConfig?.showModerators == true) {
            conditions += "$accountTable.moderator=1"
        }
        if(delegateListConfig?.showMembers == true) {
            conditions += "$exhibitorTable.id IS NOT NULL"
        }

        // Accounts that are neither speaker, moderator nor exhibitor member are always admitted
        // through this group, optionally narrowed to custom categories.
        val categoriesConditions = arrayListOf<String>()
        categoriesConditions.add("$accountTable.speaker!=1")
        categoriesConditions.add("$accountTable.moderator!=1")
        categoriesConditions.add("$exhibitorTable.id IS NULL")

        // Only an active setting with a non-empty list adds the category test. Example:
        // showSpeakers true and categories [3, 5] give speakers OR (non-speaker, non-moderator,
        // non-member accounts in category 3 or 5), with arguments [3, 5].
        delegateListConfig?.showCustomCategories?.takeIf { it.isActive }?.categories?.takeIf { it.isNotEmpty() }?.let { categories ->
            categoriesConditions += "$accountTable.category IN (${categories.map { "?" }.joinToString(",") })"
            args.addAll(categories)
        }

        // The category group is always added, so conditions is never empty here and args are
        // always attached in placeholder order.
        conditions.add("(${categoriesConditions.joinToString(" AND ")})")

        val enabledConditions = arrayListOf<String>()
        conditions.takeIf { it.isNotEmpty() }?.joinToStringWrapped(" OR ")?.let {
            enabledConditions.add("($it)")
            builder.addArguments(args)
        }

        val excludeArgs = arrayListOf<Any>()
        val excludeConditions: ArrayList<String> = arrayListOf()
        // Each map is one exclude rule whose entries must all match; the rules are ORed and then
        // negated below, so an account is dropped when it matches every entry of any one map.
        delegateListConfig?.excludeFilters?.filtersMap?.takeIf { it.isNotEmpty() }?.forEach { map ->
            val cnditions = arrayListOf<String>()
            map.forEach {
                val sts = it.value.takeIf { it.isNotEmpty() }?.let{ values ->
                    val str = values.map{ "?" }.joinToString(",")
                    // The key category_id tests the account's own category through vexcl; every
                    // other key is treated as a custom field name, bound before its values to
                    // match the order cf.name=? then IN (...).
                    if (it.key == "category_id") {
                        // Example: a map {category_id: [7], dept: [x, y]} yields two EXISTS tests
                        // joined by AND with arguments [7, dept, x, y].
                        excludeArgs.addAll(values)
                        "EXISTS (SELECT 1 FROM visitor $excludeAccountTable WHERE $excludeAccountTable.id=$accountTable.id AND $excludeAccountTable.category IN ($str) LIMIT 1)"
                    } else {
                        excludeArgs.add(it.key)
                        excludeArgs.addAll(values)
                        "EXISTS (SELECT 1 FROM account_custom_field cf WHERE cf.account=$accountTable.id AND cf.name=? AND cf.value IN ($str) LIMIT 1)"
                    }
                }
                // Entries with an empty value set produce null and add nothing, so a map made only
                // of empty sets adds no rule.
                sts?.let{ 
                    cnditions.add(it)
                }
            }
            if (cnditions.isNotEmpty()) {
                cnditions.joinToString(" AND ").let {
                    excludeConditions.add("($it)")
                }
            }
        }

        if (excludeConditions.isNotEmpty()) {
            // Arguments are attached only when a NOT clause is actually added, keeping bind values
            // aligned with placeholders.
            enabledConditions.add("NOT (${excludeConditions.joinToString(" OR ")})")
            builder.addArguments(excludeArgs)
        }

        // The include alternatives and the exclude clause are combined with AND into one builder
        // condition.
        enabledConditions.takeIf { it.isNotEmpty() }?.joinToStringWrapped(" AND ")?.let {
            builder.addAndCondition(it)
        }
    }

    /**
     * Applies the user's filter groups: within one map value, ids of the same kind are ORed
     * through IN, and each kind forms a separate AND condition on the builder. Example:
     * ActivityCategory 4 and 9 plus Country 2 give an own-category EXISTS with [4, 9] and
     * v.country_id IN (?) with [2]. Also returns the condition strings.
     */
    private fun createFiltersCondition(filters: Map<Int, Set<FilterModel>>?, builder: SqlBuilder): List<String> {
        val conditions = arrayListOf<String>()

        filters?.values?.forEach { filterItems ->
            val categoryIds = arrayListOf<Long>()
            val interestCategoryIds = arrayListOf<Long>()
            val countryIds = arrayListOf<Long>()
            val participantCategoryIds = arrayListOf<Long>()
            val fields = hashMapOf<String, MutableList<String>>()
            val sessionTagIds = arrayListOf<Long>()
            val sessionTrackIds = arrayListOf<Long>()
            val sessionTypeIds = arrayListOf<Long>()
            // Each filter item is sorted into a bucket by its group type; types without a branch
            // are ignored.
            filterItems.forEach { filterModel ->
                when(filterModel.groupType) {
                    is FilterModel.FilterType.ActivityCategory -> {
                        categoryIds.add(filterModel.id)
                    }
                    is FilterModel.FilterType.InterestCategory -> {
                        interestCategoryIds.add(filterModel.id)
                    }
                    FilterModel.FilterType.Country -> {
                        countryIds.add(filterModel.id)
                    }
                    is FilterModel.FilterType.ParticipantCategory -> {
                        participantCategoryIds.add(filterModel.id)
                    }
                    is FilterModel.FilterType.Field -> {
                        // Field filters need both a name and a value; values are grouped per field
                        // name so one field becomes one IN list.
                        if(filterModel.fieldName != null && filterModel.value != null) {
                            fields.getOrPut(filterModel.fieldName!!) { arrayListOf() }.add(filterModel.value!!)
                        }
                    }
                    is FilterModel.FilterType.SessionTag -> {
                        sessionTagIds.add(filterModel.id)
                    }
                    FilterModel.FilterType.SessionTrack -> {
                        sessionTrackIds.add(filterModel.id)
                    }
                    is FilterModel.FilterType.SessionType -> {
                        sessionTypeIds.add(filterModel.id)
                    }
                    else -> {}
                }
            }
            if(categoryIds.isNotEmpty()) {
                "exists (SELECT 1 FROM relation_visitor_category_own t WHERE t.account=$accountTable.id AND t.category IN (${categoryIds.map { "?" }.joinToString(",")}) LIMIT 1)".let {
                    conditions.add(it)
                    builder.addAndCondition(it)
                    builder.addArguments(categoryIds)
                }
            }
            if(interestCategoryIds.isNotEmpty()) {
                "exists (SELECT 1 FROM relation_visitor_category_interest t WHERE t.account=$accountTable.id AND t.category IN (${interestCategoryIds.map { "?" }.joinToString(",")}) LIMIT 1)".let {
                    conditions.add(it)
                    builder.addAndCondition(it)
                    builder.addArguments(interestCategoryIds)
                }
            }
            if(countryIds.isNotEmpty()) {
                "$accountTable.country_id IN (${countryIds.map { "?" }.joinToString(",")})".let {
                    conditions.add(it)
                    builder.addAndCondition(it)
                    builder.addArguments(countryIds)
                }
            }
            if(participantCategoryIds.isNotEmpty()) {
                "$accountTable.category IN (${participantCategoryIds.map { "?" }.joinToString(",")})".let {
                    conditions.add(it)
                    builder.addAndCondition(it)
                    builder.addArguments(participantCategoryIds)
                }
            }
            // One EXISTS per field name, binding the name first and then its values, matching
            // t.name=? before t.value IN (...).
            if(fields.isNotEmpty()) {
                fields.forEach { (key, values) ->
                    "exists (SELECT 1 FROM account_custom_field t WHERE t.account=$accountTable.id AND t.name=? AND t.value IN (${values.map { "?" }.joinToString(",")}) LIMIT 1)".let {
                        conditions.add(it)
                        builder.addAndCondition(it)
                        builder.addArguments(key)
                        builder.addArguments(values)
                    }
                }
            }
            // Session-based filters match speakers through relation_speaker_session, so accounts
            // linked to no session never pass them.
            if(sessionTagIds.isNotEmpty()) {
                "EXISTS (SELECT 1 FROM relation_speaker_session rss_ex JOIN relation_session_tag rst_ex on rst_ex.session=rss_ex.session WHERE rss_ex.speaker=$accountTable.id AND rst_ex.tag IN (${sessionTagIds.map { "?" }.joinToString(",")}) LIMIT 1)".let {
                    conditions.add(it)
                    builder.addAndCondition(it)
                    builder.addArguments(sessionTagIds)
                }
            }
            if(sessionTypeIds.isNotEmpty()) {
                "EXISTS (SELECT 1 FROM relation_speaker_session rss_ex JOIN session s_ex on s_ex.id=rss_ex.session WHERE rss_ex.speaker=$accountTable.id AND s_ex.type_id IN (${sessionTypeIds.map { "?" }.joinToString(",")}) LIMIT 1)".let {
                    conditions.add(it)
                    builder.addAndCondition(it)
                    builder.addArguments(sessionTypeIds)
                }
            }
            if(sessionTrackIds.isNotEmpty()) {
                "EXISTS (SELECT 1 FROM relation_speaker_session rss_ex JOIN session s_ex on s_ex.id=rss_ex.session WHERE rss_ex.speaker=$accountTable.id AND s_ex.category IN (${sessionTrackIds.map { "?" }.joinToString(",")}) LIMIT 1)".let {
                    conditions.add(it)
                    builder.addAndCondition(it)
                    builder.addArguments(sessionTrackIds)
                }
            }
        }
        return conditions
    }

    /**
     * Turns the permissions with viewProfileEnable into an OR of visibility rules plus their
     * arguments. Example: AccountCategories ids 1 and 2 and Role id 5 give "v.category IN (?,?) OR
     * EXISTS (... role IN (?))" with [1, 2, 5]; the pairing holds because conditions and args are
     * filled in the same map iteration.
     */
    private fun createPermissionCondition(userPermissions: List<PermissionItem>): Pair<String, List<Any>> {
        val args = arrayListOf<Any>()
        val tempPermissions = hashMapOf<PermissionModel, MutableList<Long>>()
        userPermissions.forEach {
            if(it.permissions.viewProfileEnable) {
                tempPermissions.getOrPut(it.model){ arrayListOf() }.add(it.id)
            }
        }
        val conditions = arrayListOf<String>()
        if(tempPermissions.isNotEmpty()) {
            tempPermissions.forEach { (model, ids) ->
                if (ids.isNotEmpty()) {
                    val list = ids.map{ "?" }.joinToString(",")
                    // Known models return the Boolean of add, the else branch returns null, so ids
                    // are added to args only when a matching condition was written.
                    when(model) {
                        PermissionModel.AccountCategories -> {
                            conditions.add("$accountTable.category IN ($list)")
                        }
                        PermissionModel.Role -> {
                            conditions.add("EXISTS (SELECT 1 FROM relation_account_role r_ex WHERE r_ex.account=$accountTable.id AND r_ex.role IN ($list))")
                        }
                        PermissionModel.ExhibitorCategories -> {
                            conditions.add("EXISTS (SELECT 1 FROM exhibitor ex_ex WHERE ex_ex.id=$accountTable.exhibitor AND ex_ex.category IN ($list))")
                        }
                        else -> {
                            null
                        }
                    }?.let {
                        args.addAll(ids)
                    }
                }
            }
        }
        // without any viewable permission the condition matches nothing
        val allConditions = if(conditions.isNotEmpty()) conditions.joinToString(" OR ") else "0"
        return allConditions to args
    }

    /**
     * Builds the recommendation query at most once per distinct parameters; sort is fixed to first
     * name ascending with no search or filters.
     */
    @Synchronized
    private fun createRecommendQuery(config: PagedAppConfig?) {
        val sortType = SortGroup.Participants.ParticipantsSortType.FirstName
        // The delegate list config is replaced by its copyForRecommendations form before it feeds
        // both the cache key and the query.
        val recommendConfig = config?.copy(delegateListConfig = config.delegateListConfig?.copyForRecommendations())
        val parameters = QueryParameters(userId, recommendConfig, sortType, true)
        if(queryRecommendParameters != parameters) {
            queryRecommendParameters = parameters
            sqlRecommendQuery = generateSQL(recommendConfig, sortType, true) {
                // Speaker and SpeakerModerator lists use the Speaker recommendation kind,
                // Participant and Buyer the Visitor kind; any other type adds no recommendation
                // join.
                val kind = when(info?.personType) {
                    PersonType.Speaker, PersonType.SpeakerModerator -> {
                        RecommendationManager.Kind.Speaker
                    }
                    PersonType.Participant, PersonType.Buyer-> {
                        RecommendationManager.Kind.Visitor
                    }
                    else -> {
                        null
                    }
                }
                if(kind != null) {
                    // The kind is written into the SQL as its enum name instead of a bound
                    // argument, so this join adds no entry to the argument list.
                    it.addJoinRelation("user_recomendations rc", "rc.id=$accountTable.id AND rc.kind='${kind.name}'")
                }
            }
        }
    }

    /**
     * Produces the unordered base query shared by the list, recommendation and count paths;
     * generateSQL adds sorting on top of it.
     */
    internal fun createSQL(config: PagedAppConfig?, filters: Map<Int, Set<FilterModel>>?, search: String? = null): SqlBuilder {
        val debugTag = "#${info?.personType}#"
        val builder = SqlBuilder("visitor $accountTable")
        if(info is PersonPagedRepositoryInfo.RoundtableTopicTableParticipant) {
            builder.addSelectParameters(selectRoundTable)
        } else {
            builder.addSelectParameters(select)
        }
        builder.addLeftJoinRelation("exhibitor $exhibitorTable", "$exhibitorTable.id=$accountTable.exhibitor")
        if(info is PersonPagedRepositoryInfo.Exhibitor) {
            builder.addAndCondition("$exhibitorTable.id=?", info.id)
        }
        // Accounts that are themselves the account of an exhibitor record are left out: the second
        // exhibitor join must find no row.
        builder.addLeftJoinRelation("exhibitor e", "e.account=$accountTable.id")
        builder.addAndCondition("e.id IS NULL")

        // GDPR consent is required only when both info asks for the check and the config enables
        // GDPR.
        if((info?.checkGDPR == true) && config?.isEnableGDPR == true) {
            builder.addAndCondition("$accountTable.gdpr=1")
        }

        if(info?.handlePermissions == true) {
            val recommendedConditions = arrayListOf<String>()
            val recommendedArgs = arrayListOf<Any>()
            // A non-null, non-zero user also sees every account they scanned at this event, ORed
            // with the permission rule.
            userId?.takeIf { it != 0L }?.let {
                recommendedConditions += "$accountTable.id IN (SELECT DISTINCT s.account FROM scan_store s WHERE s.user=? AND s.event=?)"
                recommendedArgs += it
                recommendedArgs += eventId
            }

            // The permission part is always present; with no viewable permission it is "0", so a
            // null user then gets no rows at all.
            val (permissionCondition, permissionCondArgs) = createPermissionCondition(Config.userPermissions)
            recommendedConditions += permissionCondition
            recommendedArgs.addAll(permissionCondArgs)

            // Always true here because the permission condition was just added; the OR group and
            // its arguments go in together.
            if (recommendedConditions.isNotEmpty()) {
                builder.addAndCondition(recommendedConditions.joinToString(" OR "))
                builder.addArguments(recommendedArgs)
            }
        }

        val personType = info?.personType
        when(personType) {
            PersonType.Speaker -> {
                // For speakers only Session and ExhibitorEvent info narrow the list, each to one
                // session's speakers; only Session also demands v.speaker=1.
                when(info) {
                    is PersonPagedRepositoryInfo.Any,
                    is PersonPagedRepositoryInfo.Exhibitor,
                    is PersonPagedRepositoryInfo.RoundtableTopicModerator,
                    null-> {}
                    is PersonPagedRepositoryInfo.ExhibitorEvent -> {
                        builder.addJoinRelation(
                                "relation_speaker_session rss",
                                "rss.speaker=$accountTable.id"
                        )
                        builder.addAndCondition("rss.session=?", info.id)
                    }
                    is PersonPagedRepositoryInfo.Session -> {
                        builder.addAndCondition("$accountTable.speaker=1")
                        builder.addJoinRelation(
                                "relation_speaker_session rss",
                                "rss.speaker=$accountTable.id"
                        )
                        builder.addAndCondition("rss.session=?", info.id)
                    }

                    is PersonPagedRepositoryInfo.RoundtableTopicTableParticipant -> {}
                }
            }
            PersonType.Buyer -> {
                builder.addAndCondition("$accountTable.is_buyer=1")
            }
            PersonType.SpeakerModerator -> {
                builder.addAndCondition("$accountTable.speaker=1 OR $accountTable.moderator=1")
            }
            PersonType.Moderator -> {
                // Moderators are narrowed to one session, one exhibitor event or one roundtable
                // topic depending on the info subtype.
                when(info) {
                    is PersonPagedRepositoryInfo.Any,
                    is PersonPagedRepositoryInfo.Exhibitor,
                    null-> {}
                    is PersonPagedRepositoryInfo.ExhibitorEvent -> {
                        builder.addJoinRelation(
                                "relation_exhibitorevent_moderator rsm",
                                "rsm.moderator=$accountTable.id"
                        )
                        builder.addAndCondition("rsm.session=?", info.id)
                    }
                    is PersonPagedRepositoryInfo.Session -> {
                        builder.addAndCondition("$accountTable.moderator=1")
                        builder.addJoinRelation(
                                "relation_session_moderator rsm",
                                "rsm.moderator=$accountTable.id"
                        )
                        builder.addAndCondition("rsm.session=?", info.id)
                    }
                    is PersonPagedRepositoryInfo.RoundtableTopicModerator -> {
                        builder.addJoinRelation("rt_session_topic_moderator_rel $rtSessionTopicModeratorRelAlias", "$accountTable.id=$rtSessionTopicModeratorRelAlias.moderator")
                        builder.addAndCondition("$rtSessionTopicModeratorRelAlias.topic=?", info.id)
                    }
                    is PersonPagedRepositoryInfo.RoundtableTopicTableParticipant -> {}
                }
            }
            PersonType.Participant -> {
                // Roundtable table participants are limited to one topic and table number; every
                // other participant list follows the delegate list config.
                when(info) {
                    is PersonPagedRepositoryInfo.RoundtableTopicTableParticipant -> {
                        builder.addJoinRelation("rt_session_topic_table_account_rel $rtSessionTopicTableAccountRelAlias", "$accountTable.id=$rtSessionTopicTableAccountRelAlias.account")
                        builder.addJoinRelation("rt_session_topic_table $rtSessionTopicTableAlias", "$rtSessionTopicTableAccountRelAlias.table_id=$rtSessionTopicTableAlias.id")
                        builder.addAndCondition("$rtSessionTopicTableAlias.topic=?", info.id)
                        builder.addAndCondition("$rtSessionTopicTableAlias.number=?", info.table)
                    }
                    else -> {
                        createDelegateListConditions(builder, config?.delegateListConfig)
                    }
                }
            }
            PersonType.ExhibitorEventContact -> {
                (info as? PersonPagedRepositoryInfo.ExhibitorEvent)?.let {
                    builder.addJoinRelation(
                            "rel_exhibitorevent_contact rec",
                            "rec.contact=$accountTable.id"
                    )
                    builder.addAndCondition("rec.session=?", it.id)
                }
            }
            PersonType.TeamMember -> {
                // Team members are accounts linked to an exhibitor through the em join.
                builder.addAndCondition("$exhibitorTable.id IS NOT NULL")
            }
            else -> {}
        }
        // Filters come after the type-specific conditions, so their arguments follow those in bind
        // order.
        createFiltersCondition(filters, builder)

        // The concatenated full name lets a query such as "Ann Lee" match across the first and
        // last name columns.
        if(!search.isNullOrEmpty()) {
            builder.searchCondition(
                arrayListOf(
                    "$accountTable.firstName",
                    "$accountTable.lastName",
                    "$accountTable.company",
                    "$accountTable.position",
                    "$accountTable.firstName || ' ' || $accountTable.lastName"
                ),
                search
            )
        }
        // Grouping by account id keeps one row per account when relation joins would match it more
        // than once.
        builder.addGroup("$accountTable.id")
        return builder
    }

    private fun generateSQL(config: PagedAppConfig?, sortType: SortGroup.Participants.ParticipantsSortType, orderAscending: Boolean, search: String? = null, filters: Map<Int, Set<FilterModel>>? = null, action: ((SqlBuilder) -> Unit)? = null) = run {
        val builder = createSQL(config, filters, search)
        // The chosen field is sorted first in the requested direction, then every other sort type
        // ascending as tie-breakers. Example: LastName descending gives v.lastName COLLATE NOCASE
        // DESC, then the other three fields COLLATE NOCASE ASC.
        val sortFields = listOf(sortType to orderAscending) + SortGroup.Participants.ParticipantsSortType.entries.minus(sortType).map { it to true }
        val sortStatement = sortFields.map { (type, ascending) ->
            val asc = if(ascending) "COLLATE NOCASE ASC" else "COLLATE NOCASE DESC"
            when(type) {
                SortGroup.Participants.ParticipantsSortType.FirstName -> {
                    "${accountTable}.firstName $asc"
                }
                SortGroup.Participants.ParticipantsSortType.LastName -> {
                    "${accountTable}.lastName $asc"
                }
                SortGroup.Participants.ParticipantsSortType.Company -> {
                    "${accountTable}.company $asc"
                }
                SortGroup.Participants.ParticipantsSortType.Position -> {
                    "${accountTable}.position $asc"
                }
            }
        }.toMutableList()
        // Roundtable table leaders are listed before all other participants.
        if(info is PersonPagedRepositoryInfo.RoundtableTopicTableParticipant) {
            sortStatement.add(0, "${rtSessionTopicTableAccountRelAlias}.is_leader DESC")
        }
        val sortString = sortStatement.joinToString(",")
        // The caller's extra joins are added before ordering and build, so they are part of the
        // finished query.
        action?.invoke(builder)
        builder.addOrder(sortString)
        builder.build()
    }

    override fun participants(
        config: PagedAppConfig?,
        sortType: SortGroup.Participants.ParticipantsSortType,
        orderAscending: Boolean,
        search: String?,
        filters: Map<Int, Set<FilterModel>>?
    ): PagingSource<Int, PersonPagedModel> {
        // Built outside the lock; only the comparison and cache update need protection.
        val parameters = QueryParameters(userId, config, sortType, orderAscending, search, filters)
        // The equality check, the rebuild, the cache assignment and the read all happen under the
        // lock.
        val query = synchronized(lock) {
            if(queryParameters != parameters) {
                queryParameters = parameters
                sqlQuery = generateSQL(config, sortType, orderAscending, search, filters)
            }
            // Never null here: the first call always differs from the initial null and assigns
            // sqlQuery in this block.
            sqlQuery!!
        }
        // A new PagingSource is created on every call, even when the cached query is reused.
        return db.pagedDAO().participants(query)
    }

    override fun personsRecommend(config: PagedAppConfig?): PagingSource<Int, PersonPagedModel> {
        // Makes sure the recommendation query exists for this config before it is read.
        createRecommendQuery(config)
        return db.pagedDAO().participantsRecommend(sqlRecommendQuery!!)
    }

    /**
     * Counts the accounts that the list with these filters and search would show, off the main
     * thread. The parameters must be PagingSourceParameters.Person, otherwise the cast throws.
     */
    override suspend fun countByFilters(filters: Map<Int, Set<FilterModel>>?, search: String?, pagingSourceParameters: PagingSourceParameters): Int {
        return withContext(Dispatchers.IO) {
            (pagingSourceParameters as PagingSourceParameters.Person).let { parameters ->
                val builder = createSQL(parameters.config, filters, search)
                // The built query becomes a subquery with its arguments; thanks to the GROUP BY
                // each account counts once.
                db.pagedDAO().count(SimpleSQLiteQuery("SELECT COUNT(id) FROM (${builder})", builder.arguments.toTypedArray()))
            }
        }
    }

    override fun personsRecommendFlow(config: PagedAppConfig?): Flow<List<PersonPagedModel>> {
        // Shares the cached recommendation query with personsRecommend, so both return the same
        // rows.
        createRecommendQuery(config)
        return db.pagedDAO().participantsRecommendFlow(sqlRecommendQuery!!)
    }

    override fun countFlow(pagingSourceParameters: PagingSourceParameters): Flow<Int> {
        // A non-Person parameter object yields a null config here instead of failing; no filters
        // or search are applied.
        val parameters = pagingSourceParameters as? PagingSourceParameters.Person
        val builder = createSQL(parameters?.config, null)
        // distinctUntilChanged drops repeated equal counts, so collectors only see changes.
        return db.pagedDAO().countPersonFlow(SimpleSQLiteQuery("SELECT COUNT(id) FROM (${builder})", builder.arguments.toTypedArray())).distinctUntilChanged()
    }
}
