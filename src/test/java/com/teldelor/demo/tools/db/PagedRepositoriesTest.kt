/*
 * Tests the paged repositories for sponsors, round-table topics, exhibitor events and participants
 * against an in-memory database. Each test seeds rows with raw SQL, with insertRow or with DAO
 * inserts, then builds a repository. It drains the repository's paging source with the private
 * pages helper and checks the ids page by page, along with the count queries. Every test opens its
 * own database and closes it at the end. The participants test also sets the global
 * Config.userPermissions and empties it again afterwards.
 */
package com.teldelor.demo.tools.db

import androidx.paging.PagingSource
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicModeratorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.UserRTSessionRequestEntity
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.list.sessions.SessionListPresentType
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.DelegateListConfig
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionModel
import com.teldelor.demo.models.config.permissions.PermissionValue
import com.teldelor.demo.tools.db.repository.paged.ExhibitoreventPagedRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.PersonPagedRepositoryInfo
import com.teldelor.demo.tools.db.repository.paged.RoundTableTopicPagedRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.SponsorPagedRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagedRepositoriesTest {
    /**
     * Count parameter shared by the sponsor and round-table topic tests; it is passed to
     * countByFilters and countFlow unchanged.
     */
    private val parameters = PagingSourceParameters.Person(null)

    /** Loads every page of [source], [size] rows at a time. */
    private suspend fun <T : Any> pages(source: PagingSource<Int, T>, size: Int): List<List<T>> {
        val pages = mutableListOf<List<T>>()
        var key: Int? = null
        do {
            // The first load is a Refresh with no key. Each later load is an Append from the
            // previous page's nextKey. The false turns placeholders off.
            val params = if (key == null) PagingSource.LoadParams.Refresh<Int>(null, size, false)
            else PagingSource.LoadParams.Append(key, size, false)
            // The cast throws ClassCastException if the source returns an Error or Invalid result,
            // so a failing load fails the test instead of being read as an empty page.
            val page = source.load(params) as PagingSource.LoadResult.Page<Int, T>
            pages += page.data
            // A null nextKey ends the loop. A source that never returns null would keep the loop
            // running.
            key = page.nextKey
        } while (key != null)
        return pages
    }

    @Test
    fun sponsorsOfOneSessionOrAllComePageByPageInIdOrder() = runBlocking {
        val db = testDatabase()
        val sql = db.openHelper.writableDatabase
        // Exhibitor 40 gives sponsor 2 its account (400) and its is_new flag (1). Both are read
        // back through the join.
        sql.execSQL("INSERT INTO exhibitor (id, account, city, is_new) VALUES (40, 400, 'Oslo', 1)")
        // Sponsors 1 to 5 are created, and only sponsor 2 points to an exhibitor. The others pass
        // SQL NULL.
        for (id in 1..5) sql.execSQL("INSERT INTO sponsor (id, title, exhibitor) VALUES (?, ?, ?)", arrayOf(id, "S$id", if (id == 2) 40 else null))
        // Session 10 is linked in the order 4, 2, 1, so the sorted result shows the source orders
        // by id and not by insertion.
        for (id in listOf(4, 2, 1)) sql.execSQL("INSERT INTO relation_sponsor_session (session, sponsor) VALUES (10, ?)", arrayOf(id))
        // Session 11 gets sponsor 3, which must not appear among session 10's sponsors.
        sql.execSQL("INSERT INTO relation_sponsor_session (session, sponsor) VALUES (11, 3)")

        val topic = SponsorPagedRepositoryImpl(db, 1, SponsorPagedRepositoryImpl.Parameters.Session(10))
        val topicPages = pages(topic.sponsorsSource(null), 2)
        // Session 10's three sponsors in pages of 2 give [1, 2] and then [4].
        assertEquals(listOf(listOf(1L, 2L), listOf(4L)), topicPages.map { page -> page.map { it.id } })
        assertEquals(400L, topicPages[0][1].account)
        assertEquals(true, topicPages[0][1].isNew)
        // The count matches the three sponsors of session 10, not all five.
        assertEquals(3, topic.countByFilters(null, null, parameters))

        val all = SponsorPagedRepositoryImpl(db, 1, null)
        // With null parameters all five sponsors come back, in pages of 3 ([1, 2, 3], [4, 5]),
        // flattened here.
        assertEquals((1L..5L).toList(), pages(all.sponsorsSource(PagedAppConfig()), 3).flatten().map { it.id })
        assertEquals(5, all.countFlow(parameters).first())
        db.close()
    }

    @Test
    fun topicsAreThoseTheUserRequestedSitsAtOrModerates() = runBlocking {
        val db = testDatabase()
        val crud = db.rtSessionCRUD()
        db.openHelper.writableDatabase.execSQL("INSERT INTO hall (id, title) VALUES (5, 'Hall 2')")
        // Topics 10 to 13 belong to session 1 and topic 14 to session 2. All five are in hall 5.
        for (id in 10L..14L) crud.insert(RTSessionTopicEntity(id, if (id == 14L) 2 else 1, "T$id", null, 5, null))
        // 10: requested by the user; 11: the user sits at one of its tables; 12: moderated; 13: nothing; 14: other session
        crud.insertUserSessionRequest(listOf(UserRTSessionRequestEntity(1, 10, null, false)))
        // Inserting a table returns its generated key, which the account relation below needs.
        // Topic 11 gets two tables, numbered 1 and 2.
        val table = crud.insert(RTSessionTopicTableEntity(11, 1))
        crud.insert(RTSessionTopicTableEntity(11, 2))
        // Account 7 sits only at the first table of topic 11.
        crud.insertTopicTableAccountRel(listOf(RTSessionTopicTableAccountRelationEntity(table, 7, false)))
        // Account 7 moderates topics 12 and 14. Topic 14 must still drop out because it belongs to
        // session 2.
        crud.insertTopicModeratorRel(listOf(RTSessionTopicModeratorRelationEntity(12, 7), RTSessionTopicModeratorRelationEntity(14, 7)))

        // The 1 and the 7 match the session and account used in the rows above.
        val repository = RoundTableTopicPagedRepositoryImpl(db, 1, 7)
        val topics = pages(repository.topics(PagedAppConfig()), 2)
        // Topics 10, 11 and 12 come in pages of 2. Topic 13, which has no link to the user, is
        // left out.
        assertEquals(listOf(listOf(10L, 11L), listOf(12L)), topics.map { page -> page.map { it.id } })
        assertEquals("Hall 2", topics[0][0].hallTitle)
        // Topic 11 carries both of its tables, even though the user sits at only one of them.
        assertEquals(2, topics[0][1].tables.size)
        assertEquals(3, repository.countByFilters(null, null, parameters))
        assertEquals(3, repository.countFlow(parameters).first())
        db.close()
    }

    @Test
    fun exhibitorEventsAreTheVisibleActiveOnesOfTheListTypeInStartOrder() = runBlocking {
        val db = testDatabase()
        val sql = db.openHelper.writableDatabase
        // 1..4 held at a time (4 only visible for the account kind "X"), 5 on demand, 6 hidden
        for ((id, start) in listOf(1 to 300, 2 to 100, 3 to 200, 4 to 400, 5 to 50, 6 to 150)) {
            // insertRow fills the remaining NOT NULL columns. Each event lasts 60 after its start,
            // events 1 and 2 have type 7, and the others have type 8.
            insertRow(sql, "exhibitor_event", "id" to id, "uid" to "e$id", "start" to start, "end" to start + 60, "active" to 1,
                "online_type" to if (id == 5) 1 else 0, "type_id" to if (id <= 2) 7 else 8, "hidden" to if (id == 6) 1 else 0)
        }
        // visible_all 0 restricts event 4, and the next row makes it visible for the account kind
        // "X" only.
        sql.execSQL("INSERT INTO exevent_settings (id, visible_all) VALUES (4, 0)")
        sql.execSQL("INSERT INTO rel_exevent_visible_for (session, visible_item) VALUES (4, 'X')")
        // A row in user_exhibitorevent with id 3 marks event 3 as a favourite.
        sql.execSQL("INSERT INTO user_exhibitorevent (id) VALUES (3)")
        val start = SortGroup.Sessions.SessionsSortType.StartTime
        val repository = ExhibitoreventPagedRepositoryImpl(db, 99, null, false)
        fun ids(pages: List<List<com.teldelor.demo.tools.db.entity.helpers.paged.SessionPaged>>) = pages.map { page -> page.map { it.id } }

        val all = pages(repository.sessions(null, SessionListPresentType.SessionOnly, null, null, null, emptyList(), start), 2)
        // Without kinds, filters or on-demand events, events 2, 3 and 1 remain, ordered by start
        // (100, 200, 300), in pages of 2.
        assertEquals(listOf(listOf(2L, 3L), listOf(1L)), ids(all))
        // The favorite field of event 3 holds the id of its user_exhibitorevent row.
        assertEquals(3L, all[0][1].favorite)
        // Filter group 0 keeps session type 7, which leaves events 1 and 2, still in start order.
        val filtered = mapOf(0 to setOf(FilterModel(FilterModel.FilterType.SessionType(), 7)))
        assertEquals(listOf(listOf(2L, 1L)), ids(pages(repository.sessions(null, SessionListPresentType.SessionOnly, null, filtered, null, emptyList(), start), 5)))
        // With kind "X", event 4 (start 400) joins and comes last. A page size of 5 keeps all four
        // on one page.
        assertEquals(listOf(listOf(2L, 3L, 1L, 4L)), ids(pages(repository.sessions(null, SessionListPresentType.SessionOnly, null, null, null, listOf("X"), start), 5)))
        pages(repository.sessions(null, SessionListPresentType.SessionOnly, null, null, null, emptyList(), start), 5)
        // OnDemandOnly returns just event 5, the only row with online_type 1.
        assertEquals(listOf(listOf(5L)), ids(pages(repository.sessions(null, SessionListPresentType.OnDemandOnly, null, null, null, emptyList(), start), 5)))

        assertEquals(3, repository.countByFilters(null, null, PagingSourceParameters.Session(null, null, null, SessionListPresentType.SessionOnly)))
        // The start values of the three visible held-at-a-time events, in ascending order.
        assertEquals(listOf(100L, 200L, 300L), repository.sessionsStartList(null, SessionListPresentType.SessionOnly, null, null, null, null).first())
        assertEquals(false, repository.fullCountFlow(PagingSourceParameters.Session(null, null, null, SessionListPresentType.OnDemandOnly), 60).first())
        db.close()
    }

    @Test
    fun participantsAreTheActiveConsentingPersonsTheUserMayViewOrScanned() = runBlocking {
        val db = testDatabase()
        val sql = db.openHelper.writableDatabase
        // 1, 2 plain; 3 no consent; 4 of a category the user may not view but scanned; 5 inactive;
        // 6 speaker; 7 an exhibitor's own account; 8 of a category the user may not view
        for ((id, name) in listOf(1 to "Anna", 2 to "Bert", 3 to "Carl", 4 to "Dora", 5 to "Emil", 6 to "Finn", 7 to "Gus", 8 to "Hugo")) {
            // Persons 4 and 8 get category 6 and all others category 5. Consent is 0 only for
            // person 3, status is 0 only for person 5, and only person 6 is a speaker.
            insertRow(sql, "visitor", "id" to id, "firstName" to name, "category" to if (id == 4 || id == 8) 6 else 5,
                "gdpr" to if (id == 3) 0 else 1, "status" to if (id == 5) 0 else 1, "speaker" to if (id == 6) 1 else 0)
        }
        // Exhibitor 40 owns account 7, which makes person 7 an exhibitor's own account.
        sql.execSQL("INSERT INTO exhibitor (id, account) VALUES (40, 7)")
        // Event 7 and user 11 match the info row that testDatabase writes, so person 4 counts as
        // scanned by the current user.
        sql.execSQL("INSERT INTO scan_store (account, user, event) VALUES (4, 11, 7)")
        // Only category 5 gets viewProfileEnable. This is global state, so it is reset before the
        // database closes.
        Config.userPermissions = listOf(PermissionItem(5, PermissionModel.AccountCategories, PermissionValue(viewProfileEnable = true)))
        // GDPR mode drops person 3, who has no consent, and showSpeakers keeps person 6.
        val config = PagedAppConfig(isEnableGDPR = true, delegateListConfig = DelegateListConfig(showSpeakers = true))
        val repository = PersonPagedRepositoryImpl(db, 7, 11, PersonPagedRepositoryInfo.Any())

        val persons = pages(repository.participants(config, SortGroup.Participants.ParticipantsSortType.FirstName, false, null, null), 2)
        // Persons 3, 5, 7 and 8 are excluded, and person 4 stays only because they were scanned.
        // The order 6, 4, 2, 1 follows the first names in reverse alphabetical order.
        assertEquals(listOf(listOf(6L, 4L), listOf(2L, 1L)), persons.map { page -> page.map { it.id } })
        assertEquals(true, persons[0][0].speaker)
        // The lower-case search term matches the one person whose first name differs only in case.
        assertEquals(1, repository.countByFilters(null, "bert", PagingSourceParameters.Person(config)))
        assertEquals(4, repository.countFlow(PagingSourceParameters.Person(config)).first())
        Config.userPermissions = emptyList()
        db.close()
    }
}
