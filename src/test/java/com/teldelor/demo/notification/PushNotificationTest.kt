package com.teldelor.demo.notification

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.synchronization.SynchronizationTest
import com.teldelor.demo.synchronization.SynchronizationTest.Companion.eventually
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Pushes as they arrive through PushNotificationService, for Anna at event 101 on the event API stand-in. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopServer() = SynchronizationTest.stopServer()
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun push(uuid: String, sessionId: Long) =
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("events@fcm.googleapis.com").setData(mapOf("uuid" to uuid, "title" to "Session",
                "body" to "Starts soon", "actionType" to "session", "info" to "$sessionId", "receiver" to "1001")).build()
        )

    private fun readUuids(rows: Iterable<Pair<String, Int>>) = rows.filter { it.second == 1 }.map { it.first }

    /**
     * Two pushes with a uuid and no id, a second apart: each is kept under its own key (the uuid's
     * hash code; the older one's, "n-902", is the higher), a tap on the older opens with its session,
     * and its dismissal marks it alone read, on the server and in the app.
     */
    @Test
    fun eachNotificationKeepsItsTargetAndItsReadMark() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SynchronizationTest.choose(101, "anna@example.org", "anna-pass")
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        push("n-902", 301)
        eventually { shown.size() == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        push("n-901", 302)
        eventually { shown.size() == 2 }
        val older = shown.getNotification("n-902".hashCode())

        older.contentIntent.send()
        assertEquals(301L, shadowOf(app).nextStartedActivity.getLongExtra(LaunchActivity.NOTIFICATION_SESSION, 0))

        val db = AppDelegate.instance.dbRoom.openHelper.readableDatabase
        fun local() = db.query("SELECT uuid, readed FROM user_notification").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList()
        }
        assertEquals(2, local().size)
        older.deleteIntent.send()
        eventually { readUuids(local()).isNotEmpty() }
        assertEquals(listOf("n-902"), readUuids(local()))
        val server = JsonParser.parseString(java.net.URL(SynchronizationTest.server.url() +
            "appuserdata?event_id=101&id=1001&token=tok-anna-1001&timestamp=0").readText())
            .asJsonObject["data"].asJsonObject["user_notification"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("n-902"), readUuids(server.map { it["uuid"].asString to it["readed"].asInt }))
    }
}
