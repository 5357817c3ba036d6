/*
 * Integration tests against an `EventApiServer` that is started once per test class on the port of
 * the app's API URL. `signInAndSync` logs Anna in to event 101 and runs the first synchronisation,
 * after which each test reads the Room database through `CalendarSourceRepositoryImpl`. The tests
 * cover the per-kind queries over day windows, the conversion of one day's items into present
 * models with their minute spans, the `ScheduleActionState` rules for an exhibitor event, and the
 * schedule download request. The server is held in the companion's `started` and stopped in
 * `@AfterClass`; each test calls `signInAndSync` again, which reuses the server but repeats the
 * login and the synchronisation.
 */
package com.teldelor.demo.feature.list.schedule

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.presentmodel.BlockedTimePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.EventPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.MeetingPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.RoundTablePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SessionPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SpeedNetworkingPresentModel
import com.teldelor.demo.feature.list.schedule.data.CalendarSourceRepositoryImpl
import com.teldelor.demo.feature.list.schedule.data.ScheduleEventModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleSourceModel
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.session.viewmodel.ScheduleActionState
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.exhibitorevent.RelationExhibitoreventVisibleEntity
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.models.User
import com.teldelor.demo.synchronization.newSynchronization
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.Resource
import eventapi.EventApiServer
import kotlinx.coroutines.Dispatchers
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
import java.time.ZonedDateTime

