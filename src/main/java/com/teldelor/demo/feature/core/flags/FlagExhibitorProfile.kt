package com.teldelor.demo.feature.core.flags

import android.app.Activity
import android.content.Intent
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket

/**
 * Opens an exhibitor's profile (the exhibitor profile screen, another issue's).
 */
object FlagExhibitorProfile {
    const val EXTRA_ACCOUNT_ID = "exhibitor.account.id"

    fun showExhibitorProfileByAccountId(activity: Activity?, accountId: Long, analytic: AnalyticActionSocket.ViewAction?) {
        activity ?: return
        activity.startActivity(Intent().setClassName(activity, "com.teldelor.demo.profile.exhibitor.ExhibitorProfileActivity").putExtra(EXTRA_ACCOUNT_ID, accountId))
    }
}
