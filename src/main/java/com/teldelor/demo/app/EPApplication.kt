package com.teldelor.demo.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.synchronization.MarkNotificationInterface

/**
 * The application: makes itself known to the app (epApp), prepares AppDelegate once (preferences,
 * database, saved event and user), creates the notification channels and registers the process
 * lifecycle listener.
 */
open class EPApplication : Application(), MarkNotificationInterface, Configuration.Provider {
    private var prepared = false

    /** WorkManager starts on demand with this configuration (analytics and sync workers). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        epApp = this
        // Firebase is set up from the app's values (res/values/google-services.xml)
        FirebaseApp.initializeApp(this)
        prepareAppDelegate()
        NotificationActionType.entries.forEach { it.createNotificationChannel(this) }
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
    }

    /** Safe to call again (a push may arrive before the app is fully up): prepares only once. */
    @Synchronized
    fun prepareAppDelegate() {
        if (prepared) return
        AppDelegate.getInstance().prepare(this)
        prepared = true
    }

    override fun markNotificationRead(id: Int, uuid: String?, callback: () -> Unit) {
        AppDelegate.getInstance().markNotificationRead(id, uuid, callback)
    }

    companion object {
        @JvmStatic
        lateinit var epApp: EPApplication
            private set

        @Volatile
        private var mainViewActive = false

        /** Whether the main screen is in front. */
        fun isMainViewActive(): Boolean = mainViewActive

        fun setMainViewActive(active: Boolean) {
            mainViewActive = active
        }
    }
}
