/*
 * Drives the schedule screen end to end through the app's UI and the in-process event server: each
 * test opens the main menu, taps Schedule, then taps days, tabs, rows, buttons, menus and dialogs
 * and waits with until for the text or activity that should follow. Before each test, sessionToday
 * adds a session late today and links it to the user, so opening the schedule can wait on its
 * title to know the day's data has loaded. Helpers read the visible screen through the window's
 * view tree: content picks the shown RecyclerView among the pages, shownTitles reads its shown
 * texts, and day builds a date strip label. After checking a profile, tests point the harness's
 * current activity back at the main screen so the next tap lands on the schedule again. Effects on
 * the server, such as removal and the export call, are checked through its record ids and request
 * counts.
 */
package com.teldelor.demo.feature.list.schedule

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.feature.list.schedule.content.ScheduleCalendarFragment
import com.teldelor.demo.feature.list.schedule.content.holder.CurrentTimeViewHolder
import com.teldelor.demo.feature.list.schedule.content.holder.TimeDividerViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleHeaderViewHolder
import com.teldelor.demo.feature.profile.meeting.MeetingProfileActivity
import com.teldelor.demo.feature.profile.schedule.blockedTime.BlockedTimeProfileActivity
import com.teldelor.demo.feature.profile.session.SessionProfileActivity
import com.teldelor.demo.feature.profile.session.speednetworking.SNSProfileActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.notification.PushNotificationService
import com.teldelor.demo.profile.roundtable.RTProfileActivity
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The schedule, opened from the main menu on the stand-in's data: Anna's items of every kind on
 * the event's first two days (1 and 2 October), and a session of her schedule late today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class ScheduleScreenTest : ScreenTest() {
    /**
     * Both today and the session start below are computed in this zone, so they agree with each
     * other whatever the machine's own zone is.
     */
    private val zone = ZoneId.of("Europe/Berlin")
    private val today = LocalDate.now(zone)

    @Before
    fun sessionToday() {
        // Start of today in the zone plus 23 hours, as epoch seconds; the session runs 1800
        // seconds, half an hour, so it lies on today's date.
        val start = today.atStartOfDay(zone).plusHours(23).toEpochSecond()
        server.putRecord(101, null, "session", JsonObject().apply {
            addProperty("id", 303); addProperty("uid", "s-303"); addProperty("start", start); addProperty("end", start + 1800)
            addProperty("title", "Late debrief"); addProperty("online", 0); addProperty("language_id", 1); addProperty("visible_all", 1); addProperty("basket_progress", 0)
        })
        // Linking record 303 under event 101 and user 1001 is what puts the session into the
        // user's own schedule; the removal test checks that this same id is gone from the server
        // afterwards.
        server.putRecord(101, 1001, "user_exhibitorevent", JsonObject().apply { addProperty("id", 303) })
    }

    /**
     * Waiting for today's late session means each test continues only once the schedule is open on
     * today with its data shown.
     */
    private fun openSchedule() {
        openMainMenu()
        tap("Schedule")
        shows("Late debrief")
    }

    /**
     * Builds the date strip label that tap searches for: the short weekday name in the default
     * locale, a space, then the day of the month, so a Thursday the 1st gives "Thu 1" in English.
     */
    private fun day(date: LocalDate) = "${date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())} ${date.dayOfMonth}"

    /**
     * Selects the tab at the given index on the first TabLayout in the window; the !! fails the
     * test if there is no such tab.
     */
    private fun tab(index: Int) = views(current.window.decorView).filterIsInstance<TabLayout>().first().getTabAt(index)!!.select()

    /** The shown tab's list (or grid). */
    private fun content() = views(current.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.content_view && it.isShown }

    /**
     * Texts of every TextView shown inside the visible list, in the order views returns them; a
     * title inside a hidden view is left out.
     */
    private fun shownTitles() = content().let { list -> views(list).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }

    @Test
    fun theTabsShowTheDaysItemsInTimeOrderInTheListAndInTheGrid() {
        openSchedule()
        tap(day(LocalDate.of(2026, 10, 1)))
        shows("Crane pricing")
        // The first day's titles in time order; the check below drops all other texts, such as
        // times and headers, so only the relative order of these seven counts.
        val order = listOf("Opening keynote", "Automated terminals", "Crane pricing", "Press lunch", "Crane demo", "Round table: green ports", "Speed networking: shipping")
        until { shownTitles().filter { it in order } == order }
        // an hour header above each hour's items: 12, 14, 15, 16, 18 and 20 o'clock
        assertEquals(6, content().let { list -> (0 until list.childCount).count { list.getChildViewHolder(list.getChildAt(it)) is ScheduleHeaderViewHolder } })
        // Each later tab narrows the day: tab 1 keeps "Automated terminals" and drops "Opening
        // keynote", tab 2 does the reverse.
        tab(1)
        until { shownTitles().contains("Automated terminals") && !shownTitles().contains("Opening keynote") }
        tab(2)
        until { shownTitles().contains("Opening keynote") && !shownTitles().contains("Automated terminals") }
        tab(0)
        until { shownTitles().contains("Crane pricing") }
        // The view-type button switches the shown tab from list to grid; there only membership is
        // checked with containsAll, not order.
        views(current.window.decorView).first { it.id == R.id.view_type_btn && it.isShown }.performClick()
        until { content().adapter is com.teldelor.demo.feature.list.schedule.content.CalendarViewAdapter && shownTitles().containsAll(order) }
    }

    @Test
    fun theDatesStripSelectsADayAndTodayShowsTheCurrentTimeAtItsRow() {
        openSchedule()
        tap(day(LocalDate.of(2026, 10, 2)))
        // The other day must also hide today's late session, which shows the strip replaced the
        // day rather than adding to it.
        until { texts().contains("Hull survey") && !texts().contains("Late debrief") }
        tap(day(today))
        shows("Late debrief")
        views(current.window.decorView).first { it.id == R.id.view_type_btn && it.isShown }.performClick()
        // The indexing below reaches rows[96] at 23:45 or later (1439 / 15 = 95, plus one), so the
        // grid must have laid out more than 97 children before they are read; the 4000dp height
        // from @Config is what lets a RecyclerView create that many at once.
        until { content().adapter is com.teldelor.demo.feature.list.schedule.content.CalendarViewAdapter && content().childCount > 97 }
        val grid = content()
        val holders = (0 until grid.childCount).map { grid.getChildViewHolder(grid.getChildAt(it)) }
        // single fails if the grid shows no current-time marker or more than one.
        val marker = holders.single { it is CurrentTimeViewHolder }.itemView
        // Minutes since local midnight: 14:37 gives 877, and 877 / 15 = 58, so rows[58] and
        // rows[59] bracket the marker.
        val minutes = ZonedDateTime.now(zone).let { it.hour * 60 + it.minute }
        // the rows come first, one per quarter hour: the marker lies between its quarter's row and the next
        val rows = holders.filterIsInstance<TimeDividerViewHolder>().map { it.itemView }
        val centre = (marker.top + marker.bottom) / 2
        val row = rows[minutes / 15]
        val next = rows[minutes / 15 + 1]
        // The marker's centre must lie between the middle of its quarter's row and the middle of
        // the next; the message prints the positions when it fails.
        assertTrue("$centre in ${row.top}..${next.bottom}", centre >= (row.top + row.bottom) / 2 && centre <= (next.top + next.bottom) / 2)
    }

    @Test
    fun eachKindOpensItsProfile() {
        openSchedule()
        tap(day(LocalDate.of(2026, 10, 1)))
        shows("Speed networking: shipping")
        val main = current
        // Taps a title and returns the next intent the app started, so the meeting is checked by
        // the class and id it asks for rather than by the screen it shows.
        fun opens(title: String) = run { tap(title); shadowOf(app).nextStartedActivity }
        opens("Crane pricing").let {
            assertEquals(MeetingProfileActivity::class.java.name, it.component!!.className)
            // 0 is the default, returned only when the id extra is missing.
            assertEquals(801L, it.getLongExtra(MeetingProfileActivity.EXTRA_ID, 0))
        }
        // Each of these kinds must open its own profile class showing the tapped title.
        for ((title, screen) in listOf(
            "Press lunch" to BlockedTimeProfileActivity::class.java,
            "Round table: green ports" to RTProfileActivity::class.java,
            "Speed networking: shipping" to SNSProfileActivity::class.java,
        )) {
            tap(title)
            until { screen.isInstance(current) }
            shows(title)
            // Points the harness back at the schedule's activity so the next tap searches its
            // views, not the profile's.
            current = main
        }
        tap("Automated terminals")
        until { current is SessionProfileActivity }
        shows("Automated terminals")
        current = main
    }

    /**
     * Pushes about a session and a meeting, tapped in the system's list: the schedule opens with the item's profile and
     * the notification is marked read; a push about an unknown session leaves the schedule on its day.
     */
    @Test
    fun aTappedPushOpensItsSessionOrMeetingFromTheSchedule() {
        openMainMenu()
        val main = current
        // Without this runtime permission the notification manager posts nothing on newer Android
        // versions.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Puts an unread notification record on the server, delivers a matching push with the same
        // id to the push service, waits until it is posted under that id, then starts the intent a
        // tap on it would send.
        fun tapPush(id: Int, actionType: String, info: String) {
            server.putRecord(101, 1001, "user_notification", JsonObject().apply {
                addProperty("id", id); addProperty("uuid", "n-$id"); addProperty("readed", 0); addProperty("owner", 1001); addProperty("time", 1735689000)
            })
            Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(
                "id" to "$id", "uuid" to "n-$id", "title" to "Push $id", "body" to "Open it", "actionType" to actionType, "info" to info, "receiver" to "1001")).build())
            until { shown.getNotification(id) != null }
            start(shadowOf(shown.getNotification(id).contentIntent).savedIntent)
        }
        val db = delegate.dbRoom.openHelper.readableDatabase
        // True only once the local row exists with readed set to 1; a missing row counts as
        // unread.
        fun read(id: Int) = db.query("SELECT readed FROM user_notification WHERE id = $id").use { it.moveToFirst() && it.getInt(0) == 1 }

        tapPush(961, "session", "302")
        until { current is SessionProfileActivity }
        shows("Automated terminals")
        // The read mark is awaited on its own, after the profile has shown.
        until { read(961) }
        tapPush(962, "appointment", "802")
        until { current is MeetingProfileActivity && current.intent.getLongExtra(MeetingProfileActivity.EXTRA_ID, 0) == 802L }
        // 999 matches no session: the app opens a new main screen on today's schedule, not the one
        // saved as main, and starts no profile.
        tapPush(963, "session", "999")
        until { current is MainActivity && current != main && texts().contains("Late debrief") }
        // One more second of main-looper time lets any delayed start happen before the check that
        // none was queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aSessionIsRemovedFromTheScheduleAfterTheConfirmation() {
        openSchedule()
        // Climbs from the title's TextView through its parents to the view whose parent is the
        // list, that is the row holding the title, so the schedule button clicked is that row's
        // own.
        val row = generateSequence(views(content()).first { it is TextView && it.text == "Late debrief" }) { it.parent as? View }
            .first { it.parent == content() }
        row.findViewById<View>(R.id.schedule_button).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { !texts().contains("Late debrief") }
        // The removal reaches the server: the 303 link added in sessionToday is gone from its
        // records.
        assertFalse(server.recordIds(101, 1001, "user_exhibitorevent").contains(303L))
    }

    @Test
    fun theFilterNarrowsTheItemsAndKeepsItsState() {
        openSchedule()
        tap(day(LocalDate.of(2026, 10, 1)))
        shows("Crane pricing")
        // Opens the filter dialog from the shown button and returns it once it shows; it is called
        // twice, so the second call reads the state the first one left.
        fun filters(): androidx.appcompat.app.AlertDialog {
            views(current.window.decorView).first { it.id == R.id.filter_by_button && it.isShown }.performClick()
            until { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
            return ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        }
        filters().let { dialog ->
            val list = dialog.listView
            // Items carry a prefix before ": ", hence endsWith here and substringAfter below;
            // first fails if the label is absent.
            val meetings = (0 until list.count).first { (list.getItemAtPosition(it) as CharSequence).endsWith("Confirmed meetings") }
            // Clicking the item unchecks it; the states read back in the second dialog confirm
            // that it started checked.
            list.performItemClick(list, meetings, meetings.toLong())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Only meetings go: the meeting "Crane pricing" disappears while the blocked time "Press
        // lunch" stays.
        until { !texts().contains("Crane pricing") && texts().contains("Press lunch") }
        filters().let { dialog ->
            val list = dialog.listView
            // Maps each label, without its prefix, to its checked state; a label with no ": " maps
            // under its whole text, and a missing label gives null, which fails both assertions.
            val states = (0 until list.count).associate { list.getItemAtPosition(it).toString().substringAfter(": ") to list.isItemChecked(it) }
            assertEquals(false, states["Confirmed meetings"])
            assertEquals(true, states["Blocked time"])
        }
    }

    @Test
    fun theMenuAsksTheStandInForTheScheduleAndOpensTheCalendarSyncThatTheConfigEnables() {
        // Changed on the server before the app opens anything, so the event config the app reads
        // already turns the calendar sync on.
        server.eventInfo(101).getAsJsonObject("config").addProperty("googleCalendarSync", true)
        openSchedule()
        fun choose(item: String) {
            // Opens the overflow menu item, then clicks the entry with the given text in the popup
            // it shows; first fails if there is no such entry.
            shadowOf(current).clickMenuItem(R.id.action_schedule_more)
            views(shadowOf(app).latestPopupWindow.contentView).first { it is TextView && it.text == item }.performClick()
        }
        choose("Download schedule")
        shows("Your schedule was sent to your e-mail")
        // Exactly one export request reaches the server for the single tap.
        assertEquals(1, server.requests("scheduleexport"))
        choose("Sync to calendar")
        until { current is com.teldelor.demo.schedule.calendar.SyncToCalendarActivity }
    }
}
