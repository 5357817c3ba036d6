package com.teldelor.demo.tools.db.entity.helpers.paged

import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel

/**
 * A stand chip: the stand (sector) and its hall.
 */
data class StandHallPresenter(
    val sector: SectorModel,
    val hall: HallModel
) {
    companion object {
        /** By hall title, then stand title; missing titles first. */
        val comparator: Comparator<StandHallPresenter> =
            compareBy<StandHallPresenter, String?>(nullsFirst()) { it.hall.title }.thenBy(nullsFirst()) { it.sector.title }
    }
}
