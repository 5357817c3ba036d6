package com.teldelor.demo.models.floorplan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A stand (sector) in a hall, as a stand chip shows it (id -1 when unknown). */
@Parcelize
data class SectorModel(val id: Long, val title: String?) : Parcelable
