package com.teldelor.demo.models.floorplan

/**
 * A hall of the floor plan; [id] is -1 when the hall is not known.
 */
data class HallModel(val id: Long, val title: String?)
