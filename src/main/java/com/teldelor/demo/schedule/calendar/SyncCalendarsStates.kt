package com.teldelor.demo.schedule.calendar

import com.teldelor.demo.models.calendar.CalendarModel

/** The steps of a calendar export, as the account, calendar and result screens follow them. */
sealed class SyncCalendarsStates {
    object LoadingState : SyncCalendarsStates()
    object ErrorState : SyncCalendarsStates()
    object SuccessSetCalendarToken : SyncCalendarsStates()
    object SynchronizationEventsToGoogleCalendarState : SyncCalendarsStates()
    data class SuccessSynchronizationEvents(val calendar: CalendarModel) : SyncCalendarsStates()
    object NoSuccessGoogleSynchronizationEvents : SyncCalendarsStates()
}
