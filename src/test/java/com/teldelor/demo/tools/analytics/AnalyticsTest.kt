/*
 * Tests the analytics paths against the event API server. Its HTTP side listens on the API URL's
 * port, and a WebSocket on a free port is named through a system property. Timings and actions go
 * over the socket while it is open and are kept in the analytics repository otherwise, so the
 * tests check both what the server received and what stays stored. login repeats the app's sign-in
 * and opens the user's socket. eventually waits while idling the main looper, and work runs a
 * CoroutineWorker directly with hand-built WorkerParameters.
 */
package com.teldelor.demo.tools.analytics

import android.os.Looper
import android.content.Context
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.User
import com.teldelor.demo.models.config.CommonSettings
import com.teldelor.demo.tools.analytics.models.AnalyticAction
import com.teldelor.demo.tools.analytics.models.AnalyticSponsorPlace
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.analytics.worker.AnalyticLogWorker
import com.teldelor.demo.tools.analytics.worker.AnalyticWorker
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.request.socket.WSLog
import eventapi.EventApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The analytics against the event API stand-in (IP information, upload and log upload on the API URL's port, the socket
 * on a free port named by the socket URL's system property); one server for the class.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        private var started: EventApiServer? = null
        /**
         * Stays 0 until the server starts. After that it holds the port the socket bound, which is
         * reused to restart the socket at the same URL.
         */
        private var socketPort = 0
        val server: EventApiServer
            get() = started ?: EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA)).also {
                it.start("127.0.0.1", AppDelegate.instance.commonSettings.apiUri.port)
                // Port 0 asks for any free port; startSocket returns the one it took.
                socketPort = it.startSocket("127.0.0.1", 0)
                System.setProperty(CommonSettings.SOCKET_URL_PROPERTY, "ws://127.0.0.1:$socketPort/ws")
                started = it
            }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            started?.stop()
            started = null
            // The property is cleared along with the server, so it does not outlive the socket it
            // names.
            System.clearProperty(CommonSettings.SOCKET_URL_PROPERTY)
        }
    }

    private val app get() = AppDelegate.instance
    private val analytics get() = app.analyticManager

    /** Login as the app does; updateUserAccount then opens the user's socket (a new one: the anonymous one first). */
    private fun login(login: String = "anna@example.org", password: String = "anna-pass") = runBlocking {
        server
        val pojo = ApiSimpleRepository().requestEventsList(app.commonSettings.appId, "en").data!!.exhibitions!!.first { it.id == 101L }
        val user = User(ApiRequest.apiSimple.login(login, password, 101L, "en"), app.cryptAEAD, 101L)
        app.setNewEvent(pojo, user)
        app.userLogged(user, 101L)
        app.userStop()
        app.updateUserAccount()
    }

    private fun eventually(check: () -> Boolean) {
        // The same poll as in the synchronization tests, with a 30-second limit.
        val end = System.currentTimeMillis() + 30_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(check())
    }

    /**
     * Filters the messages the server's analytics side received by their type field.
     */
    private fun received(type: String) = server.analytics.received().filter { it.get("type").asString == type }
    /**
     * The data field holds JSON as a string, so it is parsed a second time.
     */
    private fun data(message: JsonObject) = JsonParser.parseString(message.get("data").asString).asJsonObject
    /**
     * A timing without a destination gives null and is left out.
     */
    private fun timingsTo(destination: String) = received("timing").filter { data(it).get("destination")?.asString == destination }
    private fun storedTimings() = runBlocking { analytics.repository.timingToSend() }
    private fun storedActions() = runBlocking { analytics.repository.info(false) }
    private fun log() = runBlocking { analytics.repository.getLogList() }

    /**
     * Runs a worker as WorkManager does (the host's WorkManager schedules nothing: under Robolectric it takes its
     * process for a secondary one, the host's ApplicationInfo having no process name).
     */
    private fun work(create: (Context, WorkerParameters) -> CoroutineWorker) {
        // Runs every task inline on the caller's thread; it serves as both the worker's executor
        // and the task executor.
        val executor = Executor { it.run() }
        // A random id, empty input, no tags, attempt and generation 0, and progress and foreground
        // updaters that complete at once. doWork is then called directly, outside any scheduler.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), Configuration.Builder().build().workerFactory, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() })
        // Every worker run this way must return success.
        assertEquals(ListenableWorker.Result.success(), runBlocking { create(RuntimeEnvironment.getApplication(), params).doWork() })
    }

    @Test
    fun timingAndActionGoOverTheSocketAndAreAcknowledged() {
        login()
        // from a screen of its own: earlier screen tests leave their last screen and unsent timings
        analytics.sendTimingAnalytic(TimingAnalyticDestination.Schedule)
        // each send runs in a coroutine of its own on the default pool: the next one waits for it
        eventually { AnalyticActionSocket.urn == "/schedule" }
        // Timings to the scanned preview whose source is /schedule, which is the screen change
        // this test makes.
        val mine = { timingsTo("/scanned/preview").filter { data(it).get("source")?.asString == "/schedule" } }
        analytics.sendTimingAnalytic(TimingAnalyticDestination.ScannedPreview)
        // The timing must reach the server and leave no stored copy behind.
        eventually { mine().isNotEmpty() && storedTimings().none { it.destination == "/scanned/preview" } }
        analytics.sendTimingAnalytic(TimingAnalyticDestination.ScannedPreview)          // the same screen again: ignored
        val action = AnalyticActionSocket.ViewAction(ObjectType.Exhibitor, 7, emptyList())
        // The action counts as acknowledged once the socket log holds an ActionReceived entry
        // naming its uuid.
        analytics.sendActionAnalytic(action)
        eventually { log().any { it.kind == WSLog.Kind.ActionReceived && it.info.contains(action.uuid) } }
        // Only one uuid appears among these timings, so the repeated screen sent nothing new.
        assertEquals(1, mine().map { it.get("uuid").asString }.distinct().size)
        assertTrue(storedActions().any { it.action.contains(action.uuid) })     // kept for the upload
    }

    @Test
    fun storedTimingsAndActionsAreSentWhenUpdateUserAccountOpensTheClosedSocketAgain() {
        login()
        server.stopSocket()
        // Stops the server's socket and waits until the app's socket reports Close, so the sends
        // below cannot go out.
        eventually { runBlocking { app.socketService!!.onSocketChangeConnectState.first() } == WSLog.Kind.Close }
        analytics.sendTimingAnalytic(TimingAnalyticDestination.SNSProfile)
        val action = AnalyticActionSocket.ViewAction(ObjectType.Session, 8, emptyList())
        analytics.sendActionAnalytic(action)
        // Both are stored locally instead; the SNS profile timing is stored under
        // /speed-networking.
        eventually { storedTimings().any { it.destination == "/speed-networking" } && storedActions().any { it.action.contains(action.uuid) } }
        assertTrue(timingsTo("/speed-networking").isEmpty())
        // Restarts the socket on the same port, so the URL in the system property still holds.
        server.startSocket("127.0.0.1", socketPort)
        // updateUserAccount reopens the socket and sends what was stored. The stored timing
        // disappears only after the server has it.
        runBlocking { app.updateUserAccount() }
        eventually { timingsTo("/speed-networking").isNotEmpty() && received("action").any { it.get("uuid").asString == action.uuid } }
        eventually { storedTimings().none { it.destination == "/speed-networking" } }
    }

    @Test
    fun workerUploadsTheStoredRowsByGroup() {
        // bram is account 1002, which is what the uploads are filtered by below.
        login("bram@example.org", "bram-pass")
        val actions = listOf(AnalyticActionSocket.ViewAction(ObjectType.Product, 1, emptyList()),
            AnalyticActionSocket.ViewAction(ObjectType.Product, 2, emptyList()))
        actions.forEach { analytics.sendActionAnalytic(it) }
        // A sponsor click on 55 is stored with the actions but uploaded on the Sponsor channel.
        analytics.saveSponsorAnalytics(AnalyticAction.Click, 55, AnalyticSponsorPlace.Banner)
        // Waits until at least the two actions and the sponsor click are stored.
        eventually { storedActions().size >= 3 }
        work(::AnalyticWorker)
        val uploads = server.analytics.uploads().filter { it.get("account")?.asString == "1002" }
        val normal = uploads.single { it.get("channel").asString == "Normal" }.getAsJsonArray("actions").map { it.asJsonObject.get("uuid").asString }
        assertTrue(normal.containsAll(actions.map { it.uuid }))
        val sponsor = uploads.single { it.get("channel").asString == "Sponsor" }
        // The sponsor upload must carry bram's token, event 101, the types JSON as a string, and
        // sponsor 55 on its first action.
        assertEquals(listOf("tok-bram-1002", "101", "{\"exhibitor\":true}", "55"), listOf(sponsor.get("token").asString,
            sponsor.get("event").asString, sponsor.get("types").asString, sponsor.getAsJsonArray("actions")[0].asJsonObject.get("sponsor").asString))
        // A successful upload leaves no stored actions.
        assertTrue(storedActions().isEmpty())
    }

    @Test
    fun logWorkerUploadsTheSocketLogAndRemovesIt() {
        login()
        val action = AnalyticActionSocket.ViewAction(ObjectType.Person, 9, emptyList())
        analytics.sendActionAnalytic(action)
        eventually { log().any { it.kind == WSLog.Kind.ActionReceived && it.info.contains(action.uuid) } }
        // Takes the ids of the log entries present before the upload; each of them must be gone
        // afterwards.
        val sent = log().map { it.id }
        work(::AnalyticLogWorker)
        val messages = server.analytics.logs().map { it.get("message").asJsonObject }
        // The uploaded log needs an Open entry with this device's fingerprint, and at least two
        // entries carrying the action's uuid.
        assertTrue(messages.any { it.get("state")?.asString == "Open" && it.get("fingerprint").asString == app.deviceUID })
        assertTrue(messages.count { it.get("uuid")?.asString == action.uuid } >= 2)        // sent, and acknowledged
        assertTrue(log().none { it.id in sent })
    }

    @Test
    fun ipInformationComesFromTheStandInAndItsCountryReachesTheSocket() {
        // Starts the server first, because updateIpInfo reads the IP information from it.
        server
        runBlocking { analytics.updateIpInfo() }
        // The server answers with country DE.
        eventually { app.ipInfo?.countryCode == "DE" }
        login()
        val action = AnalyticActionSocket.ViewAction(ObjectType.Brand, 10, emptyList())
        analytics.sendActionAnalytic(action)
        eventually { received("action").any { it.get("uuid").asString == action.uuid } }
        val message = received("action").first { it.get("uuid").asString == action.uuid }
        // The country travels in the message's connection object and the loopback address in its
        // data.
        assertEquals("DE", message.getAsJsonObject("connection").get("country").asString)
        assertEquals("127.0.0.1", data(message).get("ip").asString)
    }
}
