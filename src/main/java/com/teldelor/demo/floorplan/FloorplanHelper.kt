package com.teldelor.demo.floorplan

import android.app.Activity
import android.content.Intent
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel

/** Opens the floor plan at a stand (the stand chips and location buttons of the profiles). */
object FloorplanHelper {
    fun openFloorPlan(next: Activity?, config: Config?, id: Long?, hall: HallModel, sector: SectorModel?) {
        next ?: return
        next.startActivity(Intent(next, FloorplanActivity::class.java)
            .putExtra(FloorplanActivity.EXTRA_HALL, hall.title)
            .putExtra(FloorplanActivity.EXTRA_SECTOR, sector?.title)
            .putExtra(FloorplanActivity.EXTRA_POSITIONING, config?.pelveVikConfig))
    }
}
