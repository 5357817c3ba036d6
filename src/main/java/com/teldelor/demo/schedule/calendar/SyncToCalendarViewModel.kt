/*
 * Both token entry points go through setToken. On a successful answer it stores the returned
 * calendars in calendarList and moves to SuccessSetCalendarToken; otherwise it moves to
 * ErrorState. exportEventsToCalendar then takes one of those calendars and posts its id to the
 * Google or Outlook endpoint according to its type. On success it records that provider's sync
 * time and reports the calendar. Exceptions from any request are caught by runCatching and handled
 * like an unsuccessful answer.
 */
package com.teldelor.demo.schedule.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.core.fragment.BaseStateViewModel
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.models.calendar.SetGoogleCalendarTokenResponse
import com.teldelor.demo.tools.request.ApiRequest
import kotlinx.coroutines.launch

/**
 * The calendar export: hands the Google auth code or the Outlook token to the server, lists the
 * calendars it answers, and has the server export the user's schedule into the chosen one.
 */
class SyncToCalendarViewModel : BaseStateViewModel<SyncCalendarsStates>() {
    /**
     * The service is created from the authorized Retrofit client on first use, not when the view
     * model is built.
     */
    private val api by lazy { ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java) }

    private val _calendarList = MutableLiveData<List<CalendarModel>>()
    val calendarList: LiveData<List<CalendarModel>> = _calendarList

    /**
     * Lets the screen show loading before it starts the sign-in that ends in one of the token
     * calls.
     */
    fun setLoadingState() = setState(SyncCalendarsStates.LoadingState)

    fun getAccessToken(clientId: String, serverAuthCode: String) = setToken {
        api.setGoogleCalendarAuthToken(JsonObject().apply {
            addProperty("client_id", clientId)
            addProperty("code", serverAuthCode)
        })
    }

    fun setOutlookCalendarAuthToken(token: String) = setToken {
        api.setOutlookCalendarAuthToken(JsonObject().apply { addProperty("access_token", token) })
    }

    /**
     * Both providers answer with SetGoogleCalendarTokenResponse, so one success check serves both.
     */
    private fun setToken(request: suspend () -> SetGoogleCalendarTokenResponse) {
        viewModelScope.launch {
            // A thrown request becomes null and falls into the error branch; a reply with success
            // false or null is treated the same way.
            val response = runCatching { request() }.getOrNull()
            if (response?.success == true) {
                // The list is set before the state, so a screen reacting to
                // SuccessSetCalendarToken already finds the calendars. Null calendars become an
                // empty list.
                _calendarList.value = response.calendars.orEmpty()
                setState(SyncCalendarsStates.SuccessSetCalendarToken)
            } else {
                setState(SyncCalendarsStates.ErrorState)
            }
        }
    }

    fun exportEventsToCalendar(calendar: CalendarModel) {
        // The state is set synchronously before the launch, so progress shows before the request
        // starts.
        setState(SyncCalendarsStates.SynchronizationEventsToGoogleCalendarState)
        viewModelScope.launch {
            val body = JsonObject().apply { addProperty("calendar_id", calendar.id) }
            val response = runCatching {
                // Every type other than OUTLOOK, NONE included, goes to the Google endpoint.
                if (calendar.calendarType == CalendarType.OUTLOOK) api.exportEventsToOutlookCalendar(body)
                else api.exportEventsToGoogleCalendar(body)
            }.getOrNull()
            if (response?.success == true) {
                val now = System.currentTimeMillis()
                // The sync time is recorded only after a successful export, under the provider the
                // calendar belongs to.
                if (calendar.calendarType == CalendarType.OUTLOOK) AppDelegate.instance.setLastOutlookCalendarTimeSync(now)
                else AppDelegate.instance.setLastGoogleCalendarTimeSync(now)
                setState(SyncCalendarsStates.SuccessSynchronizationEvents(calendar))
            } else {
                setState(SyncCalendarsStates.NoSuccessGoogleSynchronizationEvents)
            }
        }
    }
}
