/*
 * Opens the sessions menu on its sessions tab for a link, adding the link's query filters to that
 * bundle.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.session.SessionPagerFragment

/** `events` or `sessions`: the sessions pager's sessions tab, with the link's query filters. */
internal class SessionsHandler(private val uri: Uri) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "uri: $uri" }
        // Starts from the pager's tab bundle, so the filters are added next to the tab choice
        // instead of replacing it.
        val bundle = SessionPagerFragment.bundleForSessionsTab()
        queryFilters(uri)?.let { bundle.putParcelableArrayList(QueryArgument, it) }
        MainActivity.openMenu(activity, null, ApplicationMenuType.Sessions, bundle)
        // Reports (true, false) after asking the menu to open.
        callback(true, false)
    }

    companion object {
        const val TAG = "SessionsHandler"
    }
}
