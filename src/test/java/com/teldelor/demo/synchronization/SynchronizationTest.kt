/*
 * Runs the synchronization jobs end to end against the event API server, which starts lazily on
 * the first read of server and stops after the class. Each test logs in through choose, then
 * drives a first or later run with sync or task. It checks the Room tables with count, the emitted
 * SynchroState values, or the server's request counters. eventually is the shared wait: between
 * checks it idles the main looper, since part of the app's work is posted there.
 */
package com.teldelor.demo.synchronization

import com.google.gson.JsonObject
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.CheckRequiredVersion
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.app.stopSynchronization
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.SynchroState
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import eventapi.EventApiServer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.teldelor.demo.tools.db.AppDatabase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/**
 * The synchronization jobs against the event API stand-in, started in-process on the loopback
 * port of the app's API URL setting (the app builds its API clients once per process, so the
 * setting decides the port); one server for the class.
 */
@RunWith(RobolectricTestRunner::class)
class SynchronizationTest {
    companion object {
        /**
         * Null until server is first read, and again after stopServer, so the getter never holds
         * more than one started server.
         */
        private var started: EventApiServer? = null
        val server: EventApiServer
            get() = started ?: EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA)).also {
                // Listens on loopback at the port of the app's configured API URI, so the app's
                // own clients reach it unchanged.
                it.start("127.0.0.1", AppDelegate.instance.commonSettings.apiUri.port)
                started = it
            }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            started?.stop()
            // Clearing started lets a later class start a fresh server through the getter.
            started = null
        }

        /** The app's way in: events list, login, the chosen event with its user. */
        fun choose(eventId: Long, login: String, password: String) = runBlocking {
            // Reading server starts it if needed; the calls below need it listening.
            server
            val app = AppDelegate.instance
            // Throws if the events list has no event with eventId, either through !! on null data
            // or through first finding no match.
            val pojo = ApiSimpleRepository().requestEventsList(app.commonSettings.appId, "en").data!!.exhibitions!!.first { it.id == eventId }
            // The login answer is wrapped, together with the app's AEAD crypto and the event id,
            // into the User that the app stores.
            val user = User(ApiRequest.apiSimple.login(login, password, eventId, "en"), app.cryptAEAD, eventId)
            app.setNewEvent(pojo, user)
            app.userLogged(user, eventId)
        }

        /** Work the app starts in its own coroutines (and on the main looper), waited for. */
        fun eventually(check: () -> Boolean) {
            // Polls for up to 10 seconds. The final assertTrue runs the check once more, so a
            // timeout fails the test instead of passing.
            val end = System.currentTimeMillis() + 10_000
            while (!check() && System.currentTimeMillis() < end) {
                // Idling runs the tasks posted to the paused main looper, which Robolectric
                // otherwise leaves waiting.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertTrue(check())
        }
    }

    private val app get() = AppDelegate.instance
    private val db get() = app.dbRoom

    /**
     * The argument is pasted into the SQL, so callers may add a WHERE clause after the name, as in
     * "category WHERE id = 999".
     */
    private fun count(table: String) = db.openHelper.readableDatabase.query("SELECT count(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * Collects progressState into states from a child coroutine while startFirstSynchro runs, then
     * cancels the collector. progressState is also read through value, so it is a state flow, and
     * toList on it never ends by itself.
     */
    private fun sync(): Pair<Synchronization, List<SynchroState>> = runBlocking {
        val sync = newSynchronization(RuntimeEnvironment.getApplication())!!
        val states = mutableListOf<SynchroState>()
        val job = launch { sync.progressState.toList(states) }
        // startFirstSynchro must return true. The rejected-token test also gets true and reads the
        // failure from progressState instead.
        assertTrue(sync.startFirstSynchro("en"))
        job.cancel()
        sync to states
    }

    /** One run as the sync worker starts it, waited for until it frees the flag. */
    private fun task() {
        // task() may end with a CancellationException, which is ignored. The run counts as done
        // once Synchronization.isFree is set again.
        try {
            runBlocking { newSynchronization(RuntimeEnvironment.getApplication())!!.task() }
        } catch (_: CancellationException) {
        }
        eventually { Synchronization.isFree.get() }
    }

    /**
     * Each answer of the events list leads where task() sends it; the runs after EventRemoved are
     * not refused.
     */
    @Test
    fun eventInfoFollowsTheServer() {
        // Event 102 is chosen and then removed on the server, so the next run must find it missing
        // from the events list and set EventRemoved.
        choose(102, "femke@example.org", "femke-pass")
        server.removeEvent(102)
        task()
        eventually { app.finishActivitiesState.value == FinishActivitiesState.EventRemoved }
        // Switching to event 101 after the removal must still synchronize, and the run stores two
        // sessions.
        choose(101, "anna@example.org", "anna-pass")
        task()
        assertEquals(2, count("session"))
        val sql = db.openHelper.writableDatabase
        // Two local edits the server knows nothing of: session 301 deleted and a category 999
        // added.
        sql.execSQL("DELETE FROM session WHERE id = 301")
        sql.execSQL("INSERT INTO category (id, title) VALUES (999, 'local')")
        val config = server.eventInfo(101).getAsJsonObject("config")
        // A higher lastServerVersionTS makes the next run fetch the common data again. Session 301
        // returns, giving 2 sessions, and the local category survives, giving 1.
        config.addProperty("lastServerVersionTS", 2)
        task()
        assertEquals(listOf(2, 1), listOf(count("session"), count("category WHERE id = 999")))
        // With isLocalServer set, the run rebuilds the data instead: sessions are back to 2 and
        // category 999 is gone.
        config.addProperty("isLocalServer", true)
        task()
        assertEquals(listOf(2, 0), listOf(count("session"), count("category WHERE id = 999")))
        // config stays changed on the shared server, so the flag is set back for the tests that
        // follow.
        config.addProperty("isLocalServer", false)
    }

    @Test
    fun firstSynchronizationFillsTheDatabase() {
        choose(101, "anna@example.org", "anna-pass")
        val (_, states) = sync()
        // These are the server's data for event 101 and anna's account: 2 sessions, 9 visitors, 2
        // meetings and 2 notifications.
        assertEquals(listOf(2, 9, 2, 2), listOf(count("session"), count("visitor"), count("user_meeting"), count("user_notification")))
        // The first Progress collected is 0 and the last state is Progress(100).
        assertEquals(SynchroState.Progress(0), states.first { it is SynchroState.Progress })
        assertEquals(SynchroState.Progress(100), states.last())
    }

    @Test
    fun secondRunBringsOnlyWhatChanged() {
        choose(101, "anna@example.org", "anna-pass")
        sync()
        // Session 301 is deleted locally and 302 is changed on the server. A later run must bring
        // back only 302 with its new title, not 301.
        db.openHelper.writableDatabase.execSQL("DELETE FROM session WHERE id = 301")
        server.putRecord(101, null, "session", JsonObject().apply {
            addProperty("id", 302); addProperty("uid", "s-302"); addProperty("start", 1790856000); addProperty("end", 1790859600)
            addProperty("title", "Automated terminals (moved)"); addProperty("online", 1); addProperty("language_id", 1)
            addProperty("visible_all", 1); addProperty("basket_progress", 0)
        })
        val user = "event_id=101&lang=en&id=${app.user!!.accountId}&token=${app.user!!.token}"
        // Calls profileappnew directly with the user's account id and token. This removes 301 from
        // the account's favourites on the server, so the next run receives a deletion.
        java.net.URL(server.url() + "profileappnew?offline_event_id=301&delete_account_event=true&$user").readText()
        sync()
        assertEquals(0, count("user_exhibitorevent WHERE id = 301"))   // a removed favourite arrives as a deletion
        db.openHelper.readableDatabase.query("SELECT id, title FROM session").use {
            assertTrue(it.moveToFirst())
            assertEquals(302L, it.getLong(0))
            assertEquals("Automated terminals (moved)", it.getString(1))
            assertEquals(1, it.count)
        }
    }

    @Test
    fun afterLogoutNoUserDataComesBack() {
        choose(101, "anna@example.org", "anna-pass")
        sync()
        assertEquals(2, count("user_notification"))
        var loggedOut = false
        // userLogOut reports through its callback. Each pass advances the main looper clock by 100
        // ms, because a plain idle runs no delayed tasks.
        app.userLogOut { loggedOut = true }
        eventually { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); loggedOut }
        // A run after logout must bring back no meetings or notifications.
        sync()
        assertEquals(listOf(0, 0), listOf(count("user_meeting"), count("user_notification")))
    }

    /** A file of a version with no migration path is re-created by Room; it keeps what the app stores. */
    @Test
    fun olderDatabaseFileStoresEventUserAndTimes() {
        val context = RuntimeEnvironment.getApplication()
        // Replaces the database file with a version-60 file holding only a db_info row.
        // app.prepare then reopens it as an app start would.
        db.close()
        context.deleteDatabase(AppDatabase.DB_NAME)
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(AppDatabase.DB_NAME), null).apply {
            execSQL("CREATE TABLE db_info (id INTEGER PRIMARY KEY, event INTEGER)")
            execSQL("INSERT INTO db_info VALUES (1, 101)")
            version = 60
            close()
        }
        app.prepare(context)                                        // the next start opens it
        choose(101, "anna@example.org", "anna-pass")
        sync()
        // Event 101 and user 1001, plus both sync times, must be stored in the file Room
        // re-created.
        assertEquals(listOf(101L, 1001L), listOf(db.getEvent(), db.getUser()))
        assertTrue(db.getCommonTime() > 0 && db.getUserTime() > 0)
    }

    @Test
    fun rejectedTokenEndsUnauthorized() {
        choose(101, "anna@example.org", "anna-pass")
        // Stores a token the server rejects for user 1001, so the run ends in UnAuthorizedAccess
        // and stores no meetings.
        db.updateUser(1001L, "stale-token")
        val (sync, _) = sync()
        assertEquals(SynchroState.UnAuthorizedAccess, sync.progressState.value)
        assertEquals(0, count("user_meeting"))
    }

    @Test
    fun postSyncStepsRun() {
        choose(101, "bram@example.org", "bram-pass")
        // bmlist must be called once within sync(). Recommendations and enableLeadCapture arrive
        // later, so they are waited for.
        val paths = listOf("api/account/bmlist", "api/account/recommendations")
        val before = paths.map { server.requests(it) }
        sync()
        assertEquals(before[0] + 1, server.requests(paths[0]))
        eventually { server.requests(paths[1]) == before[1] + 1 && app.user!!.enableLeadCapture }
    }

    /**
     * The work waits for a network, which the host's JobScheduler never reports: the one-time run
     * is checked as queued.
     */
    @Test
    fun periodicWorkIsScheduledQueuedNowAndStops() {
        choose(101, "anna@example.org", "anna-pass")
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // Lists the states of all works under one unique name; each check expects exactly one
        // work.
        fun states(name: String) = work.getWorkInfosForUniqueWork(name).get().map { it.state }
        SynchroManagerEvent.startPeriodic()
        SynchroManagerEvent.startNowOneTime()
        eventually { states("SynchroManagerEvent.periodic") == listOf(WorkInfo.State.ENQUEUED) && states("SynchroManagerEvent.now") == listOf(WorkInfo.State.ENQUEUED) }
        var stopped: Boolean? = null
        // stopSynchronization reports through its callback, and the periodic work must end
        // cancelled.
        CoroutineScope(Dispatchers.Main).stopSynchronization { stopped = it }
        eventually { stopped == true && states("SynchroManagerEvent.periodic") == listOf(WorkInfo.State.CANCELLED) }
    }

    @Test
    fun updateCheckTellsACriticalUpdateFromNone() {
        val before = server.requests("app/settings")
        var old = false
        var current = false
        // An old version and a current one both query app/settings, but only the old one triggers
        // its callback.
        CheckRequiredVersion(app.commonSettings.appId, "0.9.0.0", app.sharedPreferences, { old = true }, app)
        CheckRequiredVersion(app.commonSettings.appId, "1.44.3.0", app.sharedPreferences, { current = true }, app)
        eventually { server.requests("app/settings") == before + 2 && old }
        // The looper is idled once more, so a late callback for the current version would still
        // show before the final check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(current)
    }
}
