package com.teldelor.demo.models.floorplan

/** A hall of the venue, as a stand chip shows it (id -1 when unknown). */
data class HallModel(val id: Long, val title: String?)
