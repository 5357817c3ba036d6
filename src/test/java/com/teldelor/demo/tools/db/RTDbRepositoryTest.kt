/*
 * Reads one round-table session through RTDbRepositoryImpl. Category, hall, sector, tag,
 * exhibitor, sponsor and visitors are seeded with raw SQL, and the session, topic, moderator,
 * sponsor and tables are stored through rtSessionCRUD. The test then checks the session profile,
 * the topic profile and the table list. The table list is a flow, and the test checks that it
 * emits again after a new table row is inserted.
 */
package com.teldelor.demo.tools.db

import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicModeratorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicSponsorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTagRelationEntity
import com.teldelor.demo.tools.db.repository.RTDbRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class RTDbRepositoryTest {
    /**
     * A zoned start time. The session ends two hours after it.
     */
    private val start = ZonedDateTime.parse("2024-05-02T10:00:00+02:00")

    @Test
    fun roundTableTopicAndTablesAreReadWithTheirPeople() = runBlocking {
        val db = testDatabase()
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO session_category (id, title, color) VALUES (3, 'Tech', '#FF0000')")
        sql.execSQL("INSERT INTO hall (id, title) VALUES (5, 'Hall 2')")
        // Sector 6 lies in hall 5, and the session's location is built from both titles.
        sql.execSQL("INSERT INTO sector (id, title, hall) VALUES (6, 'B', 5)")
        sql.execSQL("INSERT INTO tag (id, title) VALUES (8, 'AI')")
        sql.execSQL("INSERT INTO exhibitor (id, account, company, is_new) VALUES (40, 400, 'Acme', 0)")
        // Sponsor 30 is tied to exhibitor 40, so the topic's sponsor resolves to account 400.
        sql.execSQL("INSERT INTO sponsor (id, title, website, exhibitor) VALUES (30, 'Acme', 'https://acme.test', 40)")
        for ((id, first, exhibitor) in listOf(Triple(100, "Zoe", null), Triple(101, "Adam", 40), Triple(102, "Bob", null))) {
            // Every NOT NULL visitor column gets an explicit value. Only visitor 101 belongs to
            // exhibitor 40.
            sql.execSQL("INSERT INTO visitor (id, firstName, exhibitor, gdpr, speaker, moderator, signature, is_buyer, status, meeting_enable, " +
                "message_enable, meetings_allowed, chats_allowed) VALUES (?, ?, ?, 0, 0, 0, '', 0, 1, 1, 1, 1, 1)", arrayOf(id, first, exhibitor))
        }
        // Visitor 101 is a connection of the user, which later sets their favourite mark.
        sql.execSQL("INSERT INTO user_connection (id) VALUES (101)")
        val crud = db.rtSessionCRUD()
        // Category 3, hall 5 and sector 6 are passed in these positions to match the rows seeded
        // above.
        crud.insert(RTSessionEntity(1, "u1", start, start.plusHours(2), "Round", null, null, null, 3, 5, 6, 1, "en", null, null, true, null, null))
        crud.insert(RTSessionTagRelationEntity(1, 8))
        crud.insert(RTSessionTopicEntity(10, 1, "Topic", "About", 5, null))
        crud.insertTopicModeratorRel(listOf(RTSessionTopicModeratorRelationEntity(10, 102)))
        crud.insertTopicSponsorRel(listOf(RTSessionTopicSponsorRelationEntity(10, 30)))
        val table = crud.insert(RTSessionTopicTableEntity(10, 1))
        // Visitor 101 is seated with the flag false and visitor 100 with the flag true; visitor
        // 100 is the leader that sorts first later.
        crud.insertTopicTableAccountRel(listOf(RTSessionTopicTableAccountRelationEntity(table, 101, false),
            RTSessionTopicTableAccountRelationEntity(table, 100, true)))
        val repository = RTDbRepositoryImpl(db)

        val profile = repository.roundTableProfileFlowById(1).first()
        assertEquals("Tech", profile.category?.title)
        // The hall title and the sector title joined by a comma.
        assertEquals("Hall 2, B", profile.location)
        assertEquals(listOf("AI"), profile.tags.map { it.title })
        val topic = profile.topics.single()
        // Sorted because the order of the accounts within a table is not asserted.
        assertEquals(listOf(100L, 101L), topic.tables.single().accounts.map { it.account }.sorted())
        assertEquals(listOf(102L), topic.moderators.map { it.moderator })

        val topicProfile = repository.roundTableTopicProfileFlowById(10).first()
        // The topic has hall 5 and no sector, so its location is the hall title alone.
        assertEquals("Hall 2", topicProfile.location)
        assertEquals(listOf(102L), topicProfile.pModerators.map { it.accountId })
        assertEquals(400L, topicProfile.pSponsors.single().account?.accountId)
        // 101 is a visitor seated at table 1. After this call, tableContainer holds that table's
        // number.
        topicProfile.updateSources("bucket", 101)
        assertEquals(1, topicProfile.tableContainer.number)

        // leaders first, then by name; the favourite mark comes from the user's connections
        val tables = repository.tablesForTopic(10).first().single()
        // The leader comes first even though the other name sorts earlier alphabetically.
        assertEquals(listOf("Zoe", "Adam"), tables.sortedAccounts.map { it.account.firstName })
        assertEquals(listOf(false, true), tables.sortedAccounts.map { it.favoriteState.isFavorite })
        assertEquals("Acme", tables.sortedAccounts[1].exhibitor?.company)

        // the list follows the database
        val emissions = async(Dispatchers.IO) { repository.tablesForTopic(10).take(2).toList() }
        // Gives the collector time to receive the first emission before the insert. Otherwise both
        // could see the same state, and take(2) would wait until the timeout.
        Thread.sleep(300)
        crud.insert(RTSessionTopicTableEntity(10, 2))
        // The second emission holds both tables. The timeout fails the test instead of letting it
        // hang if no second emission comes.
        assertEquals(listOf(1, 2), withTimeout(5000) { emissions.await() }.last().map { it.number })
        assertTrue(db.isOpen)
        db.close()
    }
}
