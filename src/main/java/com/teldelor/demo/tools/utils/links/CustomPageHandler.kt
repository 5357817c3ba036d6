package com.teldelor.demo.tools.utils.links

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType

/**
 * `app-page/<page>`: the menu's custom block of that page ([LinkHashRepository.customBlocks]); a page that the menu does not have opens on the web.
 */
internal class CustomPageHandler(private val info: List<String>, private val url: String) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "info: $info url: $url" }
        val page = info.firstOrNull()
        val known = page != null && AppDelegate.instance.linkHashRepository?.customBlocks?.value?.containsKey(page) == true
        if (known) {
            val item = MainActivity.menu().firstOrNull { it.menuType == ApplicationMenuType.CustomBlock && it._icon == page }
            MainActivity.openMenu(activity, item, ApplicationMenuType.CustomBlock, null)
        }
        callback(known, true)
    }

    companion object {
        const val TAG = "CustomPageHandler"
    }
}
