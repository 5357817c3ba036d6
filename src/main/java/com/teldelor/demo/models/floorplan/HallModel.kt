package com.teldelor.demo.models.floorplan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A hall of the venue, as a stand chip shows it (id -1 when unknown). */
@Parcelize
data class HallModel(val id: Long, val title: String?) : Parcelable
