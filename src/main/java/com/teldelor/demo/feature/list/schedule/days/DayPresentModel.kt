package com.teldelor.demo.feature.list.schedule.days

import com.teldelor.demo.models.config.ColorsConfig
import java.time.LocalDate

/** A day of the dates strip: whether it is selected, today, and whether it holds items. */
data class DayPresentModel(
    val date: LocalDate,
    val isSelectedDay: Boolean,
    val isCurrentDay: Boolean,
    val hasEvent: Boolean,
    val colors: ColorsConfig,
)
