package com.teldelor.demo.feature.list.schedule.data

import android.os.Parcelable
import com.teldelor.demo.models.config.schedule.ScheduleActivityType
import kotlinx.parcelize.Parcelize

/** A kind of schedule items the user can show or hide; [isRequired] kinds belong to the diary. */
@Parcelize
data class FilterItem(
    val kind: ScheduleActivityType,
    val title: String?,
    val color: Int,
    val isChecked: Boolean,
    val isRequired: Boolean,
) : Parcelable
