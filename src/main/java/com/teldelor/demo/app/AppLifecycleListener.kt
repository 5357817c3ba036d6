/*
 * Ties lifecycle callbacks to the shared update manager. Pausing or destroying the owner calls
 * checkUpdate, while resuming sets needToShow to true. onStart and onStop only call the default
 * behaviour.
 */
package com.teldelor.demo.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teldelor.demo.tools.appupdate.EpUpdateManager

class AppLifecycleListener : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        EpUpdateManager.instance.checkUpdate()
    }

    override fun onResume(owner: LifecycleOwner) {
        EpUpdateManager.instance.needToShow = true
    }

    companion object {
        private const val TAG = "AppLifecycleListener"
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EpUpdateManager.instance.checkUpdate()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
