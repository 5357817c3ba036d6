package com.teldelor.demo.tools.utils.links

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuItem
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo

/**
 * `app-page/<page>`: the menu's custom block of that page ([LinkHashRepository.customBlocks]); a page that the menu does not have opens on the web.
 */
internal class CustomPageHandler(private val info: List<String>, private val url: String) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "info: $info url: $url" }
        val page = info.firstOrNull()
        val known = page != null && AppDelegate.instance.linkHashRepository?.customBlocks?.value?.containsKey(page) == true
        if (known) {
            val item = AppDelegate.instance.config?.menu?.filterIsInstance<MenuBasePojo.MenuPojo>()?.firstOrNull { it.icon == page }
            MainActivity.openMenu(activity, item?.let { ApplicationMenuItem(it, AppDelegate.instance.commonSettings.titleUppercase) }, ApplicationMenuType.CustomBlock, null)
        }
        callback(known, true)
    }

    companion object {
        const val TAG = "CustomPageHandler"
    }
}
