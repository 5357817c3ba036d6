/*
 * Handles a link whose info list is "show" (in any letter case) followed by a numeric profile id.
 * On the main dispatcher it parses the id, opens that profile through FlagPersonProfile and
 * reports through the callback whether the link matched.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ProfileHandler(
    private val info: List<String>
): LocalLinkFabric() {

    companion object {
        const val TAG = "ProfileHandler"
    }

    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            "info: $info".d(TAG)
            // Expected link info: ["show", "<profile id>"]
            val info = info.firstOrNull()?.lowercase()?.let {
                if (it == "show") {
                    info
                } else {
                    null
                }
            }
            var model: Long? = null
            // For example, ["Show", "42"] gives a model of 42 and a status of true, while ["show"]
            // or ["show", "abc"] gives false and opens nothing.
            val status = info?.drop(1)?.firstOrNull()?.toLongOrNull()?.let {
                model = it
                model != null
            } ?: false
            if (status) {
                "openProfile($model)".d(TAG)
                FlagPersonProfile.showProfileBy(activity, model!!, null)
            }
            // The callback is reached in every case, with false when the link did not match.
            callback(status, true)
        }
    }
}
