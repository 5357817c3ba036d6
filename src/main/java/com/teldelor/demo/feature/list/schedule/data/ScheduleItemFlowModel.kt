package com.teldelor.demo.feature.list.schedule.data

import e9.h_2

/**
 * Bundles the h_2-wrapped schedule list with its color value.
 */
data class ScheduleItemFlowModel(
        val list: h_2<List<ScheduleModel>>,
        val color: Int
    )
