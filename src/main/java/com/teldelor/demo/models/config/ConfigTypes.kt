package com.teldelor.demo.models.config

/** What other parts read of the current configuration. */
interface ConfigHelperInterface {
    val imageBucket: String?
}

/** Settings of the exhibitors' own events list. */
data class ExEventsConfig(val showOnDemandEvents: Boolean = false)

/** Settings of meetings. */
data class MeetingConfig(val enabled: Boolean = true)

enum class ScheduleViewType {
    List, Calendar;

    companion object {
        fun from(name: String?): ScheduleViewType? = entries.firstOrNull { it.name.equals(name, true) }
    }
}

/** What updateEventInfo found out about the current event. */
enum class UpdateEventInfoStatus {
    NoAction, ClearDb, FullResetDb, EventRemoved
}
