package com.teldelor.demo.tools.db.dao.user

import androidx.room.RoomDatabase
import com.teldelor.demo.tools.db.dao.ScheduleQueries

/** Written by hand in place of the room-compiler output for [BlockedTimeDAO]. */
class BlockedTimeDAO_Impl(db: RoomDatabase) : BlockedTimeDAO() {
    private val queries = ScheduleQueries(db)

    override fun getFor(start: Long, end: Long) = queries.blockedTimes(start, end)

    override fun getAllDates() = queries.blockedTimeStarts()
}
