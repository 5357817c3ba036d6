package net.pelvevik.android.core

import androidx.work.ListenableWorker.Result
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import net.pelvevik.android.SdkEnv
import net.pelvevik.android.geo.GeoModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LifecycleWorkersTest {
    private val env = SdkEnv()

    @After
    fun tearDown() = env.close()

    private fun start(): Pair<Core, Any> {
        val geo = GeoModule()
        PelveVik.start(env.app, env.config("demo-secret", geo))
        listOf(SettingsPollWorker::class.java, SurfacePollWorker::class.java, GeoZonePollWorker::class.java)
            .forEach { env.runWorker(it) }
        return PelveVik.getInstance().core to SdkEnv.field(SdkEnv.field(geo, "geoModule2")!!, "locationCallback")!!
    }

    @Test
    fun foregroundAndBackgroundStopTrackingOutsideGeoZones() {
        val (core, gps) = start()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(core.isForeground)

        // background inside a geo zone (no beacon seen since the start): tracking goes on
        SdkEnv.deliver(gps, 59.9127 to 10.7461)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        Thread.sleep(300)
        assertFalse(core.isForeground)
        assertTrue(core.isModulesStarted)

        // background outside every zone: it stops
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        SdkEnv.deliver(gps, 60.5 to 11.5)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        env.await("modules stopped") { !core.isModulesStarted }

        // the saved state is joined with a hidden ("") separator and never parses back, so the
        // foreground restore finds no state and does not restart the modules
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        Thread.sleep(300)
        assertNull(core.active)
        assertFalse(core.isModulesStarted)
    }

    @Test
    fun sendDataUploadsAndActivePollStopsAtTheUnreadableState() {
        val (core, gps) = start()
        SdkEnv.deliver(gps, 59.9127 to 10.7461)
        env.runWorker(SendDataWorker::class.java)
        assertTrue(env.server.received("monitoring").single().contains("\"latestLat\":59.9127"))

        // ActivePollWorker fires POLL, then finds no readable saved state (hidden separator)
        core.setForeground(false)
        assertEquals(Result.failure(), env.runWorker(ActivePollWorker::class.java))
        assertTrue(core.isModulesStarted)

        // telemetry: the Cognito pool id and the Firehose stream names are hidden (""), so the
        // records stay in the recorder's folder and nothing reaches the server
        core.sendPositions()
        val records = File(env.app.cacheDir, "firehose_records")
        env.await("records saved") { records.exists() && records.length() > 0 }
        Thread.sleep(300)
        assertTrue(records.length() > 0)
        assertTrue(env.server.received("firehose/").isEmpty())
    }
}
