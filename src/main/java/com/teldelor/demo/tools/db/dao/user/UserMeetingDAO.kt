package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.teldelor.demo.feature.list.schedule.data.ScheduleMeetingModel
import com.teldelor.demo.models.MeetingStatus
import kotlinx.coroutines.flow.Flow
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity

/**
 * The user's meetings.
 */
@Dao
abstract class UserMeetingDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(meeting: UserMeetingEntity)

    /** Meetings of [status] that overlap the window of epoch seconds, with both sides. */
    abstract fun getMeetingsForSchedule(start: Long, end: Long, status: MeetingStatus): Flow<List<ScheduleMeetingModel>>

    /** Start times (epoch seconds) of all meetings of [status]. */
    abstract fun getAllDates(status: MeetingStatus): Flow<List<Long>>
}
