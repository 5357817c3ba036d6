package com.teldelor.demo.models.config.schedule

import androidx.annotation.Keep

/**
 * The schedule's settings in the event's configuration: the tab titles and the tab it opens on,
 * the view modes, and the kinds of items with their titles and colours.
 */
@Keep
data class ScheduleConfig(
    val diaryTitle: String? = null,
    val optionalTitle: String? = null,
    val defaultTab: DefaultTabConfig? = null,
    val hideSpeakerInSchedule: Boolean? = null,
    val spotlightEnabled: Boolean? = null,
    val calendarViewModeEnabled: Boolean? = null,
    val hideDiary: Boolean? = null,
    val activityTypes: List<ActivityType>? = null,
)
