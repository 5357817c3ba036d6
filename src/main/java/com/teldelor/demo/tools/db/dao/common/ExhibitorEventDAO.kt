package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import com.teldelor.demo.feature.list.schedule.data.ScheduleEventModel
import kotlinx.coroutines.flow.Flow

/**
 * The user's exhibitor events for the schedule, in a window of epoch seconds: those they speak at
 * or moderate (required), those they added that belong to the diary (attend) and the other ones
 * they added (optional); and the start times of each.
 */
@Dao
abstract class ExhibitorEventDAO {
    abstract fun eventRequiredForSchedule(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>>

    abstract fun eventAttendForSchedule(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>>

    abstract fun eventOptionalForSchedule(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>>

    abstract fun getAllDatesRequired(userId: Long): Flow<List<Long>>

    abstract fun getAllDatesAttend(userId: Long): Flow<List<Long>>

    abstract fun getAllDatesOptional(userId: Long): Flow<List<Long>>
}
