/*
 * Opens the profile whose name is the first segment after 'moderator' in a link, so '/moderator/x'
 * shows the profile named 'x'. The lookup and the callback run on Dispatchers.Default, and the
 * link counts as handled only when a name is present.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class ModeratorHandler(private val info: List<String>): LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            d(TAG) { "info: $info" }

            info.firstOrNull()?.let {
                d(TAG) { "openProfile($it)" }
                FlagPersonProfile.showProfileByName(activity, it)
            }

            // The second flag is always true here.
            callback(info.firstOrNull() != null, true)
        }
    }

    companion object {
        const val TAG = "ModeratorHandler"
    }
}
