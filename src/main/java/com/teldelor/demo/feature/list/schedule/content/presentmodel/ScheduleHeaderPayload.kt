/*
 * Holds the optional time and colors for a schedule header update.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.models.config.ColorsConfig

import java.time.LocalTime

data class ScheduleHeaderPayload(
    val time: LocalTime?,
    val colors: ColorsConfig?,
)
