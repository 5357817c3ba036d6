package com.teldelor.demo.feature.core.flags

import android.app.Activity
import android.content.Intent
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket

/**
 * Opens a person's profile: PersonProfileActivity with the account id extra its own starter
 * (PersonProfileActivity.showProfileBy, which also takes the view analytic) puts.
 */
object FlagPersonProfile {
    const val PROFILE_ACTIVITY = "com.teldelor.demo.profile.person.PersonProfileActivity"
    const val ARG_ACCOUNT_ID = "PersonProfileActivity.account.id"

    fun showProfileBy(activity: Activity?, personId: Long, analyticViewAction: AnalyticActionSocket.ViewAction?) {
        activity ?: return
        activity.startActivity(Intent().setClassName(activity, PROFILE_ACTIVITY)
            .putExtra(ARG_ACCOUNT_ID, personId))
    }
}
