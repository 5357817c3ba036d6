/*
 * Drives the app's PelveVikManager through updateConfig and stop, checking when the SDK instance
 * is kept, restarted or torn down and which init state the manager reports. Each step idles the
 * main looper so the manager's posted work finishes before the assertions. A second test makes the
 * SDK's database fail while opening at start and expects the Fail state with no instance left.
 */
package net.pelvevik.android

import android.database.sqlite.SQLiteDatabase
import com.teldelor.demo.models.config.PelveVikConfig
import com.teldelor.demo.tools.utils.floorplan.InitState
import net.pelvevik.android.core.PelveVik
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PelveVikManagerTest {
    private val env = SdkEnv()
    private val config = PelveVikConfig("demo-app", "demo-token", "demo-secret")

    @After
    fun tearDown() = env.close()

    @Test
    fun updateConfigRestartsOnlyOnAChangeAndStopResets() {
        val manager = env.manager()
        manager.updateConfig(config, enableLocation = true, enableBluetooth = false)
        env.idleMain()
        // Kept to compare identity after the repeated call and to check it stopped after the
        // failed restart.
        val first = PelveVik.getInstance()!!

        // same config and flags: nothing happens
        manager.updateConfig(config, enableLocation = true, enableBluetooth = false)
        env.idleMain()
        assertTrue(PelveVik.getInstance() === first)

        // both flags: the two modules share one hidden name, so only IPS is kept, and its native
        // engine is missing: the start fails
        manager.updateConfig(config, enableLocation = true, enableBluetooth = true)
        env.idleMain()
        assertEquals(InitState.Fail, manager.pelveVikInitStatus.value)
        assertFalse(first.isSuccessfullyRunning)

        // from Fail it restarts
        manager.updateConfig(config, enableLocation = true, enableBluetooth = false)
        env.idleMain()
        assertEquals(InitState.Success, manager.pelveVikInitStatus.value)

        // No looper idling is needed here: right after stop the state already reads None and no
        // instance is left.
        manager.stop()
        assertEquals(InitState.None, manager.pelveVikInitStatus.value)
        assertNull(PelveVik.getInstance())
    }

    @Test
    fun aFailingDatabaseMigrationAtStartIsTheStartUpFailure() {
        // Room's 8->9 auto-migration runs a hidden (empty) SQL statement, which throws
        val file = env.app.getDatabasePath("pelvevik_demo-app.db").apply { parentFile!!.mkdirs() }
        // The file name carries the config's app key, and user_version 8 makes the start open an
        // existing older database instead of creating a new one.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply { version = 8; close() }
        val manager = env.manager()
        manager.updateConfig(config, enableLocation = true, enableBluetooth = false)
        env.idleMain()
        assertEquals(InitState.Fail, manager.pelveVikInitStatus.value)
        assertNull(PelveVik.getInstance())
    }
}
