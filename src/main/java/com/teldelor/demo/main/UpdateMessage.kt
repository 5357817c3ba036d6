package com.teldelor.demo.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import kotlinx.coroutines.launch

/**
 * Follows AppDelegate.finishActivitiesState while the screen is started: a critical update stops
 * the app at the update message; the other states go to [onState].
 */
fun AppCompatActivity.followFinishState(onState: (FinishActivitiesState) -> Unit = {}) {
    var shown: AlertDialog? = null
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            AppDelegate.getInstance().finishActivitiesState.collect { state ->
                when (state) {
                    FinishActivitiesState.None -> {}
                    FinishActivitiesState.CriticalUpdate -> if (shown?.isShowing != true) shown = showUpdateMessage(null)
                    else -> onState(state)
                }
            }
        }
    }
}

/**
 * The update message: with no [version] the update is critical and the message can't be left
 * (Update opens the store and closes the app); with a version the update is offered.
 */
fun Activity.showUpdateMessage(version: String?): AlertDialog =
    AlertDialog.Builder(this)
        .setMessage(if (version == null) getString(R.string.update_critical_message) else getString(R.string.update_available_message, version))
        .setCancelable(version != null)
        .setPositiveButton(R.string.update_button) { _, _ ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            if (version == null) finishAffinity()
        }
        .apply { if (version != null) setNegativeButton(R.string.update_later, null) }
        .show()
