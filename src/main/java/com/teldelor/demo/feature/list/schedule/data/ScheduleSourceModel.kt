package com.teldelor.demo.feature.list.schedule.data

/** One kind of schedule items of a day, drawn in [color]. */
data class ScheduleSourceModel(
    val list: List<ScheduleModel>,
    val color: Int,
)
