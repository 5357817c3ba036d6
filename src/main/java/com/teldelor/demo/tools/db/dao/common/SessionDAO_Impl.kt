/*
 * Sends each abstract schedule query of SessionDAO to a single ScheduleQueries object, choosing
 * the variant with a boolean flag.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.RoomDatabase
import com.teldelor.demo.tools.db.dao.ScheduleQueries

/** Written by hand in place of the room-compiler output for [SessionDAO]. */
class SessionDAO_Impl(db: RoomDatabase) : SessionDAO() {
    private val queries = ScheduleQueries(db)

    /**
     * The flag true selects the required set of sessions; sessionsOptionalForSchedule below passes
     * false for the optional set, and the date queries follow the same rule.
     */
    override fun sessionsRequiredForSchedule(start: Long, end: Long, userId: Long) = queries.sessions(start, end, userId, true)

    override fun sessionsOptionalForSchedule(start: Long, end: Long, userId: Long) = queries.sessions(start, end, userId, false)

    override fun getAllDatesRequired(userId: Long) = queries.sessionTimes(userId, true)

    override fun getAllDatesOptional(userId: Long) = queries.sessionTimes(userId, false)
}
