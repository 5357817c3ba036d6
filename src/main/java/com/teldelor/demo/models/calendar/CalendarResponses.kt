package com.teldelor.demo.models.calendar

import androidx.annotation.Keep

@Keep
data class SetGoogleCalendarTokenResponse(val success: Boolean? = null, val message: String? = null)

@Keep
data class ExportEventsToGoogleCalendarResponse(val success: Boolean? = null, val message: String? = null)
