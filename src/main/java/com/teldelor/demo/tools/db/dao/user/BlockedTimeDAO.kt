package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import com.teldelor.demo.feature.list.schedule.data.ScheduleBlockedModel
import kotlinx.coroutines.flow.Flow

/** The user's blocked times in a window of epoch seconds, and the start times of all of them. */
@Dao
abstract class BlockedTimeDAO {
    abstract fun getFor(start: Long, end: Long): Flow<List<ScheduleBlockedModel>>

    abstract fun getAllDates(): Flow<List<Long>>
}
