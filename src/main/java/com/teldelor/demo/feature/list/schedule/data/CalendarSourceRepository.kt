/*
 * Declares the reads behind a schedule, in two matching families. Twelve methods return the items
 * of one kind that fall between start and end. Twelve Times methods return only a list of Long
 * values for the same kinds, with no range. Every read is a Flow, so a caller collects it and may
 * receive more than one list. downloadSchedule is the only suspending member, and it reports its
 * result through a callback instead of returning it.
 */
package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.StatusResponse
import kotlinx.coroutines.flow.Flow

interface CalendarSourceRepository {
    fun attendEvents(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>>
    fun blockedTime(start: Long, end: Long): Flow<List<ScheduleBlockedModel>>
    fun confirmedMeetings(start: Long, end: Long): Flow<List<ScheduleMeetingModel>>
    fun incomingMeetings(start: Long, end: Long): Flow<List<ScheduleMeetingModel>>
    fun optionalEvents(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>>
    fun optionalSessions(start: Long, end: Long, userId: Long): Flow<List<ScheduleSessionModel>>
    fun pendingMeetings(start: Long, end: Long): Flow<List<ScheduleMeetingModel>>
    fun roundTable(start: Long, end: Long, userId: Long): Flow<List<ScheduleRoundTableModel>>
    fun roundTableModerated(start: Long, end: Long, userId: Long): Flow<List<ScheduleRoundTableModel>>
    fun speakerModeratorEvents(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>>
    fun speakerModeratorSessions(start: Long, end: Long, userId: Long): Flow<List<ScheduleSessionModel>>
    fun speedNetworkingSession(start: Long, end: Long): Flow<List<ScheduleSNSModel>>

    /**
     * The Times reads follow the range reads one to one. The names differ only for
     * roundTableModerateTimes, which pairs with roundTableModerated, and sNSTimes, which pairs
     * with speedNetworkingSession.
     */
    fun attendEventsTimes(userId: Long): Flow<List<Long>>
    fun blockedTimeTimes(): Flow<List<Long>>
    fun confirmedMeetingsTimes(): Flow<List<Long>>
    fun incomingMeetingsTimes(): Flow<List<Long>>
    fun optionalEventsTimes(userId: Long): Flow<List<Long>>
    fun optionalSessionsTimes(userId: Long): Flow<List<Long>>
    fun pendingMeetingsTimes(): Flow<List<Long>>
    fun roundTableTimes(userId: Long): Flow<List<Long>>
    fun roundTableModerateTimes(userId: Long): Flow<List<Long>>
    fun speakerModeratorEventsTimes(userId: Long): Flow<List<Long>>
    fun speakerModeratorSessionsTimes(userId: Long): Flow<List<Long>>
    fun sNSTimes(): Flow<List<Long>>

    /** Asks the server to send the user their schedule; [callback] gets the answer. */
    suspend fun downloadSchedule(callback: (Resource<StatusResponse>) -> Unit)
}
