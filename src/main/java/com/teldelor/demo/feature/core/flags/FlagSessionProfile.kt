package com.teldelor.demo.feature.core.flags

import android.app.Activity
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.feature.profile.session.SessionProfileActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel

/**
 * Opens a session's profile.
 */
object FlagSessionProfile {
    fun showProfile(activity: Activity?, session: SessionDbModel, analytic: AnalyticActionSocket.ViewAction?, deepLink: DeepLinkHybrid? = null) {
        activity ?: return
        activity.startActivity(SessionProfileActivity.intent(activity, session, deepLink))
    }
}
