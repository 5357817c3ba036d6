/*
 * Walks the launch flow through the UI from the launcher: choosing an event, logging in with a
 * password or an emailed code, the download into the local database, the main menu and back
 * navigation, a later start from the kept state, a tapped push, the version check and logout. Each
 * test drives screens with start, tap, type and logIn and waits for the expected text, activity or
 * navigation destination, then checks the event and user the app delegate keeps. destination reads
 * the main screen's navigation destination, and checkVersion changes the server's critical version
 * and runs the check off the main thread until it completes.
 */
package com.teldelor.demo.launch

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.firebase.messaging.RemoteMessage
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.notification.PushNotificationService
import eventapi.EventApiServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Paths
import java.time.Duration

/**
 * The launch flow as a user goes through it, from the launcher, against the event API stand-in
 * (in-process, on the port of the app's API URL setting).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest : ScreenTest() {
    /**
     * findNavController fails when current has no main_nav_host, so this is called only once
     * current is the main screen, as the short-circuit at the notification test does.
     */
    private fun destination() = Navigation.findNavController(current, R.id.main_nav_host).currentDestination?.id

    @Test
    fun choosingAnEventOfTheServersListLeadsToItsLogin() {
        start()
        shows("Inland Shipping Days")
        tap("Harbour Expo 2026")
        shows("Log in to Harbour Expo 2026")
        // Choosing alone already stores the event in the delegate, before any login.
        assertEquals(101L, delegate.getEvent()?.id)
    }

    @Test
    fun aWrongPasswordShowsTheRefusalAndStaysOnTheLogin() {
        logIn(password = "wrong")
        shows("Login failed: unauthorized")
        assertTrue(current is LaunchActivity)
        assertNull(delegate.getUser())
    }

    @Test
    fun anEventInOtpModeAsksForTheCodeAndAcceptsTheRightOne() {
        start()
        tap("Inland Shipping Days")
        type(R.id.otp_email, "femke@example.org")
        // A wrong code first: the refusal must show while the screen stays ready for another code.
        type(R.id.otp_code, "111111")
        shows("Login failed: unauthorized")
        // Typing the right code over the wrong one logs in and goes on to the main screen.
        type(R.id.otp_code, "654321")
        until { current is MainActivity }
        assertEquals(1501L, delegate.getUser()?.accountId)
        // the login that a screen asks for is the code login too
        assertTrue(Robolectric.buildActivity(com.teldelor.demo.launch.login.LoginActivity::class.java).setup().get().findViewById<View>(R.id.otp_email) != null)
    }

    @Test
    fun theDownloadFillsTheDatabaseAndOpensTheMainScreenWithTheEventsMenu() {
        logIn()
        until { current is MainActivity }
        val db = delegate.dbRoom.openHelper.readableDatabase
        // The download must have written exactly two sessions into the local database.
        assertEquals(2, db.query("SELECT count(*) FROM session").use { it.moveToFirst(); it.getInt(0) })
        shows("Schedule")
        shows("Connections")
        shows("Notifications")
        assertEquals(1001L, delegate.getUser()?.account?.id)
    }

    @Test
    fun aMenuItemOpensItsScreenAndBackReturns() {
        logIn()
        tap("Schedule")
        until { destination() == R.id.scheduleFragment }
        (current as MainActivity).onBackPressedDispatcher.onBackPressed()
        // Back from the schedule returns to the menu destination, where the logout item shows.
        until { destination() == R.id.mainMenuFragment }
        shows("Log out")
    }

    @Test
    fun aLaterStartWithTheSavedEventAndUserGoesStraightToTheMainScreen() {
        logIn()
        until { current is MainActivity }
        delegate.prepare(app)                 // a new process reads what was kept
        start()
        // No login this time: the kept event and user send the start straight to the main screen.
        until { current is MainActivity }
        shows("Harbour Expo 2026")
    }

    @Test
    fun aTappedSystemNotificationOpensItsMenuItem() {
        logIn()
        until { current is MainActivity }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)     // the user allows notifications
        // A system push carries no info or receiver; its tap leads to the notifications
        // destination.
        val data = mapOf("id" to "950", "uuid" to "n-950", "title" to "Welcome", "body" to "Doors open", "actionType" to "system")
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
        val manager = app.getSystemService(NotificationManager::class.java)
        until { shadowOf(manager).allNotifications.isNotEmpty() }
        // Starts the intent the last posted notification would send on tap.
        start(shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent)
        until { current is MainActivity && destination() == R.id.notificationsFragment }
    }

    /** The start's version check against the server's app settings (the answer is kept for later starts). */
    private fun checkVersion(critical: String) {
        // Sets the critical Android version in the settings of app 1 on the server.
        server.appInfo(1).getAsJsonObject("settings").getAsJsonObject("android").addProperty("critical", critical)
        // The request runs on the IO dispatcher and is awaited with until, not blocked on.
        val job = CoroutineScope(Dispatchers.IO).launch { delegate.getCheckVersionManager().request() }
        until { job.isCompleted }
    }

    @Test
    fun aCriticalUpdateFromTheServersVersionsStopsAtTheUpdateMessage() {
        start()
        checkVersion("9.0.0.0")
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog cannot be cancelled, so back or a tap outside it leaves the user on the
        // message.
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(views(dialog.window!!.decorView).any { it is TextView && it.text.contains("no longer supported") })
        checkVersion("1.0.0.0")         // the kept answer would stop the later starts of this process
    }

    @Test
    fun logoutReturnsToTheEventSelection() {
        logIn()
        tap("Log out")
        // Waiting for the event choice text shows logout went all the way back to the event
        // selection.
        until { current is LaunchActivity && texts().contains("Choose your event") }
        assertNull(delegate.getUser())
        assertNull(delegate.getEvent())
    }
}
