/*
 * Wraps the PelveVik SDK in an instance obtained through SingletonHolder with an Application,
 * which also observes a lifecycle and runs its coroutines on the main dispatcher. updateConfig is
 * the entry point: it decides whether a restart is needed, stops any running SDK and calls
 * initPelveVik. initPelveVik builds the configuration and starts the SDK, whose status callback
 * writes Success or Fail into the init-state flow and feeds the position flow. onResume watches
 * that state and starts navigation on Success, and onPause cancels the watcher and stops
 * navigation.
 */
package com.teldelor.demo.tools.utils.floorplan

import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teldelor.demo.models.config.PelveVikConfig
import com.teldelor.demo.tools.utils.SingletonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.pelvevik.android.core.ConfigurationBuilder
import net.pelvevik.android.core.PelveVik
import net.pelvevik.android.core.Location
import net.pelvevik.android.core.StatusCallback
import net.pelvevik.android.geo.GeoModule
import net.pelvevik.android.ips.IPSModule

/**
 * SupervisorJob keeps one failing launched block from cancelling the others, and Dispatchers.Main
 * runs them all on the main thread.
 */
class PelveVikManager private constructor(private val app: Application) :
    CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main), DefaultLifecycleObserver {

    companion object: SingletonHolder<PelveVikManager, Application>(::PelveVikManager) {
        private val TAG = PelveVikManager::class.java.simpleName
    }

    /**
     * These hold the settings of the last restart; updateConfig compares against them to decide
     * whether a running or starting SDK must be restarted.
     */
    internal var lastConfig: PelveVikConfig? = null
    var lastGPS =  false
    var lastBluetooth =  false

    private var statusJob: Job? = null
    /**
     * Written by initPelveVik, the status callback, stop and updateConfig; outside readers get
     * only the read-only view below.
     */
    internal val mPelveVikInitStatus =
        MutableStateFlow(InitState.None)
    val pelveVikInitStatus = mPelveVikInitStatus.asStateFlow()

    /**
     * Holds the last location from the SDK position callback and stays null until the first fix
     * after startup success.
     */
    private val _position: MutableStateFlow<Location?> = MutableStateFlow(null)
    val position: StateFlow<Location?> = _position.asStateFlow()

    /**
     * If the SDK already reports isSuccessfullyRunning, the state goes straight to Success with no
     * restart. Otherwise the old instance is stopped and a new one started, and the state stays
     * InProgress until the callback reports.
     */
    private fun initPelveVik(config: PelveVikConfig, enableLocation: Boolean, enableBluetooth: Boolean) {
        mPelveVikInitStatus.value = InitState.InProgress
        val pelveVik = PelveVik.getInstance()
        if (pelveVik != null && pelveVik.isSuccessfullyRunning) {
            mPelveVikInitStatus.value = InitState.Success
        } else {
            pelveVik?.stop()
            val builder = ConfigurationBuilder()
                .withAppKey(config.appKey)
                .withToken(config.token)
                .withSecret(config.secret)
                .withStatusCallback(object : StatusCallback {
                    // The position callback is registered only here, so position receives nothing
                    // until startup succeeds.
                    override fun onStartUpSuccess() {
                        Log.v(TAG, "onStartUpSuccess")
                        mPelveVikInitStatus.value = InitState.Success
                        PelveVik.getInstance()?.registerPositionCallback {
                            Log.v(TAG, "location: $it")
                            _position.value = it
                        }
                    }

                    override fun onStartUpFailure(reason: String?) {
                        Log.v(TAG, "Start up failure: $reason")
                        mPelveVikInitStatus.value = InitState.Fail
                    }

                    override fun onRuntimeError(reason: String?) {
                        Log.v(TAG, "Start up failure: $reason")
                        mPelveVikInitStatus.value = InitState.Fail
                    }

                })
            // Each module is added independently, so both, one or neither may be present.
            if (enableLocation) {
                builder.addModule(GeoModule())
            }
            if (enableBluetooth) {
                builder.addModule(IPSModule())
            }
            PelveVik.start(app, builder.build())
        }
    }

    /**
     * The collector is cancelled before navigation stops, so a late Success cannot start
     * navigation again while paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onStop(owner)
        statusJob?.cancel()
        stopNavigation()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cancels the previous collector so repeated resumes do not stack collectors.
        statusJob?.cancel()
        statusJob = launch {
            // StateFlow replays the current value, so navigation starts at once if already
            // Success.
            pelveVikInitStatus.onEach { status ->
                Log.v(TAG, "pelveVikInitStatus.onEach# status: $status")
                if (status == InitState.Success) {
                    startNavigation()
                }
            }.launchIn(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    /**
     * Both navigation calls do nothing when no SDK instance exists.
     */
    fun startNavigation() {
        PelveVik.getInstance()?.startNavigation()
    }

    fun stopNavigation() {
        PelveVik.getInstance()?.stopNavigation()
    }

    /**
     * Resetting to None first makes the next valid updateConfig call restart the SDK regardless of
     * the stored settings.
     */
    fun stop() {
        mPelveVikInitStatus.value = InitState.None
        val pelveVik = PelveVik.getInstance()
        if (pelveVik != null) {
            pelveVik.deregisterPositionCallback()
            pelveVik.stop()
        }
    }

    fun updateConfig(
        config: PelveVikConfig?,
        enableLocation: Boolean,
        enableBluetooth: Boolean,
    ): PelveVikManager {
        Log.v(
            TAG,
            "updateConfig# enableLocation: $enableLocation, enableBluetooth: $enableBluetooth")
        // The decision runs in a main-dispatcher coroutine and may happen after this method has
        // returned; returning this allows chaining.
        launch {
            // A restart needs a non-null, non-empty config, and the state must be None or Fail, or
            // Success or InProgress with a changed config or flag. Example: in Success with the
            // same config, changing enableLocation from true to false restarts the SDK, while
            // identical arguments do nothing.
            if (config != null
                && config.isNotEmpty() &&
                ((InitState.noneStates.contains(mPelveVikInitStatus.value)) ||
                ((mPelveVikInitStatus.value == InitState.Success
                        || mPelveVikInitStatus.value == InitState.InProgress)
                        && (config != lastConfig || lastGPS != enableLocation || lastBluetooth != enableBluetooth)))
            ) {
                // None comes first so observers drop Success before the old instance is stopped.
                // initPelveVik then moves to InProgress.
                mPelveVikInitStatus.value = InitState.None
                // The settings are recorded before restarting, so repeating the same call while
                // InProgress is ignored.
                lastConfig = config
                lastGPS = enableLocation
                lastBluetooth = enableBluetooth
                val pelveVik = PelveVik.getInstance()
                if (pelveVik != null) {
                    pelveVik.deregisterPositionCallback()
                    pelveVik.stop()
                }
                initPelveVik(config, enableLocation, enableBluetooth)
            }
        }
        return this
    }
}
