package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import com.teldelor.demo.feature.list.schedule.data.ScheduleSNSModel
import kotlinx.coroutines.flow.Flow

/** The user's speed-networking sessions in a window of epoch seconds, and all their start times. */
@Dao
abstract class UserSNSDAO {
    abstract fun getFor(start: Long, end: Long): Flow<List<ScheduleSNSModel>>

    abstract fun getAllDates(): Flow<List<Long>>
}
