package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.AppDatabase
import e9.h_2
import e9.j_2

/**
 * Each method wraps exactly one DAO call in j_2.u. Nothing is filtered, merged or sorted here, so
 * any ordering or deduplication comes from the DAO query.
 */
class CalendarSourceRepositoryImpl(
    private val db: AppDatabase
) : CalendarSourceRepository {

    override fun attendEvents(start: Long, end: Long, userId: Long): h_2<List<ScheduleEventModel>> = j_2.u(db.exhibitorEventDAO()
        .eventAttendForSchedule(start, end, userId))

    override fun blockedTime(start: Long, end: Long): h_2<List<ScheduleBlockedModel>> = j_2.u(db.blockedTimeDAO()
        .getFor(start, end))

    /**
     * Confirmed, incoming and pending meetings share one DAO query and differ only by the
     * MeetingStatus passed, in both the range and Times forms.
     */
    override fun confirmedMeetings(start: Long, end: Long): h_2<List<ScheduleMeetingModel>> = j_2.u(db.userMeetingDAO()
        .getMeetingsForSchedule(start, end, MeetingStatus.Confirmed))

    override fun incomingMeetings(start: Long, end: Long): h_2<List<ScheduleMeetingModel>> = j_2.u(db.userMeetingDAO()
        .getMeetingsForSchedule(start, end, MeetingStatus.Incoming))

    override fun optionalEvents(start: Long, end: Long, userId: Long): h_2<List<ScheduleEventModel>> = j_2.u(db.exhibitorEventDAO()
        .eventOptionalForSchedule(start, end, userId))

    override fun optionalSessions(start: Long, end: Long, userId: Long): h_2<List<ScheduleSessionModel>> = j_2.u(db.sessionDAO()
        .sessionsOptionalForSchedule(start, end, userId))

    override fun pendingMeetings(start: Long, end: Long): h_2<List<ScheduleMeetingModel>> = j_2.u(db.userMeetingDAO()
        .getMeetingsForSchedule(start, end, MeetingStatus.Pending))

    /**
     * The round table DAO takes userId first, then start and end, unlike the interface's start,
     * end, userId order. Keep the arguments swapped when editing.
     */
    override fun roundTable(start: Long, end: Long, userId: Long): h_2<List<ScheduleRoundTableModel>> = j_2.u(db.rtSessionDAO()
        .roundTableList(userId, start, end))

    override fun roundTableModerated(start: Long, end: Long, userId: Long): h_2<List<ScheduleRoundTableModel>> = j_2.u(db.rtSessionDAO()
        .roundTableModerateList(userId, start, end))

    override fun speedNetworkingSession(start: Long, end: Long): h_2<List<ScheduleSNSModel>> = j_2.u(db.userSNSDAO()
        .getFor(start, end))

    /**
     * Speaker/moderator entries come from the DAO's "Required" queries, while optional ones come
     * from the "Optional" queries. The Times methods use the same pairing.
     */
    override fun speakerModeratorEvents(start: Long, end: Long, userId: Long): h_2<List<ScheduleEventModel>> = j_2.u(db.exhibitorEventDAO()
        .eventRequiredForSchedule(start, end, userId))

    override fun speakerModeratorSessions(start: Long, end: Long, userId: Long): h_2<List<ScheduleSessionModel>> = j_2.u(db.sessionDAO()
        .sessionsRequiredForSchedule(start, end, userId))

    /**
     * The Times methods pass no bounds, so they return dates across the whole stored data set.
     */
    override fun attendEventsTimes(userId: Long): h_2<List<Long>> = j_2.u(db.exhibitorEventDAO()
        .getAllDatesAttend(userId))

    override fun blockedTimeTimes(): h_2<List<Long>> = j_2.u(db.blockedTimeDAO()
        .getAllDates())

    override fun confirmedMeetingsTimes(): h_2<List<Long>> = j_2.u(db.userMeetingDAO()
        .getAllDates(MeetingStatus.Confirmed))

    override fun incomingMeetingsTimes(): h_2<List<Long>> = j_2.u(db.userMeetingDAO()
        .getAllDates(MeetingStatus.Incoming))

    override fun optionalEventsTimes(userId: Long): h_2<List<Long>> = j_2.u(db.exhibitorEventDAO()
        .getAllDatesOptional(userId))

    override fun optionalSessionsTimes(userId: Long): h_2<List<Long>> = j_2.u(db.sessionDAO()
        .getAllDatesOptional(userId))

    override fun pendingMeetingsTimes(): h_2<List<Long>> = j_2.u(db.userMeetingDAO()
        .getAllDates(MeetingStatus.Pending))

    override fun roundTableModerateTimes(userId: Long): h_2<List<Long>> = j_2.u(db.rtSessionDAO()
        .roundTableModerateTimes(userId))

    override fun roundTableTimes(userId: Long): h_2<List<Long>> = j_2.u(db.rtSessionDAO()
        .roundTableTimes(userId))

    override fun sNSTimes(): h_2<List<Long>> = j_2.u(db.userSNSDAO()
        .getAllDates())

    override fun speakerModeratorEventsTimes(userId: Long): h_2<List<Long>> = j_2.u(db.exhibitorEventDAO()
        .getAllDatesRequired(userId))

    override fun speakerModeratorSessionsTimes(userId: Long): h_2<List<Long>> = j_2.u(db.sessionDAO()
        .getAllDatesRequired(userId))
}
