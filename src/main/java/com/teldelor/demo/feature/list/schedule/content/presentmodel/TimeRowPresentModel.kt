/*
 * Describes one row on the schedule's time axis, placed at center and drawn as a divider, an hour
 * or a half-hour mark. Like the other list models, it matches rows by id and compares content by
 * the time and view type. payloadBy sends only the parts that changed, or both parts when there is
 * nothing to compare.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleTimeInterface
import com.teldelor.demo.feature.list.schedule.content.payload.TimeRowPayload
import java.time.LocalTime

internal data class TimeRowPresentModel(
    val id: Int,
    override val center: Int,
    val timePresent: TimePresent,
    val viewType: ViewType,
) : CalendarPresentModel, ScheduleTimeInterface {
    /**
     * Wraps the time that may be null. Being a data class, it compares by value.
     */
    data class TimePresent(
        val time: LocalTime?,
    )

    /**
     * Divider is a single object, while Hour and HalfHour are equal only when their colors match.
     */
    sealed class ViewType {
        object Divider : ViewType()
        data class Hour(val color: Int) : ViewType()
        data class HalfHour(val color: Int)  : ViewType()
    }

    override fun isEqualContent(other: Any?): Boolean =
        when {
            this === other -> true
            other == null -> false
            // center is not compared, so moving a row alone is not a content change.
            other is TimeRowPresentModel ->
                !(this.timePresent != other.timePresent
                        || this.viewType != other.viewType)
            else -> false
        }

    override fun isEqualItem(other: Any?): Boolean =
        when {
            this === other -> true
            other !is TimeRowPresentModel -> false
            else -> this.id == other.id
        }

    override fun payloadBy(other: EqualsInterface?): TimeRowPayload =
        if (other is TimeRowPresentModel) {
            // Arguments are positional: time first, then view type, and each is null when
            // unchanged.
            TimeRowPayload(
                this.timePresent.takeIf { it != other.timePresent },
                this.viewType.takeIf { it != other.viewType },
            )
        } else {
            TimeRowPayload(
                time = this.timePresent,
                viewType = this.viewType,
            )
        }
}
