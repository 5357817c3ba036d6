/*
 * Checks the floor plan screen against the in-process event API server and the positioning SDK set
 * up by SdkEnv. The event list is requested from the API and event 101 becomes the app's event; a
 * plain activity then opens the floor plan for stand 2001, and FloorplanActivity is built from the
 * intent it starts. The test reads the three texts the screen shows, follows navigation through
 * pause and resume, runs the SDK's two poll workers, and feeds a location into the SDK's callback
 * by reflection to see it shown. The server and SdkEnv are created per test instance and closed in
 * tearDown.
 */
package com.teldelor.demo.floorplan

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.work.ListenableWorker.Result
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import eventapi.EventApiServer
import kotlinx.coroutines.runBlocking
import net.pelvevik.android.SdkEnv
import net.pelvevik.android.core.PelveVik
import net.pelvevik.android.core.SettingsPollWorker
import net.pelvevik.android.core.SurfacePollWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class FloorplanActivityTest {
    private val env = SdkEnv()
    private val app = AppDelegate.instance
    private val eventApi = EventApiServer(Paths.get(EventApiServer.DEFAULT_DATA))
        .apply { start("127.0.0.1", app.commonSettings.apiUri.port) }

    @After
    fun tearDown() {
        env.close()
        eventApi.stop()
    }

    @Test
    fun aStandOpensTheFloorPlanWithTheEventsPositioning() {
        runBlocking {
            // The !! fails the test if the answer has no data or no exhibitions; first fails if
            // event 101 is not listed.
            val events = ApiSimpleRepository().requestEventsList(app.commonSettings.appId, "en").data!!.exhibitions!!
            app.setNewEvent(events.first { it.id == 101L }, null)
        }
        val manager = env.manager()
        // as the person's and exhibitor's stand chips open it
        val profile = Robolectric.buildActivity(Activity::class.java).setup().get()
        FloorplanHelper.openFloorPlan(next = profile, config = app.getConfig(), id = 2001L,
            hall = HallModel(1, "Hall A"), sector = SectorModel(12, "A12"))
        // Built from the intent the profile activity started, so it receives exactly the extras
        // openFloorPlan put there.
        val screen = Robolectric.buildActivity(FloorplanActivity::class.java, shadowOf(profile).nextStartedActivity).setup()
        env.idleMain()
        // Texts of the children of the content view's first child; a child that is not a TextView
        // fails the cast.
        fun texts() = (screen.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .children.map { (it as TextView).text.toString() }.toList()
        // Hall and sector names joined by " / ", then a status, then an empty third text while no
        // location has arrived.
        assertEquals(listOf("Hall A / A12", "Success", ""), texts())
        val sdk = PelveVik.getInstance()
        assertTrue(sdk.iNavigationRunning())

        // paused before any settings came: navigation stops; resumed: it starts again
        screen.pause()
        assertFalse(sdk.iNavigationRunning())
        screen.resume()
        env.idleMain()
        assertTrue(sdk.iNavigationRunning())

        // the event's credentials are the stand-in's account: its settings and surfaces load
        assertEquals(listOf(Result.success(), Result.success()),
            listOf(SettingsPollWorker::class.java, SurfacePollWorker::class.java).map { env.runWorker(it) })
        // Reaches into the SDK by field name; single fails unless exactly one module is
        // registered.
        val gps = (SdkEnv.field(sdk.core, "modules") as Map<*, *>).values.single()!!
        // Hands the pair to the location callback of that module's geo module.
        SdkEnv.deliver(SdkEnv.field(SdkEnv.field(gps, "geoModule2")!!, "locationCallback")!!, 59.9127 to 10.7461)
        env.idleMain()
        // The third text now shows the two values joined by ", ".
        assertEquals("59.9127, 10.7461", texts()[2])
        // The manager taken from env.manager() is stopped here, before tearDown closes the
        // environment.
        manager.stop()
    }
}
