/*
 * Starts the session profile screen from a loaded session. It can also first read the session by
 * id from the database on the IO dispatcher, then start the screen on the main thread. Both paths
 * return at once when there is no activity.
 */
package com.teldelor.demo.feature.core.flags

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.feature.profile.session.SessionProfileActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opens a session's profile.
 */
object FlagSessionProfile {
    fun showProfile(activity: Activity?, session: SessionDbModel, analytic: AnalyticActionSocket.ViewAction?, deepLink: DeepLinkHybrid? = null) {
        activity ?: return
        // Only the session and the deep link go into the intent.
        activity.startActivity(SessionProfileActivity.intent(activity, session, deepLink))
    }

    /** Opens the profile of the session [id] once it is read from the database; an unknown id opens nothing. */
    fun showById(activity: Activity?, id: Long, analytic: AnalyticActionSocket.ViewAction?) {
        activity ?: return
        // The launch runs on Main, so startActivity runs on the main thread. Only the read moves
        // to IO.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // When the repository is null, the block yields null and nothing opens, just as for an
            // unknown id.
            withContext(Dispatchers.IO) { AppDelegate.getInstance().getDbRepository()?.sessionById(id) }
                ?.let { showProfile(activity, it, analytic) }
        }
    }
}
