/*
 * Implements the schedule repository on top of AppDatabase by choosing one DAO per item kind.
 * Event kinds go to the exhibitor event DAO, sessions to the session DAO, round tables to the
 * round-table DAO, and meetings, blocked time and speed networking to their own DAOs. The Times
 * variants call sibling DAO queries that take no range. downloadSchedule is the only method that
 * leaves the database. It calls the authorized Retrofit API and turns the outcome into a Resource
 * for the callback.
 */
package com.teldelor.demo.feature.list.schedule.data

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.StatusResponse
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Each method wraps exactly one DAO call in distinctUntilChanged. Nothing is filtered, merged or sorted here, so
 * any ordering or deduplication comes from the DAO query.
 */
class CalendarSourceRepositoryImpl(
    private val db: AppDatabase
) : CalendarSourceRepository {

    /**
     * Events have three DAO variants: attend, optional and required. The required variant backs
     * the speakerModerator reads.
     */
    override fun attendEvents(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>> = db.exhibitorEventDAO()
        .eventAttendForSchedule(start, end, userId).distinctUntilChanged()

    override fun blockedTime(start: Long, end: Long): Flow<List<ScheduleBlockedModel>> = db.blockedTimeDAO()
        .getFor(start, end).distinctUntilChanged()

    /**
     * Confirmed, incoming and pending meetings share one DAO query and differ only in the
     * MeetingStatus passed. A new status therefore needs only another wrapper like this one.
     */
    override fun confirmedMeetings(start: Long, end: Long): Flow<List<ScheduleMeetingModel>> = db.userMeetingDAO()
        .getMeetingsForSchedule(start, end, MeetingStatus.Confirmed).distinctUntilChanged()

    override fun incomingMeetings(start: Long, end: Long): Flow<List<ScheduleMeetingModel>> = db.userMeetingDAO()
        .getMeetingsForSchedule(start, end, MeetingStatus.Incoming).distinctUntilChanged()

    override fun optionalEvents(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>> = db.exhibitorEventDAO()
        .eventOptionalForSchedule(start, end, userId).distinctUntilChanged()

    override fun optionalSessions(start: Long, end: Long, userId: Long): Flow<List<ScheduleSessionModel>> = db.sessionDAO()
        .sessionsOptionalForSchedule(start, end, userId).distinctUntilChanged()

    override fun pendingMeetings(start: Long, end: Long): Flow<List<ScheduleMeetingModel>> = db.userMeetingDAO()
        .getMeetingsForSchedule(start, end, MeetingStatus.Pending).distinctUntilChanged()

    /**
     * The round-table DAO takes userId first, while the other DAO range queries take it last. The
     * argument order here matches that DAO.
     */
    override fun roundTable(start: Long, end: Long, userId: Long): Flow<List<ScheduleRoundTableModel>> = db.rtSessionDAO()
        .roundTableList(userId, start, end).distinctUntilChanged()

    override fun roundTableModerated(start: Long, end: Long, userId: Long): Flow<List<ScheduleRoundTableModel>> = db.rtSessionDAO()
        .roundTableModerateList(userId, start, end).distinctUntilChanged()

    override fun speedNetworkingSession(start: Long, end: Long): Flow<List<ScheduleSNSModel>> = db.userSNSDAO()
        .getFor(start, end).distinctUntilChanged()

    override fun speakerModeratorEvents(start: Long, end: Long, userId: Long): Flow<List<ScheduleEventModel>> = db.exhibitorEventDAO()
        .eventRequiredForSchedule(start, end, userId).distinctUntilChanged()

    /**
     * The speaker and moderator reads use the DAO's Required queries, for sessions as for events.
     */
    override fun speakerModeratorSessions(start: Long, end: Long, userId: Long): Flow<List<ScheduleSessionModel>> = db.sessionDAO()
        .sessionsRequiredForSchedule(start, end, userId).distinctUntilChanged()

    /**
     * The Times reads pass no start or end, so they cover whatever rows the DAO query returns for
     * that kind and user.
     */
    override fun attendEventsTimes(userId: Long): Flow<List<Long>> = db.exhibitorEventDAO()
        .getAllDatesAttend(userId).distinctUntilChanged()

    override fun blockedTimeTimes(): Flow<List<Long>> = db.blockedTimeDAO()
        .getAllDates().distinctUntilChanged()

    /**
     * The same status mapping as the range reads applies: Confirmed, Incoming and Pending each
     * select their own list.
     */
    override fun confirmedMeetingsTimes(): Flow<List<Long>> = db.userMeetingDAO()
        .getAllDates(MeetingStatus.Confirmed).distinctUntilChanged()

    override fun incomingMeetingsTimes(): Flow<List<Long>> = db.userMeetingDAO()
        .getAllDates(MeetingStatus.Incoming).distinctUntilChanged()

    override fun optionalEventsTimes(userId: Long): Flow<List<Long>> = db.exhibitorEventDAO()
        .getAllDatesOptional(userId).distinctUntilChanged()

    override fun optionalSessionsTimes(userId: Long): Flow<List<Long>> = db.sessionDAO()
        .getAllDatesOptional(userId).distinctUntilChanged()

    override fun pendingMeetingsTimes(): Flow<List<Long>> = db.userMeetingDAO()
        .getAllDates(MeetingStatus.Pending).distinctUntilChanged()

    override fun roundTableModerateTimes(userId: Long): Flow<List<Long>> = db.rtSessionDAO()
        .roundTableModerateTimes(userId).distinctUntilChanged()

    override fun roundTableTimes(userId: Long): Flow<List<Long>> = db.rtSessionDAO()
        .roundTableTimes(userId).distinctUntilChanged()

    override fun sNSTimes(): Flow<List<Long>> = db.userSNSDAO()
        .getAllDates().distinctUntilChanged()

    override fun speakerModeratorEventsTimes(userId: Long): Flow<List<Long>> = db.exhibitorEventDAO()
        .getAllDatesRequired(userId).distinctUntilChanged()

    override fun speakerModeratorSessionsTimes(userId: Long): Flow<List<Long>> = db.sessionDAO()
        .getAllDatesRequired(userId).distinctUntilChanged()

    /**
     * The callback is called exactly once per call, outside the try. It receives success with the
     * server response, or error wrapping any Exception thrown while building the service or making
     * the request. Because the callback runs after the suspend call finishes, it runs in the
     * caller's coroutine context.
     */
    override suspend fun downloadSchedule(callback: (Resource<StatusResponse>) -> Unit) = callback(
        try {
            // A new service proxy is created on each call. The device's current language code from
            // Locale.getDefault() is the request's only argument.
            Resource.success(ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java).downloadSchedule(Locale.getDefault().language))
        } catch (e: Exception) {
            Resource.error(e)
        }
    )
}
