package com.teldelor.demo.tools.utils.links

import android.app.Activity

/** `brands/...`: the app has no brand screen, so the link is opened on the web. */
internal class BrandHandler(private val info: List<String>) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "info: $info" }
        callback(false, true)
    }

    companion object {
        const val TAG = "BrandHandler"
    }
}
