/*
 * Tests how push notifications are stored, through DbNotificationRepository and
 * userNotificationDAO. One test inserts rows, reads them by id and uuid, marks them read, upserts
 * and deletes. The other seeds one row in each table that notifications can point to. It then
 * checks that the live query, given NotificationContainer's relation sets, turns each row into the
 * matching container subtype and read menu. It also checks that the unread count flow follows the
 * read marks.
 */
package com.teldelor.demo.tools.db

import com.teldelor.demo.R
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.tools.db.entity.helpers.NotificationAccount
import com.teldelor.demo.tools.db.entity.helpers.NotificationAdmin
import com.teldelor.demo.tools.db.entity.helpers.NotificationChat
import com.teldelor.demo.tools.db.entity.helpers.NotificationContainer
import com.teldelor.demo.tools.db.entity.helpers.NotificationMeeting
import com.teldelor.demo.tools.db.entity.helpers.NotificationNone
import com.teldelor.demo.tools.db.entity.helpers.NotificationSession
import com.teldelor.demo.tools.db.entity.helpers.NotificationSuggest
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.repository.DbNotificationRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class UserNotificationDAOTest {
    /**
     * Builds a notification with uuid "uuid-id". info holds the id of the row it points to. The
     * default type 99 is one that the second test expects to become a NotificationNone.
     */
    private fun notification(id: Int, typeId: Int = 99, info: String? = null, url: String? = null) = UserNotificationEntity(
        id, 11, 12, "text $id", typeId.toString(), false, ZonedDateTime.parse("2024-05-02T10:00:00Z"), info, "uuid-$id", "title",
        NotificationActionType.Meeting, mapOf("name" to "Ann"), url, null)

    @Test
    fun storesReadsMarksAndDeletesPushNotifications() {
        val db = testDatabase()
        val repository = DbNotificationRepository(db)
        val dao = db.userNotificationDAO()
        (1..4).forEach { repository.insert(notification(it)) }

        // The time is copied from the stored row so that a changed zone on reading does not break
        // the equality. All other fields must match.
        assertEquals(notification(2).copy(time = repository.notificationById(2)?.time), repository.notificationById(2))
        assertEquals(mapOf("name" to "Ann"), repository.notificationByUUID("uuid-3")?.vars)
        assertEquals(NotificationActionType.Meeting, repository.notificationByUUID("uuid-3")?.actionType)
        assertNull(repository.notificationByUUID("uuid-9"))

        dao.updateRead("uuid-1")
        dao.updateRead(UserNotificationEntity.UserNotificationReadedUpdate(2, true))
        assertEquals(listOf(true, true, false, false), (1..4).map { dao.get(it)!!.isRead })
        // Both tests fit marking every row with an id up to the argument. Here ids 1 to 3 end up
        // read, and in the next test 4 of 10 rows do.
        dao.updateAllRead(3)
        assertEquals(listOf(true, true, true, false), (1..4).map { dao.get(it)!!.isRead })

        // upsert: a new row is added, a stored one is overwritten
        dao.upsert(listOf(notification(4).copy(text = "changed"), notification(5)))
        assertEquals("changed", dao.get(4)?.text)
        dao.deleteById(listOf(1L, 2L))
        dao.deleteByUUID("uuid-5")
        // Rows 1 and 2 are deleted by id and row 5 by uuid, which leaves 3 and 4.
        assertEquals(listOf(3, 4), (1..5).filter { dao.get(it) != null })
        db.close()
    }

    @Test
    fun theLiveListResolvesEachRowToItsContainerAndTheUnreadCountFollowsReads() = runBlocking {
        val db = testDatabase()
        val sql = db.openHelper.writableDatabase
        // Each seeded row is a target that a notification's info field points to, by id or, for
        // the chat card, by "c1".
        insertRow(sql, "user_meeting", "id" to 70, "subject" to "Coffee")
        insertRow(sql, "visitor", "id" to 31, "firstName" to "Ann")
        insertRow(sql, "user_connection", "id" to 31)
        insertRow(sql, "session", "id" to 40, "uid" to "s40", "title" to "Keynote")
        insertRow(sql, "exhibitor_event", "id" to 41, "uid" to "e41", "title" to "Demo")
        insertRow(sql, "rt_session", "id" to 42, "uid" to "r42", "title" to "Round")
        insertRow(sql, "user_sns", "id" to 50, "title" to "Speed")
        insertRow(sql, "user_chat_card", "id" to "c1", "card_name" to "Chat")
        val dao = db.userNotificationDAO()
        // Each type id is paired with its target. Types 7 and 10 point to meeting 70 and type 0 to
        // visitor 31. Type 3 points to ids 40, 41 and 42, which each exist in a different table.
        // Type 48 points to the sns row, type 16 to the chat card and type 15 carries a URL, while
        // the default type has no target.
        listOf(notification(1, 7, "70"), notification(2, 10, "70"), notification(3, 0, "31"), notification(4, 3, "40"),
            notification(5, 3, "41"), notification(6, 3, "42"), notification(7, 48, "50"), notification(8, 16, "c1"),
            notification(9, 15, url = "https://x.test"), notification(10)).forEach { dao.insert(it) }

        val unread = dao.unreadNotificationsCount()
        // Each first() collects the flow again, so it returns the count at that moment.
        assertEquals(10, unread.first())
        // run puts NotificationContainer's relation sets in scope for the query call.
        val list = NotificationContainer.run {
            dao.notifications(accountRelations, meetingStatusRelations, meetingRelations, sessionRelations, chatRelations, adminRelations, snSessionRelation)
        }.first().map { NotificationContainer.fromNotificationDb(it) }.sortedBy { it.notification.id }

        assertEquals("Coffee", (list[0] as NotificationMeeting).meeting?.subject)
        assertEquals("Coffee", (list[1] as NotificationSuggest).meeting?.subject)
        assertEquals("Ann", (list[2] as NotificationAccount).account?.firstName)
        // Visitor 31 has a user_connection row, so the account notification is marked as a
        // connection.
        assertEquals(true, (list[2] as NotificationAccount).isConnection)
        assertEquals("Keynote", (list[3] as NotificationSession).session?.title)
        assertEquals("Demo", (list[4] as NotificationSession).exhibitorEvent?.title)
        assertEquals("Round", (list[5] as NotificationSession).roundTable?.title)
        assertEquals("Speed", (list[6] as NotificationSession).speedNetworking?.title)
        assertEquals("Chat", (list[7] as NotificationChat).chat?.cardName)
        assertEquals("https://x.test", (list[8] as NotificationAdmin).actionUrl)
        // An unread notification without a target offers only mark-as-read, while an unread
        // meeting notification also offers delete.
        assertEquals(listOf(R.id.notification_menu_mark_as_read), (list[9] as NotificationNone).menu().map { it.id })
        assertEquals(listOf(R.id.notification_menu_mark_as_read, R.id.notification_menu_delete), list[0].menu().map { it.id })

        dao.updateAllRead(4)
        // Marking up to id 4 leaves 10 − 4 = 6 unread.
        assertEquals(6, unread.first())
        // Once the meeting notification is read, its menu drops mark-as-read and keeps only
        // delete.
        assertEquals(listOf(R.id.notification_menu_delete), NotificationContainer.run {
            dao.notifications(accountRelations, meetingStatusRelations, meetingRelations, sessionRelations, chatRelations, adminRelations, snSessionRelation)
        }.first().map { NotificationContainer.fromNotificationDb(it) }.first { it.notification.id == 1 }.menu().map { it.id })
        db.close()
    }
}
