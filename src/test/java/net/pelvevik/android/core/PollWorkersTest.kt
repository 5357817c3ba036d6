/*
 * Runs the SDK's poll workers against the local server and checks what lands in the database, how
 * fixes handed to the GPS module turn into positions, and which start-up events are reported.
 * Stale cached data after failed fetches, separate data per account and an account without geo
 * zones are covered too. Workers run synchronously, so results are asserted straight after each
 * call.
 */
package net.pelvevik.android.core

import androidx.work.ListenableWorker.Result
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PollWorkersTest {
    private val env = SdkEnv()

    @After
    fun tearDown() = env.close()

    /**
     * Runs settings, surfaces, geo zones and beacons in that order and returns their results in
     * the same order, which the assertions compare as lists.
     */
    private fun pollAll() = listOf(SettingsPollWorker::class.java, SurfacePollWorker::class.java,
        GeoZonePollWorker::class.java, BeaconsPollWorker::class.java).map { env.runWorker(it) }

    @Test
    fun pollsFetchSaveAndHandOnTheConfigAndGpsFixesBecomePositions() {
        val geo = GeoModule()
        PelveVik.start(env.app, env.config("demo-secret", geo))
        val locations = mutableListOf<Location>()
        PelveVik.getInstance().registerPositionCallback { locations += it }
        assertEquals(List(4) { Result.success() }, pollAll())

        val db = PelveVik.getInstance().core.appDatabaseWrapper
        assertEquals("demo-app", db.settingsDao().get().appKey)
        assertEquals(listOf("hall-a", "outdoor"), db.surfaceDao().all.map { it.surfaceId })
        assertEquals(listOf("venue"), db.zoneDao().all.map { it.id })
        assertEquals(2, db.beaconDao().all.size)
        assertTrue(PelveVik.getInstance().isSettingsWithinRange)

        // the GPS module got the GEO surface and the zones: fixes become positions, zones set the frequency
        val engine = SdkEnv.field(geo, "geoModule2")!!
        val callback = SdkEnv.field(engine, "locationCallback")!!
        // The three fixes step the module's mode from DEFAULT to HIGH to MEDIUM, the last one
        // 0.005 degrees north of the second, and each fix becomes one position in the order
        // delivered.
        SdkEnv.deliver(callback, 60.5 to 11.5)
        assertEquals("DEFAULT", SdkEnv.field(engine, "mode").toString())
        SdkEnv.deliver(callback, 59.9127 to 10.7461)
        assertEquals("HIGH", SdkEnv.field(engine, "mode").toString())
        SdkEnv.deliver(callback, 59.9177 to 10.7461)
        assertEquals("MEDIUM", SdkEnv.field(engine, "mode").toString())
        assertEquals(listOf(60.5, 59.9127, 59.9177), locations.map { it.latitude })
        assertEquals(0, locations[0].floor)
        // the position type is a hidden string (""), so the location is of neither kind
        assertEquals(LocationType.MIXED, locations[0].locationType)
    }

    @Test
    fun failedFetchWithStaleCacheReportsStartUpFailure() {
        PelveVik.start(env.app, env.config("demo-secret", GeoModule()))
        pollAll()
        PelveVik.getInstance().stop()

        // Same account with a wrong secret: every fetch fails, yet this start still reports
        // success because the first run's data is saved, so events holds one success per start.
        PelveVik.start(env.app, env.config("wrong-secret", GeoModule()))
        assertEquals(List(4) { Result.failure() }, pollAll())
        assertEquals(listOf("success", "success"), env.events)   // the cache is fresh

        // Two days on, the saved settings are out of range, so the failed polls now report
        // start-up failures: one each for settings, surfaces and beacons, none for geo zones.
        ShadowSystemClock.advanceBy(Duration.ofDays(2))
        assertFalse(PelveVik.getInstance().isSettingsWithinRange)
        assertEquals(List(4) { Result.failure() }, pollAll())
        assertEquals(listOf("failure: Failed to load settings", "failure: Failed to load surfaces",
            "failure: Failed to load beacons"), env.events.drop(2))
    }

    @Test
    fun eachAccountKeepsItsOwnSettingsAndZones() {
        // All three credentials derive from the account name, so "quay" gives quay-secret,
        // quay-app and quay-token.
        fun start(account: String) = PelveVik.start(env.app,
            env.config("$account-secret", GeoModule(), appKey = "$account-app", token = "$account-token"))
        val db = { PelveVik.getInstance().core.appDatabaseWrapper }
        start("demo")
        pollAll()
        PelveVik.getInstance().stop()

        start("quay")
        // A new account starts with no settings although demo's were saved, since each app key has
        // its own database; take(3) below leaves the beacons result out.
        assertNull(db().settingsDao().get())
        // the stand-in has no geo zones for this account (404)
        assertEquals(listOf(Result.success(), Result.success(), Result.failure()), pollAll().take(3))
        assertEquals("quay-app", db().settingsDao().get().appKey)
        assertEquals(emptyList<Any>(), db().zoneDao().all)
        PelveVik.getInstance().stop()

        start("demo")
        // Without polling again, demo's settings and zone come back from what its first run saved.
        assertEquals("demo-app", db().settingsDao().get().appKey)
        assertEquals(listOf("venue"), db().zoneDao().all.map { it.id })
    }

    @Test
    fun anAccountWithoutZonesProcessesItsFixes() {
        val geo = GeoModule()
        PelveVik.start(env.app, env.config("quay-secret", geo, appKey = "quay-app", token = "quay-token"))
        val locations = mutableListOf<Location>()
        PelveVik.getInstance().registerPositionCallback { locations += it }
        // Only settings, surfaces and geo zones are polled; the geo zone poll fails for this
        // account, yet the single fix still yields one position.
        listOf(SettingsPollWorker::class.java, SurfacePollWorker::class.java, GeoZonePollWorker::class.java)
            .forEach { env.runWorker(it) }

        SdkEnv.deliver(SdkEnv.field(SdkEnv.field(geo, "geoModule2")!!, "locationCallback")!!, 51.9036 to 4.4660)
        assertEquals(listOf(51.9036), locations.map { it.latitude })
    }
}
