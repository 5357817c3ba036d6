package com.teldelor.demo.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidkeystore.AndroidKeyStoreProvider
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.robolectric.Robolectric

/**
 * The app as the Robolectric host starts it: the device's keystore stand-in first, then the
 * manifest's content providers (androidx.startup's, Firebase's), which a device creates before the
 * application's onCreate and the host leaves out. Each test is a new process, while the host keeps
 * the statics of androidx.startup and of the process lifecycle (with the activities earlier tests
 * left open): they start afresh.
 */
class TestEPApplication : EPApplication() {
    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        field(AppInitializer::class.java, "sInstance").set(null, null)
        val process = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> field(process.javaClass, name).set(process, value) }
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
            ?.sortedByDescending { it.initOrder }
            ?.forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        super.onCreate()
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}
