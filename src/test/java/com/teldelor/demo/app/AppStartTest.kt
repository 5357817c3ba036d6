/*
 * Checks, under Robolectric, what the application sets up at start and what AppDelegate keeps
 * across a restart. The first test reads the process-wide AppDelegate.instance that the manifest's
 * application prepared. The state tests instead build their own AppDelegate objects with
 * prepare(app), and each later object reads back what the earlier one stored in preferences and
 * the database. The update test moves the process lifecycle by pausing, stopping and resuming a
 * plain activity, and idles the main looper so the queued work runs. Each test that stores an
 * event clears it at the end, so later delegates on the same application start without it.
 */
package com.teldelor.demo.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.teldelor.demo.models.User
import com.teldelor.demo.models.pojo.EventPojo
import com.teldelor.demo.models.pojo.config.EventConfigPojo
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.google.gson.JsonParser
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.tools.appupdate.EpUpdateManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * The application Robolectric builds from the manifest for this test; the first test checks
     * its class.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun applicationPreparesAppDelegateThroughTheManifest() {
        // The delegate is only prepared if the manifest names EPApplication or a subclass of it.
        assertTrue(app is EPApplication)
        val delegate = AppDelegate.instance
        assertTrue(delegate.dbRoom.isOpen)
        val channels = app.getSystemService(NotificationManager::class.java)!!
        // Every NotificationActionType entry needs its channel registered at start; the entry's
        // name is the failure message, so a missing channel is reported by name.
        NotificationActionType.entries.forEach { assertNotNull(it.name, channels.getNotificationChannel(it.channelId)) }
        // Something must observe the process lifecycle; the update test relies on that observer.
        assertTrue((ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount > 0)
        // Loopback port 8085 is the port on which ScreenTest starts its event API server.
        assertEquals("http://127.0.0.1:8085/", delegate.commonSettings.apiUrl)
    }

    /** The process lifecycle reaches AppLifecycleListener: in the background it checks for an update. */
    @Test
    fun returnFromTheBackgroundChecksForAnUpdate() {
        val updates = EpUpdateManager.instance
        // Version 99.0 is announced; the assertion below shows it is taken as the available
        // update.
        updates.updateParams(JsonParser.parseString("""{"android": {"version": "99.0"}}"""))
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // Pausing and stopping the only activity sends the process to the background; one second
        // of looper time lets the update check run.
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("99.0", updates.availableUpdate.value)
        // The update is found but not flagged for display while the app is in the background; it
        // is flagged only once an activity resumes.
        assertFalse(updates.needToShow)
        screen.start().resume()
        assertTrue(updates.needToShow)
    }

    @Test
    fun aPasswordOnlyActivationIsDroppedOnceTheEventIsInOtpMode() = runBlocking {
        val delegate = AppDelegate().apply { prepare(app) }
        // A deep-link activation for event 102 that forces a password.
        delegate.activationAction = DeepLinkActivation(102, "act", DeepLinkActivationInfo(forcePassword = true))
        // The event's config turns on OTP mode, which the restarted delegate shows is incompatible
        // with the password-only activation above.
        delegate.setNewEvent(EventPojo(id = 102, timeZone = ZoneId.of("Europe/Berlin"), webUrl = "http://127.0.0.1:8085/web/", config = EventConfigPojo(otpMode = true)), null)
        val restarted = AppDelegate().apply { prepare(app) }
        assertNull(restarted.activationAction)
        assertFalse(restarted.activationFlow.value)
        // The stored event is removed so that delegates in later tests do not read it.
        restarted.clearEvent()
    }

    @Test
    fun eventAndUserSurviveARestartAndLogoutWipesThem() = runBlocking {
        // a delegate of this application (the process-wide one may stem from an earlier test's application)
        val delegate = AppDelegate().apply { prepare(app) }
        // The time zone is set explicitly so that the restarted delegate can be checked for the
        // same zone.
        val event = EventPojo(id = 101, timeZone = ZoneId.of("Europe/Berlin"), webUrl = "http://127.0.0.1:8085/web/")
        delegate.setNewEvent(event, null)
        // The user is built with this delegate's AEAD cipher, which is what keeps the token out of
        // the stored text.
        val user = User(User.UserJson(accountId = 1001, token = "tok-anna-1001"), delegate.cryptAEAD, event.id)
        delegate.userLogged(user, event.id)

        // The default shared preferences file is named after the package with "_preferences"; the
        // user is kept under one key.
        val stored = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).getString("com.teldelor.user", null)
        assertNotNull(stored)
        assertFalse(stored!!.contains("tok-anna-1001"))           // the token is stored encrypted

        val restarted = AppDelegate().apply { prepare(app) }        // a new process reads what was kept
        assertEquals(101L, restarted.getEvent()?.id)
        assertEquals(ZoneId.of("Europe/Berlin"), restarted.eventZoneId)
        assertEquals(1001L, restarted.getUser()?.accountId)
        // The token comes back in plain text, so the restarted delegate can decrypt what the first
        // one encrypted.
        assertEquals("tok-anna-1001", restarted.getUser()?.token)

        var loggedOut = false
        delegate.userLogOut { loggedOut = true }
        for (i in 0 until 100) {                                   // logout waits 500 ms, then drops the user's tables on IO
            if (loggedOut) break
            // Each round runs 100 ms of main-looper time for the 500 ms delay, and the sleep gives
            // the IO threads time; 100 rounds bound the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(loggedOut)
        assertNull(delegate.getUser())
        delegate.clearEvent()
        // A third delegate shows that logout and clearEvent removed the stored user and event, not
        // only the in-memory ones.
        val again = AppDelegate().apply { prepare(app) }
        assertNull(again.getEvent())
        assertNull(again.getUser())
    }
}
