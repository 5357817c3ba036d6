package com.teldelor.demo

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.notification.PushNotificationService
import eventapi.EventApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.BindException
import java.net.URI
import java.nio.file.Paths
import java.time.Duration

/**
 * The start: runs the app from its launcher under Robolectric (the host) against the event API stand-in.
 * `mvn -B test -Dtest=StartApp [-Dsteps=FILE]`. Each line of the steps file is one step:
 * `tap TEXT`, `tap #id`, `type #id TEXT`, `push JSON` (a push's data, whose notification is then tapped), `back`, `wait MS`. After the start and after each step it prints
 * the texts on the screen and writes a screenshot to target/screens/.
 * Not a test of its own: its name keeps it out of `mvn -B test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [com.teldelor.demo.content.HostDownloads::class, com.teldelor.demo.content.HostPdfRenderer::class])
class StartApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()

    @Test
    fun run() {
        val url = URI(com.teldelor.demo.app.AppDelegate.instance.commonSettings.apiUrl)
        val server = EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA))
        try {
            server.start(url.host, url.port)
        } catch (e: BindException) {
            println("event API already running at $url")
        }
        val socket = com.teldelor.demo.app.AppDelegate.instance.commonSettings.socketUri
        try {
            server.startSocket(socket.host ?: "127.0.0.1", socket.port)
        } catch (e: java.io.IOException) {
            println("analytics socket already running at $socket")
        }
        File("target/screens").mkdirs()
        stack.add(Robolectric.buildActivity(LaunchActivity::class.java).setup())
        show(0, "start")
        val steps = System.getProperty("steps")?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() }
        steps.forEachIndexed { i, step ->
            val (verb, rest) = step.trim().split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                // a tap on a text lands on the clickable view that holds it, as a finger does
                "tap" -> find(rest)?.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick() }
                    ?: println("no view: $rest")
                "type" -> rest.split(" ", limit = 2).let { (find(it[0]) as? EditText)?.setText(it.getOrElse(1) { "" }) }
                // the host's push delivery (the data as JSON) and a tap on its notification in the system's list
                "push" -> {
                    shadowOf(top.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
                    val data = com.google.gson.JsonParser.parseString(rest).asJsonObject.entrySet().associate { it.key to it.value.asString }
                    Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
                    settle(1000)
                    shadowOf(top.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()?.contentIntent?.send()
                }
                "back" -> top.onBackPressed()
                "wait" -> settle(rest.toLong())
            }
            show(i + 1, step)
        }
        server.stop()
    }

    private fun find(what: String): View? {
        val root = top.window.decorView
        if (what.startsWith("#")) {
            val id = top.resources.getIdentifier(what.substring(1), "id", top.packageName)
            return root.findViewById(id)
        }
        return views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == what }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Lets the app's work run for a while, follows started activities and drops finished ones. */
    private fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            val next: Intent? = shadowOf(top).nextStartedActivity
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                stack.add(Robolectric.buildActivity(cls, next).setup())
            }
            while (stack.size > 1 && top.isFinishing) stack.removeAt(stack.size - 1).pause().stop().destroy()
        }
    }

    private fun show(n: Int, step: String) {
        settle()
        val root = top.window.decorView
        println("== $n: $step (${top.javaClass.simpleName})")
        views(root).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.forEach { println((it as TextView).text) }
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screens/%02d.png".format(n)).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
