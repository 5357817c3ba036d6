package com.teldelor.demo.feature.core.flags

import android.app.Activity
import android.content.Intent
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket

/**
 * Opens a person's profile (the person-profile screen, by its account id).
 */
object FlagPersonProfile {
    private const val SCREEN = "com.teldelor.demo.profile.person.PersonProfileActivity"

    @Suppress("UNUSED_PARAMETER")
    fun showProfileBy(activity: Activity?, id: Long, analytic: AnalyticActionSocket.ViewAction?) {
        activity ?: return
        activity.startActivity(Intent().setClassName(activity, SCREEN).apply {
            putExtra("PersonProfileActivity.account.id", id)
        })
    }
}
