package com.teldelor.demo.models.floorplan

/**
 * A sector (stand) of the floor plan; [id] is -1 when the stand is known by its title only.
 */
data class SectorModel(val id: Long, val title: String?)
