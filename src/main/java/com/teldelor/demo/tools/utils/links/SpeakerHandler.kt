/*
 * Opens a speaker's profile from the first path part after the speaker prefix.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import com.teldelor.demo.feature.core.flags.FlagPersonProfile

/** `speaker/<slug>`: the speaker's profile, found by the account's slug. */
internal class SpeakerHandler(private val info: List<String>) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "info: $info" }
        info.firstOrNull()?.let { FlagPersonProfile.showProfileByName(activity, it) }
        // With no slug, nothing opens and the first flag is false. The second flag is true in both
        // cases.
        callback(info.firstOrNull() != null, true)
    }

    companion object {
        const val TAG = "SpeakerHandler"
    }
}
