/*
 * Tests the context extensions of the utility library: networkStatus, a flow fed by a
 * ConnectivityManager callback and a reachability probe, and the string lookups for AppString
 * values and resource names. The network test collects a given number of statuses in a child
 * coroutine and waits until the flow has registered its callback. It then feeds network events to
 * that callback through Robolectric's shadow and checks that the callback is unregistered once
 * collection ends. A local ServerSocket gives the probe a reachable host and port, and loopback
 * port 1, where nothing listens, gives it an unreachable one.
 */
package com.teldelor.demo.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.NetworkProbe
import com.teldelor.libraries.utils.extension.NetworkStatus
import com.teldelor.libraries.utils.extension.getAppString
import com.teldelor.libraries.utils.extension.getStringOrNull
import com.teldelor.libraries.utils.extension.networkStatus
import com.teldelor.libraries.utils.helpers.AppString
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ContextExtTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun networkStatusProbesTheNetworkAndReportsItsLoss() = runBlocking {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The same network object is reported available, lost and available again.
        val network: Network = ShadowNetwork.newInstance(1)
        // Collects exactly count statuses while events drives the registered callback, and returns
        // them in the order the flow emitted them.
        suspend fun statuses(count: Int, events: suspend (ConnectivityManager.NetworkCallback, List<NetworkStatus>) -> Unit): List<NetworkStatus> {
            val result = mutableListOf<NetworkStatus>()
            val job = launch { context.networkStatus.take(count).toList(result) }
            // The callback exists only after collection starts in the launched coroutine, so
            // events sent earlier would be lost.
            withTimeout(5000) { while (shadowOf(cm).networkCallbacks.isEmpty()) delay(10) }
            // single() also fails if the flow registered more than one callback.
            val callback = shadowOf(cm).networkCallbacks.single()
            events(callback, result)
            // take(count) ends the flow after count statuses, which completes the job.
            withTimeout(5000) { job.join() }
            assertTrue(shadowOf(cm).networkCallbacks.isEmpty())   // unregistered when collection ends
            return result
        }
        // Port 0 lets the system pick a free port with a backlog of one; use closes the socket
        // after the block.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            NetworkProbe.host = "127.0.0.1"
            NetworkProbe.port = server.localPort
            assertEquals(listOf(NetworkStatus.Available, NetworkStatus.Unavailable, NetworkStatus.Available),
                statuses(3) { cb, seen ->
                    cb.onAvailable(network)
                    // The first availability must be collected before the loss is sent, so that
                    // the statuses arrive in the expected order.
                    withTimeout(5000) { while (seen.isEmpty()) delay(10) }
                    cb.onLost(network)
                    cb.onAvailable(network)
                })
        }
        NetworkProbe.port = 1   // nothing listens there: a network without a route counts as unavailable
        assertEquals(listOf(NetworkStatus.Unavailable), statuses(1) { cb, _ -> cb.onAvailable(network) })
    }

    @Test
    fun appStringsResolveResourcesTextsAndUnknownNames() {
        // The resource's two format arguments are filled in, giving "10:00 (Europe/Berlin)".
        assertEquals("10:00 (Europe/Berlin)",
            context.getAppString(AppString.Resources(R.string.timeWithTimezoneText, "10:00", "Europe/Berlin")).toString())
        assertEquals("plain", context.getAppString(AppString.Text("plain")).toString())
        // An unknown resource name yields null instead of an exception.
        assertNull(context.getStringOrNull("no_such_string_name"))
        // The string is looked up by name and returned unformatted, with its %s left in.
        assertEquals("'Local time' %s", context.getStringOrNull("localTimeText"))
    }
}
