/*
 * Pairs a stream of schedule list snapshots with a colour value.
 */
package com.teldelor.demo.feature.list.schedule.data

import kotlinx.coroutines.flow.Flow

data class ScheduleItemFlowModel(
        val list: Flow<List<ScheduleModel>>,
        val color: Int
    )
