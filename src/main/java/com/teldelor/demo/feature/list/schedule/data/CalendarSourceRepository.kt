package com.teldelor.demo.feature.list.schedule.data

import e9.h_2

/**
 * Range methods take a start and end bound; the Times methods below take none.
 */
interface CalendarSourceRepository {
    fun attendEvents(start: Long, end: Long, userId: Long): h_2<List<ScheduleEventModel>>
    fun blockedTime(start: Long, end: Long): h_2<List<ScheduleBlockedModel>>
    fun confirmedMeetings(start: Long, end: Long): h_2<List<ScheduleMeetingModel>>
    fun incomingMeetings(start: Long, end: Long): h_2<List<ScheduleMeetingModel>>
    fun optionalEvents(start: Long, end: Long, userId: Long): h_2<List<ScheduleEventModel>>
    fun optionalSessions(start: Long, end: Long, userId: Long): h_2<List<ScheduleSessionModel>>
    fun pendingMeetings(start: Long, end: Long): h_2<List<ScheduleMeetingModel>>
    fun roundTable(start: Long, end: Long, userId: Long): h_2<List<ScheduleRoundTableModel>>
    fun roundTableModerated(start: Long, end: Long, userId: Long): h_2<List<ScheduleRoundTableModel>>
    fun speakerModeratorEvents(start: Long, end: Long, userId: Long): h_2<List<ScheduleEventModel>>
    fun speakerModeratorSessions(start: Long, end: Long, userId: Long): h_2<List<ScheduleSessionModel>>
    fun speedNetworkingSession(start: Long, end: Long): h_2<List<ScheduleSNSModel>>

    /**
     * Times methods span every stored date, not a window. Meeting, blocked-time and speed
     * networking ones take no user id, matching their range counterparts.
     */
    fun attendEventsTimes(userId: Long): h_2<List<Long>>
    fun blockedTimeTimes(): h_2<List<Long>>
    fun confirmedMeetingsTimes(): h_2<List<Long>>
    fun incomingMeetingsTimes(): h_2<List<Long>>
    fun optionalEventsTimes(userId: Long): h_2<List<Long>>
    fun optionalSessionsTimes(userId: Long): h_2<List<Long>>
    fun pendingMeetingsTimes(): h_2<List<Long>>
    fun roundTableTimes(userId: Long): h_2<List<Long>>
    fun roundTableModerateTimes(userId: Long): h_2<List<Long>>
    fun speakerModeratorEventsTimes(userId: Long): h_2<List<Long>>
    fun speakerModeratorSessionsTimes(userId: Long): h_2<List<Long>>
    fun sNSTimes(): h_2<List<Long>>
}
