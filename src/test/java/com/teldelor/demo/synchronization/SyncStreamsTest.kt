package com.teldelor.demo.synchronization

import com.google.gson.JsonObject
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.testDatabase
import com.teldelor.demo.tools.json.JsonAccountsHandler
import com.teldelor.demo.tools.json.JsonCommonHandler
import com.teldelor.demo.tools.json.JsonTablesHandler
import com.teldelor.demo.tools.json.JsonUserDataHandler
import eventapi.EventApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.nio.file.Paths

/**
 * The sync streams of the event API stand-in read by the app's handlers into the app's database:
 * a first pass fills it, a second one (from the stored times) brings only what changed.
 * Synchronization itself joins these tests when AppDelegate compiles.
 */
@RunWith(RobolectricTestRunner::class)
class SyncStreamsTest {
    private val server = EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA)).also { it.start("127.0.0.1", 0) }
    private val db: AppDatabase = testDatabase()
    private val user = "event_id=101&lang=de&id=1001&token=tok-anna-1001"

    @After
    fun stop() {
        db.close()
        server.stop()
    }

    private fun read(handler: JsonTablesHandler, path: String): JsonTablesHandler {
        db.runInTransaction { URL(server.url() + path).openStream().use { handler.readJsonStream(it) { } } }
        return handler
    }

    private fun syncAll(): Int {
        read(JsonCommonHandler(db), "profileappnew?getSynchronise=true&timestamp=${db.getCommonTime()}&$user")
        var pack: Int? = null
        var pages = 0
        do {
            val h = read(JsonAccountsHandler(db).apply { setLoggedVisitorId(1001) },
                "visitors?getSynchronise=true&timestamp=${db.getVisitorTime()}&$user" + (pack?.let { "&packId=$it" } ?: ""))
            pack = ((h as JsonAccountsHandler).getResultSynchronize() as? JsonAccountsHandler.Result.NextPage)?.packId
            pages++
        } while (pack != null)
        read(JsonUserDataHandler(db), "appuserdata?timestamp=${db.getUserTime()}&$user")
        return pages
    }

    private fun rows(sql: String) = db.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    @Test
    fun firstPassFillsSecondBringsOnlyChanges() {
        assertEquals(3, syncAll())
        assertEquals(listOf("Eröffnungsvortrag", "Automatisierte Terminals"), rows("SELECT title FROM session ORDER BY id"))
        assertEquals(5, rows("SELECT id FROM visitor").size)
        assertEquals(listOf("301"), rows("SELECT id FROM user_exhibitorevent"))

        db.openHelper.writableDatabase.execSQL("DELETE FROM session WHERE id = 301")
        server.putRecord(101, null, "session", JsonObject().apply {
            addProperty("id", 302); addProperty("uid", "s-302"); addProperty("start", 1790856000); addProperty("end", 1790859600)
            addProperty("title", "Moved"); addProperty("online", 1); addProperty("language_id", 1)
            addProperty("visible_all", 1); addProperty("basket_progress", 0)
        })
        URL(server.url() + "profileappnew?offline_event_id=301&delete_account_event=true&$user").readText()
        URL(server.url() + "profileappnew?offline_event_id=302&add_account_event=true&$user").readText()
        assertEquals(1, syncAll())
        assertEquals(listOf("Moved"), rows("SELECT title FROM session"))
        assertEquals(listOf("302"), rows("SELECT id FROM user_exhibitorevent"))
    }
}
