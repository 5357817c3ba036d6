package com.teldelor.demo.feature.list.schedule.data

import java.time.ZonedDateTime

/** An item of the user's schedule as the database gives it for a day. */
sealed class ScheduleModel {
    abstract val id: Long
    abstract val start: ZonedDateTime
    abstract val end: ZonedDateTime
    abstract val isOnline: Boolean
}
