/*
 * Implements each query of the exhibitor-event DAO by handing it to one ScheduleQueries helper
 * built on the given database. The three list methods pass the seconds window, the user and an
 * event kind; the three time methods pass only the user and the kind.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.RoomDatabase
import com.teldelor.demo.tools.db.dao.ScheduleQueries
import com.teldelor.demo.tools.db.dao.ScheduleQueries.EventKind

/** Written by hand in place of the room-compiler output for [ExhibitorEventDAO]. */
class ExhibitorEventDAO_Impl(db: RoomDatabase) : ExhibitorEventDAO() {
    /**
     * Created once per DAO, so all six overrides share this helper and its database.
     */
    private val queries = ScheduleQueries(db)

    override fun eventRequiredForSchedule(start: Long, end: Long, userId: Long) = queries.events(start, end, userId, EventKind.Required)

    override fun eventAttendForSchedule(start: Long, end: Long, userId: Long) = queries.events(start, end, userId, EventKind.Attend)

    override fun eventOptionalForSchedule(start: Long, end: Long, userId: Long) = queries.events(start, end, userId, EventKind.Optional)

    override fun getAllDatesRequired(userId: Long) = queries.eventTimes(userId, EventKind.Required)

    override fun getAllDatesAttend(userId: Long) = queries.eventTimes(userId, EventKind.Attend)

    override fun getAllDatesOptional(userId: Long) = queries.eventTimes(userId, EventKind.Optional)
}
