/*
 * Exercises PelveVikProvider end to end: construction launches the permissions activity, start
 * waits until permissions are granted, then the SDK starts with navigation, positions of each type
 * reach the listener as LocationData, aliases go out with the send-data work, and stop removes the
 * SDK instance. A second test expects the IPS-only mode to report a start failure. Listener events
 * come from other threads, so the test polls for them.
 */
package provider

import android.Manifest
import com.expofp.pelvevik.PermissionsRequestActivity
import net.pelvevik.android.SdkEnv
import net.pelvevik.android.core.PelveVik
import net.pelvevik.android.core.Position
import net.pelvevik.android.core.SendDataWorker
import net.pelvevik.android.core.SettingsPollWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import positioning.LocationData
import positioning.LocationProviderListener
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class PelveVikProviderTest {
    private val env = SdkEnv()
    /**
     * Synchronized because the listener appends from SDK threads while the test thread reads.
     */
    private val events = Collections.synchronizedList(mutableListOf<String>())
    private val locations = Collections.synchronizedList(mutableListOf<LocationData>())
    private val listener = object : LocationProviderListener {
        override fun onStartSuccess() { events += "started" }
        override fun onStartFailure(reason: String) { events += "failed: $reason" }
        override fun onLocationUpdated(location: LocationData) { locations += location }
        override fun onStopSuccess() { events += "stopped" }
    }

    @After
    fun tearDown() = env.close()

    private fun grant() = shadowOf(env.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    @Test
    fun startsAfterPermissionsMapsLocationsAndStops() {
        // GPS only, one alias visitor=42 that the send-data upload is checked for later, and
        // navigation switched on, which the start wait checks through iNavigationRunning.
        val options = ProviderOptions("demo-app", "demo-token", "demo-secret", PositioningMode.GPS_ONLY,
            mapOf("visitor" to "42")).apply { enableNavigation() }
        val provider = PelveVikProvider(env.app, options)
        provider.addListener(listener)
        assertEquals(PermissionsRequestActivity::class.java.name,
            shadowOf(env.app).nextStartedActivity.component!!.className)

        // Without granted permissions the start goes nowhere: after 700 ms and a looper idle there
        // is still no SDK instance.
        provider.start2(false)
        Thread.sleep(700)
        env.idleMain()
        assertNull("waits for the permissions", PelveVik.getInstance())

        grant()
        env.await("start") { events.contains("started") && PelveVik.getInstance()?.iNavigationRunning() == true }
        val core = PelveVik.getInstance()!!.core
        env.runWorker(SettingsPollWorker::class.java)

        core.processPosition(Position(1L, 59.91, 10.74, "outdoor", 2, 0, "GEO"))
        env.await("GEO location") { locations.size == 1 }
        core.processPosition(Position(2L, 12.0, 34.0, "hall-a", 1, 5L, 1, "IPS"))
        env.await("IPS location") { locations.size == 2 }
        // the SDK's own positions carry a hidden type (""): neither GEO nor IPS, so both parts are given
        core.processPosition(Position(3L, 59.91, 10.74, "outdoor", 2, 1, ""))
        env.await("mixed location") { locations.size == 3 }
        // Entries are picked by which coordinate pairs are null rather than by arrival order: GEO
        // has no x, IPS no latitude, the mixed one both pairs.
        val (geo, ips, mixed) = synchronized(locations) { locations.sortedBy { it.lat ?: 0.0 } .let { l ->
            Triple(l.first { it.x == null }, l.first { it.lat == null }, l.first { it.x != null && it.lat != null }) } }
        assertEquals(listOf(null, null, 59.91, 10.74), listOf(geo.x, geo.y, geo.lat, geo.lng))
        assertEquals(listOf(12.0, 34.0, null, null), listOf(ips.x, ips.y, ips.lat, ips.lng))
        assertEquals(listOf(59.91, 10.74), listOf(mixed.lat, mixed.lng))
        assertTrue(mixed.x != null && mixed.y != null)

        // the aliases set at start go out with the send-data work
        env.runWorker(SendDataWorker::class.java)
        assertTrue(env.server.received("aliases").single().contains("\"visitor\":\"42\""))

        // Removing the only listener switches navigation off; it is added again afterwards so the
        // stop event can still be recorded.
        provider.removeListener(listener)
        env.idleMain()
        assertFalse(PelveVik.getInstance()!!.iNavigationRunning())

        provider.addListener(listener)
        provider.stop()
        env.await("stop") { events.contains("stopped") }
        env.idleMain()
        assertNull(PelveVik.getInstance())
    }

    @Test
    fun reportsStartFailureOfTheIpsModule() {
        grant()
        val provider = PelveVikProvider(env.app,
            ProviderOptions("demo-app", "demo-token", "demo-secret", PositioningMode.IPS_ONLY, emptyMap()))
        provider.addListener(listener)
        // Permissions are granted first so the start reaches the IPS module, whose failure arrives
        // at onStartFailure with the exception as its reason.
        provider.start2(true)
        env.await("failure") { events.isNotEmpty() }
        // the native position engine (library name hidden) is not there
        assertTrue(events.single(), events.single().startsWith("failed: java.lang.UnsatisfiedLinkError"))
    }
}
