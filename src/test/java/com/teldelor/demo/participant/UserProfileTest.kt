/*
 * Drives the user's own profile inside MainActivity, reached from the main menu and through an
 * activation link, and checks what it shows, where its tiles lead and what its edit and activation
 * flows leave behind. myProfile looks the fragment up again at each step instead of keeping it, so
 * every step acts on the instance that is primary at that moment. Each step waits with until
 * before touching the next screen. Both a saved edit and the last activation step are judged by
 * the unique work "SynchroManagerEvent.now" being enqueued in WorkManager.
 */
package com.teldelor.demo.participant

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My profile, opened from the main menu after the download from the stand-in, logged in as Anna. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest : ScreenTest() {
    /**
     * Reaches the fragment as the nav host's primary navigation fragment; the !! and the cast
     * throw instead of returning null when the host is missing or another destination is primary.
     */
    private fun myProfile() = (current as MainActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
        .childFragmentManager.primaryNavigationFragment as UserProfileFragment

    @Test
    fun myProfileShowsTheAccountItsTilesOpenFavouritesAndScheduleAndASavedEditSyncsAndCloses() {
        // Records the user's own category (account 1001 in category 2) for event 101 before the
        // menu opens, so the profile has an own category to list.
        server.putRecord(101, null, "relation_visitor_category_own", JsonObject().apply { addProperty("account", 1001); addProperty("category", 2) })
        // Points the event's apiUrl at the test server, which is why the edit page's URL checked
        // below must start with server.url().
        server.eventInfo(101).addProperty("apiUrl", server.url())
        openMainMenu()
        tap("My profile")
        listOf("Anna Berg", "Port Authority", "Planner", "Shipbuilding").forEach { shows(it) }
        myProfile().binding.favoritesWrap.performClick()
        shows("Connections")
        (current as MainActivity).onBackPressedDispatcher.onBackPressed()
        // Back must return to the profile and resume it before the next tile is clicked.
        until { myProfile().isResumed }
        myProfile().binding.scheduleWrap.performClick()
        // The schedule screen is recognised by the profile's name no longer being among the shown
        // texts.
        until { texts().none { it == "Anna Berg" } }
        (current as MainActivity).onBackPressedDispatcher.onBackPressed()
        until { myProfile().isResumed }
        myProfile().binding.editButton.performClick()
        until { current is EditUserProfileWebActivity }
        // Walks the activity's view tree for its first WebView.
        val web = views(current.window.decorView).first { it is WebView } as WebView
        assertTrue(shadowOf(web).lastLoadedUrl!!.startsWith(server.url()))
        val js = shadowOf(web).getJavascriptInterface("EditHashJS")
        // The page reports its hash through the interface registered as EditHashJS; invoking
        // onHash reflectively with "#profile_saved" plays the page's report of a saved profile,
        // after which the edit activity must finish.
        js.javaClass.getMethod("onHash", String::class.java).apply { isAccessible = true }.invoke(js, "#profile_saved")
        until { current.isFinishing }
        // An empty list here means the saved edit requested no synchronisation.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("SynchroManagerEvent.now").get().isNotEmpty())
    }

    /** Opens the app with an activation link of the event's site, as Android hands it to the activity its manifest names. */
    private fun openActivationLink(token: String) {
        // Token and type travel as query parameters of an activation path under the event's web
        // URL.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${delegate.event!!.webUrl}activation?token=$token&type=visitor"))
        // Limiting the intent to the app's own package checks that the manifest routes such links
        // to LaunchActivity before the link is started.
        assertEquals(LaunchActivity::class.java.name, app.packageManager.resolveActivity(link.setPackage(app.packageName), 0)!!.activityInfo.name)
        start(link)
        // The link counts as handled once MainActivity is current and the server has had at least
        // one api/link request.
        until { current is MainActivity && server.requests("api/link") > 0 }
    }

    @Test
    fun anActivationLinkBringsItsForcedStepsInTurnAndTheLastStartsASync() {
        openMainMenu()
        openActivationLink("act-anna-1001")
        tap("My profile")
        // The forced steps must come in this order: each title is awaited in the latest showing
        // dialog, then its positive button is pressed, which is expected to bring the next step.
        listOf("Set your password", "Write your personal message").forEach { title ->
            until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> views(d.window!!.decorView).any { it is TextView && it.text.toString() == title } } == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // activationAction going back to null marks the last step done, and the sync is checked
        // only after that.
        until { delegate.activationAction == null }
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("SynchroManagerEvent.now").get().isNotEmpty())
    }

    @Test
    fun anActivationLinkWithAnUnknownTokenStartsNoStep() {
        openMainMenu()
        // A token the server does not know.
        openActivationLink("act-unknown")
        tap("My profile")
        shows("Anna Berg")
        assertNull(delegate.activationAction)
        // No activation action is stored and no dialog was ever shown.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
