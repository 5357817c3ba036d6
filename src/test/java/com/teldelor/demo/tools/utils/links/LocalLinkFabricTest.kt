/*
 * Drives LocalLinkFabric on top of the inherited ScreenTest members (server, current, until,
 * shows, app, start). Links are opened against the running MainActivity. Each step then waits
 * until both the expected screen and the expected callback pair appear. The tests cover in-app
 * routes, a push notification whose link also stores an analytics timing, and a fallback to a
 * custom tab. They also cover links inside a profile's HTML description.
 */
package com.teldelor.demo.tools.utils.links

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import com.teldelor.demo.feature.profile.meeting.MeetingProfileActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.notification.PushNotificationService
import com.teldelor.demo.profile.person.PersonProfileActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's links: routed to its screens by [LocalLinkFabric], others opened in a custom tab. */
@RunWith(RobolectricTestRunner::class)
class LocalLinkFabricTest : ScreenTest() {
    /**
     * The event's web front. Every test link is built on this base.
     */
    private val front = "http://127.0.0.1:8085/web"
    /**
     * The last (success, web) pair from handleLink's callback, or null while none has arrived.
     */
    private var reported: Pair<Boolean, Boolean>? = null

    private fun open(link: String) {
        // Cleared first so that a pair left over from the previous link cannot satisfy the next
        // wait.
        reported = null
        LocalLinkFabric.handleLink(Uri.parse(link), current) { success, web -> reported = success to web }
    }

    /**
     * The id of the current destination in the main nav host, or null when the current activity is
     * not MainActivity.
     */
    private fun destination() = (current as? MainActivity)?.let { Navigation.findNavController(it, R.id.main_nav_host).currentDestination?.id }

    private fun backToMain() {
        current.finish()
        // A freshly set-up MainActivity, so the next link is handled from the main screen again.
        current = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun linksReachTheirScreensAndOthersAreReportedForTheWeb() {
        // A custom_block menu entry is added to event 101's config before the main menu loads it.
        // This lets the app-page link below find a page.
        server.eventInfo(101).getAsJsonObject("config").getAsJsonArray("menu")
            .add(JsonParser.parseString("""{"id": 7, "icon": "visit", "type": "custom_block", "title": {"en": "Plan your visit"}, "order": 7}"""))
        openMainMenu()
        open("$front/app-page/visit")
        // Profile and app-page links report (true, true), while schedule, meeting and sessions
        // links report (true, false).
        until { destination() == R.id.customBlockFragment && reported == (true to true) }
        val page = (current as MainActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        until { (page.view as? TextView)?.text?.toString().equals("Plan your visit", ignoreCase = true) }
        open("$front/profile/show/1003")
        until { current is PersonProfileActivity && reported == (true to true) }
        shows("Carla Moreno")
        backToMain()
        open("$front/moderator/carla-moreno")
        until { current is PersonProfileActivity && reported == (true to true) }
        backToMain()
        open("$front/profile/schedule")
        until { destination() == R.id.scheduleFragment && reported == (true to false) }
        // Empty selectedTime and id values still lead to the schedule. Only with both set does the
        // meeting profile open.
        open("$front/profile/meetings?selectedTime=&id=")
        until { destination() == R.id.scheduleFragment && reported == (true to false) }
        open("$front/profile/schedule?selectedTime=")
        until { destination() == R.id.scheduleFragment && reported == (true to false) }
        open("$front/profile/meetings?selectedTime=1790859600000&id=801")
        until { current is MeetingProfileActivity && reported == (true to false) }
        shows("Meeting 801")
        backToMain()
        // The sessions filter travels as URL-encoded JSON in the query parameter.
        open("$front/sessions?query=" + Uri.encode("""[{"type":"isnew"}]"""))
        until { destination() == R.id.sessionPagerFragment && reported == (true to false) }
        val pager = (current as MainActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager.primaryNavigationFragment!!
        // Waits until one of the pager's child fragments has received the query in its arguments.
        until { pager.childFragmentManager.fragments.any { it.arguments?.containsKey(LocalLinkFabric.QueryArgument) == true } }
        open("$front/exhibitors")
        // This link is not routed and reports (false, true).
        until { reported == (false to true) }
    }

    @Test
    fun aNotificationLinkSendsItsAnalyticAndOpensTheLink() {
        openMainMenu()
        // Without this permission, no notification reaches the shadow manager that the test waits
        // on.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // stat_list_id 77 is the message id that the analytics check looks for below.
        val data = mapOf("id" to "951", "uuid" to "n-951", "title" to "Meet Carla", "body" to "She speaks today", "actionType" to "system",
            "action_url" to "/profile/show/1003", "stat_list_id" to "77")
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
        val manager = app.getSystemService(NotificationManager::class.java)
        until { shadowOf(manager).allNotifications.isNotEmpty() }
        // Starts the intent saved in the notification's content intent, as a tap would.
        start(shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent)
        until { current is PersonProfileActivity }
        shows("Carla Moreno")
        // Polls the analytics repository until a timing for message 77 is stored.
        until { runBlocking { delegate.getAnalyticManager().repository.timingToSend() }.any { it.messageId == 77 } }
        // a link that the app does not take opens in a custom tab, on the event's web front
        backToMain()
        // The front and the relative path are joined, and the result is started as an ACTION_VIEW
        // intent. The test checks that intent while MainActivity stays current.
        LocalLinkFabric.openNotificationLink(current, front, "/exhibitors", null)
        val tab = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("$front/exhibitors", tab.dataString)
        assertTrue(current is MainActivity)
    }

    @Test
    fun aLinkToTheEventsSiteInAProfilesTextOpensItsScreen() {
        // Dev's record with a link to Carla's profile in his about text
        val dev = JsonParser.parseString("""{"id": 1004, "firstName": "Dev", "lastName": "Patel", "barCode": "D1004", "gdpr": 1, "speaker": 0,
            "moderator": 0, "signature": "v1", "is_buyer": 1, "status": 1, "meeting_enable": 1, "message_enable": 1, "meetings_allowed": 1,
            "chats_allowed": 1, "description": "Ask Carla: $front/profile/show/1003 or at <a href='$front/exhibitor/2001'>her stand</a>"}""").asJsonObject
        // Registers the visitor record under event 101 so that the profile screen can load it.
        server.putRecord(101, null, "visitors", dev)
        openMainMenu()
        FlagPersonProfile.showProfileBy(current, 1004, null)
        until { current is PersonProfileActivity }
        shows("Ask Carla")
        val about = views(current.window.decorView).filterIsInstance<TextView>().first { it.text.contains("Ask Carla") }
        // Maps each URL span to the text it covers. The plain link is keyed by the address itself,
        // and the anchor is keyed by its label.
        val links = (about.text as Spanned).let { t -> t.getSpans(0, t.length, URLSpan::class.java).associateBy { t.substring(t.getSpanStart(it), t.getSpanEnd(it)) } }
        assertEquals("$front/exhibitor/2001", links["her stand"]?.url)
        links.getValue("$front/profile/show/1003").onClick(about)
        // The profile screen was started for account 1003, the id in the clicked link.
        until { current.intent.getLongExtra(PersonProfileActivity.ARG_ACCOUNT_ID, 0) == 1003L }
        shows("Carla Moreno")
    }
}
