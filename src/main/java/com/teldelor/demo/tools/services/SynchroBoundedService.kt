package com.teldelor.demo.tools.services

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.teldelor.demo.synchronization.newSynchronization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Bound while the app's activities are on screen (AppDelegate's synchro set): it synchronizes the
 * current event at once and then every [PERIOD_MS] until it is unbound.
 */
class SynchroBoundedService : Service() {

    inner class SynchroBinder : Binder() {
        val service: SynchroBoundedService get() = this@SynchroBoundedService
    }

    private val binder = SynchroBinder()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            while (isActive) {
                newSynchronization(applicationContext)?.task()
                delay(PERIOD_MS)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val PERIOD_MS = 5 * 60 * 1000L

        /**
         * Starts and binds the service; [callback] gets the connection and the service once bound,
         * and (connection, null) when it is lost.
         */
        fun startSynchroService(context: Context, callback: (ServiceConnection?, SynchroBoundedService?) -> Unit) {
            val connection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    callback(this, (service as? SynchroBinder)?.service)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    callback(this, null)
                }
            }
            val intent = Intent(context, SynchroBoundedService::class.java)
            context.startService(intent)
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }
}
