package com.teldelor.demo.models.floorplan

/** A stand (sector) in a hall, as a stand chip shows it (id -1 when unknown). */
data class SectorModel(val id: Long, val title: String?)
