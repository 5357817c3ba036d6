package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity

/**
 * The user's meetings.
 */
@Dao
abstract class UserMeetingDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(meeting: UserMeetingEntity)
}
