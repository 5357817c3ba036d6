package com.teldelor.demo.models.config.schedule

import androidx.annotation.Keep

/** A kind of schedule items as the event configures it: its title, colour (#RRGGBB) and tab. */
@Keep
data class ActivityType(
    val type: ScheduleActivityType? = null,
    val title: String? = null,
    val color: String? = null,
    val isRequired: Boolean = false,
)
