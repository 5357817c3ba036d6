/*
 * Opens the speakers or participants list for a link, passing the link's query filters in the menu
 * bundle.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType

/** `speakers`, `participants` or `delegates`: that list, with the link's query filters; others open on the web. */
internal class SearchHandler(private val uri: Uri) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "uri: $uri" }
        // The first path segment is lowercased, so "Speakers" also matches. A link with no
        // segment, or with any other segment, reports (false, true) and opens nothing.
        val type = when (uri.pathSegments.firstOrNull()?.lowercase()) {
            "speakers" -> ApplicationMenuType.Speakers
            "participants", "delegates" -> ApplicationMenuType.Participants
            else -> null
        } ?: return callback(false, true)
        val bundle = android.os.Bundle()
        // When queryFilters gives null, the bundle stays empty, and QueryFilter.filtersOf then
        // finds no filters.
        queryFilters(uri)?.let { bundle.putParcelableArrayList(QueryArgument, it) }
        MainActivity.openMenu(activity, null, type, bundle)
        callback(true, false)
    }

    companion object {
        const val TAG = "SearchHandler"
    }
}
