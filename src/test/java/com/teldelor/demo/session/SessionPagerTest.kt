/*
 * Opens the sessions pager inside MainActivity from the menu, from a link with filters and through
 * MainActivity.openMenu with argument bundles, and checks its tabs and which session profile a
 * row, a notification or a hybrid link opens. Before each test, putSession adds online session 303
 * with online_type 1 to event 101, which gives the pager its On demand tab. The timer test ends
 * that session in the local database and fires the view model's private countDownTimer by hand,
 * after which the tab must be gone.
 */
package com.teldelor.demo.session

import android.app.Activity
import android.net.Uri
import android.os.CountDownTimer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.feature.profile.session.SessionProfileActivity
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.tools.utils.links.LocalLinkFabric
import eventapi.EventApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/**
 * The sessions pager, opened from the main menu after the download from the stand-in, which also
 * holds an on-demand session that is running now.
 */
@RunWith(RobolectricTestRunner::class)
class SessionPagerTest : ScreenTest() {
    /** Puts the online session [id] into the stand-in's event, with the [extra] fields. */
    private fun putSession(id: Long, start: Long, end: Long, title: String, vararg extra: Pair<String, Number>) {
        // Every session gets these fields; [extra] entries are added last, and addProperty
        // replaces an existing key, so an extra can override them.
        server.putRecord(101, null, "session", JsonObject().apply {
            addProperty("id", id); addProperty("uid", "s-$id"); addProperty("start", start); addProperty("end", end)
            addProperty("title", title); addProperty("online", 1)
            addProperty("language_id", 1); addProperty("visible_all", 1); addProperty("basket_progress", 0)
            extra.forEach { (name, value) -> addProperty(name, value) }
        })
    }

    @Before
    fun sessionOnDemand() = putSession(303, 1700000000, 4102444800, "Harbour webinar", "online_type" to 1)

    /**
     * True when a shown tab's text equals [text]; used both to wait for a tab and to wait for it
     * to vanish.
     */
    private fun tab(text: String) = views(current.window.decorView).any { it is com.google.android.material.tabs.TabLayout.TabView && it.isShown && it.tab?.text == text }

    @Test
    fun theMenuItemOpensThePagerWithItsTabsAndARowOpensTheSessionProfile() {
        openMainMenu()
        tap("Conference")
        shows("Opening keynote")
        until { tab("Sessions") && tab("On demand") }
        tap("On demand")
        shows("Harbour webinar")
        // the on-demand session ends; its tab goes on the timer's tick (the host's timers run when told)
        delegate.dbRoom.openHelper.writableDatabase.execSQL("UPDATE session SET `end`=1700000001 WHERE id=303")
        val pager = (current as MainActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as SessionPagerFragment
        // The timer is private to SessionPagerViewModel and is reached by reflection.
        val timer = SessionPagerViewModel::class.java.getDeclaredField("countDownTimer").apply { isAccessible = true }
        shadowOf(timer.get(pager.slidingViewModel) as CountDownTimer).invokeFinish()
        Thread.sleep(1000)
        shadowOf(timer.get(pager.slidingViewModel) as CountDownTimer).invokeTick(0)
        until { !tab("On demand") }
        tap("Opening keynote")
        until { current is SessionProfileActivity }
        shows("Opening keynote")
    }

    @Test
    fun aLinksFiltersNarrowTheSessions() {
        putSession(302, 1790856000, 1790859600, "Automated terminals", "category" to 2)
        openMainMenu()
        // The query parameter holds a URL-encoded JSON list of filters, here one sessiontrack
        // filter with id 1, which leaves out session 302.
        LocalLinkFabric.handleLink(Uri.parse("http://127.0.0.1:8085/web/sessions?query=" + Uri.encode("""[{"type":"sessiontrack","ids":[1]}]""")), current)
        shows("Opening keynote")
        assertFalse(texts().contains("Automated terminals"))
    }

    @Test
    fun aNotificationOrAHybridLinkOpensThatSessionsProfileAndTheArgumentsChooseTheTab() {
        openMainMenu()
        // The bundle picks the On demand tab on opening.
        MainActivity.openMenu(current, null, ApplicationMenuType.Sessions, SessionPagerFragment.bundleForOndemandsTab())
        until { tab("On demand") }
        shows("Harbour webinar")
        // Notification 901 names session 301, whose profile must open and whose notification must
        // be marked read.
        MainActivity.openMenu(current, null, ApplicationMenuType.Sessions, SessionPagerFragment.bundleForNotificationSessionById(901, 301))
        until { current is SessionProfileActivity }
        shows("Opening keynote")
        // readed must turn 1 for that notification.
        until { delegate.dbRoom.openHelper.readableDatabase.query("SELECT readed FROM user_notification WHERE id=901").use { it.moveToFirst() && it.getInt(0) == 1 } }
        current.finish()
        // A freshly built and set-up MainActivity becomes current, so the hybrid link is opened
        // from a new host.
        current = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The hybrid link names its session by uid instead of id.
        MainActivity.openMenu(current, null, ApplicationMenuType.Sessions, SessionPagerFragment.bundleForHybridSessionByUid(DeepLinkHybrid("s-302")))
        until { current is SessionProfileActivity }
        shows("Automated terminals")
        assertFalse(texts().contains("Opening keynote"))
    }
}
