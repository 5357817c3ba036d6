package com.teldelor.demo.feature.core.flags

import android.app.Activity
import com.teldelor.demo.profile.person.PersonProfileActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket

/**
 * Opens a person's profile: by the account's id (lists, `show/<id>` links) or by its slug
 * (`moderator/<slug>` links).
 */
object FlagPersonProfile {
    fun showProfileBy(activity: Activity?, personId: Long, analyticViewAction: AnalyticActionSocket.ViewAction?) =
        PersonProfileActivity.showProfileBy(activity, personId, analyticViewAction)

    fun showProfileByName(activity: Activity?, name: String) =
        PersonProfileActivity.showProfileByName(activity, name)
}
