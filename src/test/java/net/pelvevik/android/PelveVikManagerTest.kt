package net.pelvevik.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.teldelor.demo.models.config.PelveVikConfig
import com.teldelor.demo.tools.utils.floorplan.InitState
import com.teldelor.demo.tools.utils.floorplan.PelveVikManager
import androidx.work.ListenableWorker
import net.pelvevik.android.core.PelveVik
import net.pelvevik.android.core.SettingsPollWorker
import net.pelvevik.android.core.Position
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PelveVikManagerTest {
    private val env = SdkEnv()

    @After
    fun tearDown() = env.close()

    @Test
    fun updateConfigStartsRestartsAndStopsTheSdk() {
        val manager = PelveVikManager.getInstance(env.app)
        val config = PelveVikConfig("demo-app", "demo-token", "demo-secret")

        // enableLocation adds the GPS module (GeoModule), which starts without the native engine
        manager.updateConfig(config, enableLocation = true, enableBluetooth = false)
        env.idleMain()
        assertEquals(InitState.Success, manager.pelveVikInitStatus.value)
        val first = PelveVik.getInstance()!!
        // the settings poll (scheduled with no delay) fills the cache that later starts read
        assertEquals(ListenableWorker.Result.success(), env.runWorker(SettingsPollWorker::class.java))

        first.core.processPosition(Position(1L, 59.91, 10.74, "outdoor", 2, 0, "GEO"))
        assertEquals(59.91, manager.position.value!!.latitude, 1e-9)

        // same config and flags: nothing happens
        manager.updateConfig(config, enableLocation = true, enableBluetooth = false)
        env.idleMain()
        assertTrue(PelveVik.getInstance() === first)

        // enableBluetooth adds the IPS module: its native engine is missing, so the start fails
        manager.updateConfig(config, enableLocation = false, enableBluetooth = true)
        env.idleMain()
        assertEquals(InitState.Fail, manager.pelveVikInitStatus.value)
        assertNotSame(first, PelveVik.getInstance())
        assertFalse(first.isSuccessfullyRunning)

        // from Fail it restarts; navigation follows the observed lifecycle
        manager.updateConfig(config, enableLocation = true, enableBluetooth = false)
        env.idleMain()
        assertEquals(InitState.Success, manager.pelveVikInitStatus.value)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(manager)
        owner.registry.currentState = Lifecycle.State.RESUMED
        env.idleMain()
        assertTrue(PelveVik.getInstance()!!.iNavigationRunning())
        owner.registry.currentState = Lifecycle.State.STARTED
        env.idleMain()
        assertFalse(PelveVik.getInstance()!!.iNavigationRunning())

        manager.stop()
        assertEquals(InitState.None, manager.pelveVikInitStatus.value)
        assertNull(PelveVik.getInstance())
    }
}
