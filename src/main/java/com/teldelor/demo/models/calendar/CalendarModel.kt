package com.teldelor.demo.models.calendar

import android.os.Parcelable
import androidx.annotation.Keep
import com.teldelor.demo.schedule.calendar.CalendarType
import kotlinx.parcelize.Parcelize

/** A calendar of the user's Google or Outlook account that the schedule can be exported to. */
@Keep
@Parcelize
data class CalendarModel(
    val id: String,
    val calendarName: String,
    val calendarType: CalendarType,
    val color: Long,
) : Parcelable
