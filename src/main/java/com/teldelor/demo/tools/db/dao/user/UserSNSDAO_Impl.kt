package com.teldelor.demo.tools.db.dao.user

import androidx.room.RoomDatabase
import com.teldelor.demo.tools.db.dao.ScheduleQueries

/** Written by hand in place of the room-compiler output for [UserSNSDAO]. */
class UserSNSDAO_Impl(db: RoomDatabase) : UserSNSDAO() {
    private val queries = ScheduleQueries(db)

    override fun getFor(start: Long, end: Long) = queries.speedNetworking(start, end)

    override fun getAllDates() = queries.speedNetworkingStarts()
}
