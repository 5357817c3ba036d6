/*
 * Shows the profile-editing web page inside ComplexWebActivity and closes once the page reports
 * that the profile was saved. configureWebView registers a JavaScript hash listener for
 * "#profile_saved", and onPageFinished activates it after each load. When the hash arrives, a
 * one-time sync is started and the activity finishes. onResume sends the ProfileEdit timing
 * analytic every time the screen returns to the foreground.
 */
package com.teldelor.demo.participant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.teldelor.demo.activities.ComplexWebActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.EditHashJS
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface

class EditUserProfileWebActivity : ComplexWebActivity(), AnalyticsTimingInfoInterface, EditHashJS.OnReceiveHash {
    override val timingAnalyticName = TimingAnalyticDestination.ProfileEdit

    companion object {
        private val TAG = EditUserProfileWebActivity::class.java.simpleName

        /**
         * Only builds the Intent; the caller must start it.
         */
        fun startIntent(context: Context, url: String): Intent {
            val intent = Intent(context, EditUserProfileWebActivity::class.java).apply {
                putExtra("is_hierarchy", true)
                putExtra(ComplexWebActivity.TAG_URL, url)
            }

            return intent
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun overrideUrlLoading(uri: Uri): Boolean = false
    override fun onPageFinished() {
        webView?.let {
            EditHashJS.activate(it)
        }
    }

    override fun configureWebView() {
        super.configureWebView()

        webView?.let {
            // This registration must happen before onPageFinished calls activate on the same view.
            EditHashJS.addJSInterface(it, listOf("#profile_saved"), this)
        }
    }

    /**
     * The hash value is ignored; any reported hash triggers the refresh.
     */
    override fun didReceiveHash(hash: String) {
        updateUserInfo()
    }

    private fun updateUserInfo() {
        SynchroManagerEvent.startNowOneTime()

        // The sync is started before finishing, so it still runs after the screen closes.
        finish()
    }

    override fun onResume() {
        super.onResume()

        AppDelegate.instance.analyticManager.sendTimingAnalytic(timingAnalyticName)
    }
}
