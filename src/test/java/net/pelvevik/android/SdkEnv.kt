/*
 * Sets up what the SDK tests share: a local positioning server that both endpoint properties point
 * at, a WorkManager that never runs work by itself, and status events collected in order. Tests
 * build configurations, start the SDK, run workers synchronously, drive the main looper and feed
 * location fixes into private callbacks reached by reflection. close stops the SDK and the server
 * after each test.
 */
package net.pelvevik.android

import android.app.Application
import android.location.Location as AndroidLocation
import android.os.Looper
import androidx.work.Data
import com.teldelor.demo.tools.utils.floorplan.PelveVikManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.Dispatchers
import net.pelvevik.android.core.Configuration
import net.pelvevik.android.core.ConfigurationBuilder
import net.pelvevik.android.core.PelveVik
import net.pelvevik.android.core.StatusCallback
import net.pelvevik.android.core.modules.Module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import positioningserver.PositioningServer
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Test environment: the positioning server stand-in on a free loopback port, WorkManager, helpers. */
class SdkEnv {
    val app: Application = RuntimeEnvironment.getApplication()
    val server = PositioningServer(0, File(PositioningServer.DEFAULT_DATA)).also { it.start() }
    val events = mutableListOf<String>()

    init {
        System.setProperty("pelvevik.api.url", server.url())
        System.setProperty("aws.endpoint", server.url())
        // WorkManager's start-up provider is not merged under Robolectric; scheduled work is kept, not run
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, androidx.work.Configuration.Builder()
            .setDefaultProcessName(app.packageName).setExecutor(Executor { }).build())
    }

    /**
     * Every callback appends to events in call order; the secret comes first so modules can follow
     * it positionally, leaving app key and token to be passed by name, as in config("quay-secret",
     * geo, appKey = ...).
     */
    fun config(secret: String = "demo-secret", vararg modules: Module, appKey: String = "demo-app", token: String = "demo-token"): Configuration {
        val builder = ConfigurationBuilder().withAppKey(appKey).withToken(token).withSecret(secret)
            .withStatusCallback(object : StatusCallback {
                override fun onStartUpSuccess() { events += "success" }
                override fun onStartUpFailure(reason: String?) { events += "failure: $reason" }
                override fun onRuntimeError(error: String?) { events += "error: $error" }
            })
        modules.forEach { builder.addModule(it) }
        return builder.build()
    }

    /** The app's manager: one per process, so it is handed this test's application and starts from None. */
    fun manager(): PelveVikManager = PelveVikManager.getInstance(app).also {
        PelveVikManager::class.java.getDeclaredField("app").apply { isAccessible = true }.set(it, app)
        it.stop()
    }

    /**
     * Builds WorkerParameters by hand: fresh id, empty input, no tags, attempt and generation 0, a
     * single-thread executor, a factory that makes nothing, and updaters returning futures never
     * completed. doWork then runs on the calling thread, so the result is ready on return; a
     * worker that is not a plain Worker fails the cast.
     */
    fun <W : ListenableWorker> runWorker(type: Class<W>): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() {
                override fun createWorker(c: android.content.Context, n: String, p: WorkerParameters) = null
            }, { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        // The worker class needs a public (Context, WorkerParameters) constructor, otherwise
        // getConstructor throws.
        val worker = type.getConstructor(android.content.Context::class.java, WorkerParameters::class.java)
            .newInstance(app, params)
        @Suppress("UNCHECKED_CAST")
        return (worker as androidx.work.Worker).doWork()
    }

    fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits up to 5 s for a condition that other threads make true, running the main looper meanwhile. */
    fun await(what: String, condition: () -> Boolean) {
        // The condition is tested before the deadline, so one that turns true in time never fails;
        // each round idles the main looper and sleeps 20 ms, giving roughly 250 rounds before
        // check throws IllegalStateException.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idleMain()
            Thread.sleep(20)
        }
    }

    fun close() {
        // The SDK instance is reached through a static accessor, so it is stopped here to keep it
        // from carrying into the next test.
        PelveVik.getInstance()?.stop()
        server.stop()
    }

    companion object {
        /**
         * getDeclaredField sees only fields declared on the target's own class, not inherited
         * ones, and throws NoSuchFieldException for an unknown name.
         */
        fun field(target: Any, name: String): Any? =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

        /** Hands fixes to a module's location callback, as Play services' fused provider does. */
        fun deliver(callback: Any, vararg fixes: Pair<Double, Double>) {
            val locations = fixes.map { (lat, lng) ->
                AndroidLocation("fused").apply { latitude = lat; longitude = lng; accuracy = 8f; altitude = 10.0 }
            }
            (callback as LocationCallback).onLocationResult(LocationResult.create(locations))
        }
    }
}
