/*
 * Describes one time header row of the schedule list and tells a list differ three things: whether
 * two headers are the same row (by id), whether their content matches (by time only), and which
 * fields changed.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.models.config.ColorsConfig
import java.time.LocalTime

data class HeaderPresentModel(
    val id: String,
    val time: LocalTime,
    val colors: ColorsConfig,
): ScheduleListPresentModel {

    override fun isEqualContent(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderPresentModel) return false

        return this.time == other.time
    }

    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderPresentModel) return false

        return this.id == other.id
    }

    /**
     * Each payload field is null when unchanged; for example, the same time with new colors gives
     * (null, newColors). A non-header or null other gets both fields.
     */
    override fun payloadBy(other: EqualsInterface?): ScheduleHeaderPayload {
        return if (other is HeaderPresentModel) {
            ScheduleHeaderPayload(
                 time.takeIf { it != other.time },
                colors.takeIf { it != other.colors },
            )
        } else {
            ScheduleHeaderPayload(
                time,
                colors,
            )
        }
    }
}