/**
 * The schedule's data on the stand-in's data after a synchronization, for Anna, who has items of
 * every kind on the event's first two days (Europe/Berlin).
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleRepositoryTest {
    companion object {
        /**
         * Shared by all tests of the class so the port is bound only once; it is reset to null
         * after stopping so that a later class starts a new server.
         */
        private var started: EventApiServer? = null

        /** The stand-in on the port of the app's API URL setting, with Anna's event synchronized. */
        fun signInAndSync(): EventApiServer = runBlocking {
            val app = AppDelegate.instance
            // The server is started only when none is running, on the port from `apiUri` so that
            // the app's requests reach it.
            val server = started ?: EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA)).also {
                it.start("127.0.0.1", app.commonSettings.apiUri.port)
                started = it
            }
            // `!!` and `first` make the test fail at once if the event list is missing or has no
            // exhibition 101.
            val pojo = ApiSimpleRepository().requestEventsList(app.commonSettings.appId, "en").data!!.exhibitions!!.first { it.id == 101L }
            val user = User(ApiRequest.apiSimple.login("anna@example.org", "anna-pass", 101L, "en"), app.cryptAEAD, 101L)
            // The event is set before the user is marked as logged in, and only then does the
            // synchronisation run.
            app.setNewEvent(pojo, user)
            app.userLogged(user, 101L)
            // `newSynchronization` may give null, which `!!` turns into a failure; the first
            // synchronisation must also report success.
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

    /**
     * Takes only the first list the flow emits and maps it to ids; `runBlocking` lets the
     * synchronous tests wait for it.
     */
    private fun <T> Flow<List<T>>.ids(id: (T) -> Long) = runBlocking { first().map(id) }

    @Test
    fun eachDayGivesTheUsersItemsOfEachKind() {
        signInAndSync()
        val repository = CalendarSourceRepositoryImpl(AppDelegate.instance.dbRoom)
        val user = 1001L
        // A day is the span from local midnight to the next midnight in epoch seconds; `plusDays`
        // on the zoned time keeps the span right on days whose length differs.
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
            // Day 2 draws on different queries than day 1 (incoming meetings, attended events,
            // moderated round tables), each with its own single id.
            assertEquals(listOf(802L), incomingMeetings(s2, e2).ids { it.id })
            assertEquals(listOf(402L), attendEvents(s2, e2, user).ids { it.id })
            assertEquals(listOf(502L), roundTableModerated(s2, e2, user).ids { it.id })
            assertEquals(listOf(602L), blockedTime(s2, e2).ids { it.id })
            assertEquals(listOf(1102L), speedNetworkingSession(s2, e2).ids { it.id })
            // The round table on day 2 comes only from the moderated query, so the plain query is
            // empty for that day.
            assertEquals(emptyList<Long>(), roundTable(s2, e2, user).ids { it.id })
            // This query takes no day window and returns three entries in all, against one blocked
            // time on each of the two days checked above.
            assertEquals(3, blockedTimeTimes().ids { it }.size)
        }
    }

    /** A day's items of each kind, in minutes of the event's day, with the sides, names and topics the rows show. */
    @Test
    fun theDaysItemsBecomePresentModels() {
        signInAndSync()
        val repository = CalendarSourceRepositoryImpl(AppDelegate.instance.dbRoom)
        val startOfDay = LocalDate.of(2026, 10, 1).atStartOfDay(zone)
        val (s, e) = startOfDay.toEpochSecond() to startOfDay.plusDays(1).toEpochSecond()
        val groups = runBlocking {
            // The six groups keep this order, and the expected model classes below follow it.
            listOf(repository.speakerModeratorSessions(s, e, 1001).first(), repository.confirmedMeetings(s, e).first(),
                repository.blockedTime(s, e).first(), repository.roundTable(s, e, 1001).first(),
                repository.speedNetworkingSession(s, e).first(), repository.optionalEvents(s, e, 1001).first())
        }.map { ScheduleSourceModel(it, 7) }
        // The flag and string arguments are fixed so that one day's groups can be converted.
        val models = CalendarTransformationHelper.transformToPresentList(groups, null, emptyList(), ColorsConfig(), 1001,
            startOfDay, "", true, false, "EUR", false)
        assertEquals(listOf(SessionPresentModel::class, MeetingPresentModel::class, BlockedTimePresentModel::class,
            RoundTablePresentModel::class, SpeedNetworkingPresentModel::class, EventPresentModel::class), models.map { it::class })
        // Start and end are minutes from the day's start; for example 840 to 900 is 14:00 to
        // 15:00.
        assertEquals(listOf(840 to 900, 900 to 930, 960 to 1020, 1080 to 1140, 1200 to 1260, 960 to 990),
            models.map { (it as ScheduleItemInterface).start to it.end })
        val meeting = models[1] as MeetingPresentModel
        // Anna (1001) must be the only person on her side of the meeting and account 1002 the only
        // one on the other side.
        assertEquals(listOf(1001L, 1002L), listOf(meeting.participantsYourSide!!.single().accountId, meeting.participantsOtherSide!!.single().accountId))
        assertEquals("Quay Cranes Ltd", meeting.companyName)
        // A blocked-time row shows the user's name as its company name and "position, company" as
        // its location.
        assertEquals("Anna Berg" to "Planner, Port Authority", (models[2] as BlockedTimePresentModel).let { it.companyName to it.companyLocation })
        assertEquals(listOf(511L), (models[3] as RoundTablePresentModel).topics.map { it.entity.id })
    }

    /** Who may add an exhibitor event, and who goes to the running online meeting instead. */
    @Test
    fun eventActionFollowsTheUsersPart() {
        signInAndSync()
        val db = AppDelegate.instance.dbRoom
        // Room queries run on the IO dispatcher here, because Room rejects database access on the
        // main thread unless that is allowed.
        val anna = runBlocking(Dispatchers.IO) { db.accountDAO().userAccount(1001) }
        val now = ZonedDateTime.now()
        val event = runBlocking { CalendarSourceRepositoryImpl(db).optionalEvents(0, Long.MAX_VALUE, 1001).first().single() }
            .let { it.copy(event = it.event.copy(start = now.minusMinutes(5), end = now.plusHours(1), isOnline = true)) }
        // `updateScheduleActionState` changes the model in place, and this helper returns the
        // state it sets.
        fun ScheduleEventModel.state(user: UserAccount?) = apply { updateScheduleActionState(user) }.scheduleActionState
        assertEquals(ScheduleActionState.Hide, event.state(null))
        assertEquals(ScheduleActionState.Scheduled, event.state(anna))
        // Listing Anna as a speaker of the running online event turns her action into joining the
        // meeting.
        assertEquals(ScheduleActionState.GoToMeeting, event.copy(speakers = listOf(AccountLiteDbModel(anna!!.account))).state(anna))
        // A visibility restriction for category 99 hides the action from Anna.
        val restricted = event.copy(accessRestriction = listOf(RelationExhibitoreventVisibleEntity(event.id, SessionVisibleItem.Category(99))))
        assertEquals(ScheduleActionState.Hide, restricted.state(anna))
        // The restriction flag is set even when `favorite` is null.
        assertTrue(restricted.copy(favorite = null).apply { updateScheduleActionState(anna) }.hasAccessRestriction)
    }

    @Test
    fun downloadScheduleAsksTheStandInToSendIt() {
        val server = signInAndSync()
        var answer: Resource<*>? = null
        // The result arrives through the callback; `runBlocking` waits until `downloadSchedule`
        // returns before it is checked.
        runBlocking { CalendarSourceRepositoryImpl(AppDelegate.instance.dbRoom).downloadSchedule { answer = it } }
        assertEquals(Resource.Status.Success, answer?.status)
        // The server must have received exactly one request for "scheduleexport".
        assertEquals(1, server.requests("scheduleexport"))
    }
}
