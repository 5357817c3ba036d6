package com.teldelor.demo.feature.list.schedule

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.schedule.data.CalendarSourceRepositoryImpl
import com.teldelor.demo.models.User
import com.teldelor.demo.synchronization.newSynchronization
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import eventapi.EventApiServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths
import java.time.LocalDate
import java.time.ZoneId

/**
 * The schedule's data on the stand-in's data after a synchronization, for Anna, who has items of
 * every kind on the event's first two days (Europe/Berlin).
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleRepositoryTest {
    companion object {
        private var started: EventApiServer? = null

        /** The stand-in on the port of the app's API URL setting, with Anna's event synchronized. */
        fun signInAndSync(): EventApiServer = runBlocking {
            val app = AppDelegate.instance
            val server = started ?: EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA)).also {
                it.start("127.0.0.1", app.commonSettings.apiUri.port)
                started = it
            }
            val pojo = ApiSimpleRepository().requestEventsList(app.commonSettings.appId, "en").data!!.exhibitions!!.first { it.id == 101L }
            val user = User(ApiRequest.apiSimple.login("anna@example.org", "anna-pass", 101L, "en"), app.cryptAEAD, 101L)
            app.setNewEvent(pojo, user)
            app.userLogged(user, 101L)
            assertTrue(newSynchronization(RuntimeEnvironment.getApplication())!!.startFirstSynchro("en"))
            server
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            started?.stop()
            started = null
        }
    }

    private val zone = ZoneId.of("Europe/Berlin")

    private fun <T> Flow<List<T>>.ids(id: (T) -> Long) = runBlocking { first().map(id) }

    @Test
    fun eachDayGivesTheUsersItemsOfEachKind() {
        signInAndSync()
        val repository = CalendarSourceRepositoryImpl(AppDelegate.instance.dbRoom)
        val user = 1001L
        fun day(d: Int) = LocalDate.of(2026, 10, d).atStartOfDay(zone).let { it.toEpochSecond() to it.plusDays(1).toEpochSecond() }
        val (s1, e1) = day(1)
        val (s2, e2) = day(2)
        with(repository) {
            assertEquals(listOf(302L), speakerModeratorSessions(s1, e1, user).ids { it.id })
            assertEquals(listOf(301L), optionalSessions(s1, e1, user).ids { it.id })
            assertEquals(listOf(801L), confirmedMeetings(s1, e1).ids { it.id })
            assertEquals(listOf(401L), optionalEvents(s1, e1, user).ids { it.id })
            assertEquals(listOf(601L), blockedTime(s1, e1).ids { it.id })
            assertEquals(listOf(501L), roundTable(s1, e1, user).ids { it.id })
            assertEquals(listOf(1101L), speedNetworkingSession(s1, e1).ids { it.id })
            assertEquals(listOf(802L), incomingMeetings(s2, e2).ids { it.id })
            assertEquals(listOf(402L), attendEvents(s2, e2, user).ids { it.id })
            assertEquals(listOf(502L), roundTableModerated(s2, e2, user).ids { it.id })
            assertEquals(listOf(602L), blockedTime(s2, e2).ids { it.id })
            assertEquals(listOf(1102L), speedNetworkingSession(s2, e2).ids { it.id })
            assertEquals(emptyList<Long>(), roundTable(s2, e2, user).ids { it.id })
            assertEquals(2, blockedTimeTimes().ids { it }.size)
        }
    }

    @Test
    fun downloadScheduleAsksTheStandInToSendIt() {
        val server = signInAndSync()
        var answer: Resource<*>? = null
        runBlocking { CalendarSourceRepositoryImpl(AppDelegate.instance.dbRoom).downloadSchedule { answer = it } }
        assertEquals(Resource.Status.Success, answer?.status)
        assertEquals(1, server.requests("scheduleexport"))
    }
}
