package com.teldelor.demo.app

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.teldelor.demo.R
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import eventapi.EventApiServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.nio.file.Paths
import java.time.Duration

/**
 * Drives the app's screens as a user does, from the launcher, against the event API stand-in
 * (in-process, on the port of the app's API URL setting).
 */
abstract class ScreenTest {
    protected val app = RuntimeEnvironment.getApplication()
    protected val delegate get() = AppDelegate.instance
    protected lateinit var server: EventApiServer
    protected lateinit var current: Activity

    @Before
    fun startServer() {
        server = EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA))
        server.start("127.0.0.1", delegate.commonSettings.apiUri.port)
        // the process-wide AppDelegate outlives a test's application: each test starts without event and user
        delegate.userLogged(null, null)
        delegate.clearEvent()
        delegate.clearFinishActivitiesState()
        // a device's package is signed (MSAL checks its redirect against the signature); the host's is not
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            ReflectionHelpers.callConstructor(SigningInfo::class.java).also { shadowOf(it).setSignatures(arrayOf(Signature("0a0b0c"))) }
    }

    /** The activities a test opened: closed after it, so that none follows the app's state into the next test. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stopServer() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    protected fun start(intent: Intent? = null) {
        current = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /** Lets the app work (its requests run on other threads) until [done], following the activities it starts. */
    protected fun until(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { next ->
                @Suppress("UNCHECKED_CAST")
                current = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().also { opened += it }.get()
            }
            if (done()) return
            Thread.sleep(20)
        }
        fail("on ${current.javaClass.simpleName}: ${texts()}")
    }

    protected fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    protected fun texts() = views(current.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
    protected fun shows(text: String) = until { texts().any { it.contains(text) } }

    /** Taps the shown text, or the clickable view that holds it. */
    protected fun tap(text: String) {
        until { texts().contains(text) }
        views(current.window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }.let { view ->
            generateSequence(view) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick()
        }
    }

    protected fun type(id: Int, text: String) {
        until { current.findViewById<View>(id)?.isShown == true }
        current.findViewById<EditText>(id).setText(text)
    }

    protected fun logIn(event: String = "Harbour Expo 2026", email: String = "anna@example.org", password: String = "anna-pass") {
        start()
        tap(event)
        type(R.id.login_email, email)
        type(R.id.login_password, password)
        tap("Log in")
    }

    /** Logs in and waits for the main menu, after the download of the event's data. */
    protected fun openMainMenu() {
        logIn()
        until { current is MainActivity }
    }
}
