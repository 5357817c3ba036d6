package com.teldelor.demo.models.calendar

import androidx.annotation.Keep

@Keep
data class SetGoogleCalendarTokenResponse(
    val success: Boolean? = null,
    val message: String? = null,
    /** The calendars of the account that the token opens. */
    val calendars: List<CalendarModel>? = null,
)

@Keep
data class ExportEventsToGoogleCalendarResponse(val success: Boolean? = null, val message: String? = null)
