package com.teldelor.demo.tools.utils.links

import android.app.Activity
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile

/** `exhibitor/<slug>`: the exhibitor's profile, found by its slug; an unknown slug opens the link on the web. */
internal class ExhibitorHandler(private val info: List<String>) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "info: $info" }
        val slug = info.firstOrNull() ?: return callback(false, true)
        FlagExhibitorProfile.showExhibitorProfileBySlug(activity, slug, null) { callback(false, true) }
    }

    companion object {
        const val TAG = "ExhibitorHandler"
    }
}
