package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import com.teldelor.demo.feature.list.schedule.data.ScheduleSessionModel
import kotlinx.coroutines.flow.Flow

/**
 * The user's sessions for the schedule, in a window of epoch seconds: those they speak at or
 * moderate (required) and those they added (optional); and the start times of each.
 */
@Dao
abstract class SessionDAO {
    abstract fun sessionsRequiredForSchedule(start: Long, end: Long, userId: Long): Flow<List<ScheduleSessionModel>>

    abstract fun sessionsOptionalForSchedule(start: Long, end: Long, userId: Long): Flow<List<ScheduleSessionModel>>

    abstract fun getAllDatesRequired(userId: Long): Flow<List<Long>>

    abstract fun getAllDatesOptional(userId: Long): Flow<List<Long>>
}
