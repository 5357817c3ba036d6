/*
 * Opens the floor plan for a link, taking the hall and stand names from its query.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.app.AppDelegate

/** `floorplan` or `mapviewer`: the floor plan, at the hall and stand that the link's query names. */
internal class FloorPlanHandler(private val uri: Uri) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "uri: $uri" }
        val config: Config? = AppDelegate.instance.config
        // Both models get id 0 and only the name. A missing parameter passes null, so ?hall=B
        // leaves the stand null.
        FloorplanHelper.openFloorPlan(activity, config, null,
            HallModel(0, uri.getQueryParameter("hall")), SectorModel(0, uri.getQueryParameter("stand")))
        // Success is reported only when there was an activity to open from; the second flag is
        // always true.
        callback(activity != null, true)
    }

    companion object {
        const val TAG = "FloorPlanHandler"
    }
}
