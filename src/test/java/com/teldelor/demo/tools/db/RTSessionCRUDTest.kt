/*
 * Exercises rtSessionCRUD on an in-memory database. It stores two sessions and a topic with two
 * auto-keyed tables, plus account links and a user request. It then checks that the rows read back
 * equal what was stored and that deletes by id remove exactly the targeted rows. It also checks
 * that deleting the topic removes its tables through the cascade.
 */
package com.teldelor.demo.tools.db

import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.UserRTSessionRequestEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class RTSessionCRUDTest {
    private val start = ZonedDateTime.parse("2024-05-02T10:00:00+02:00")

    /**
     * Builds a session whose id sets its uid and title. The other fields are fixed: category 3 and
     * the shared start, with the end two hours later.
     */
    private fun session(id: Long) = RTSessionEntity(id, "uid$id", start, start.plusHours(2), "Table $id", null, null, null,
        3L, null, null, 1, "en", null, "slug", true, null, null)

    @Test
    fun storesReadsAndDeletesRoundTables() {
        val db = testDatabase()
        val crud = db.rtSessionCRUD()
        crud.insert(session(1))
        crud.insert(session(2))
        crud.insert(RTSessionTopicEntity(10, 1, "Topic", null, null, null))
        // id 0 lets SQLite give the table a key, which the insert hands back
        val t1 = crud.insert(RTSessionTopicTableEntity(10, 1))
        val t2 = crud.insert(RTSessionTopicTableEntity(10, 2))
        assertNotEquals(0L, t1)
        assertNotEquals(t1, t2)
        crud.insertTopicTableAccountRel(listOf(RTSessionTopicTableAccountRelationEntity(t1, 100, true),
            RTSessionTopicTableAccountRelationEntity(t1, 101, false)))
        crud.insertUserSessionRequest(listOf(UserRTSessionRequestEntity(1, 10, 1, false)))

        // getAll is a reactive stream whose first value is taken synchronously. It is sorted
        // because the row order is not fixed.
        val read = crud.getAll().blockingFirst().sortedBy { it.id }
        // Start and end are taken from the read row because the stored time may come back with
        // another zone. All other fields must still match exactly.
        assertEquals(listOf(session(1), session(2)).map { it.copy(start = read[0].start, end = read[0].end) }, read)
        // Only the instant of the start time is checked, since its zone may differ from the one
        // stored.
        assertEquals(start.toInstant(), read[0].start.toInstant())
        // from is pasted after FROM, so it may carry a WHERE clause as it does here.
        assertEquals(2L, count(db, "rt_session_topic_table_account_rel WHERE table_id=$t1"))

        // Removes the user request whose second field is 10, which is the only one stored.
        crud.deleteRequestList(listOf(10))
        // Deletes session 2, while session 1 must survive.
        crud.deleteById(listOf(2))
        assertEquals(0L, count(db, "user_rt_session_request"))
        assertEquals(listOf(1L), crud.getAll().blockingFirst().map { it.id })
        // the topic's tables go with the topic (foreign key, cascade)
        crud.deleteTopicsById(listOf(10))
        assertEquals(0L, count(db, "rt_session_topic_table"))
        db.close()
    }

    /**
     * Counts rows with a raw query. The caller's text is appended after FROM unchanged.
     */
    private fun count(db: AppDatabase, from: String): Long =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $from").use { it.moveToFirst(); it.getLong(0) }
}
