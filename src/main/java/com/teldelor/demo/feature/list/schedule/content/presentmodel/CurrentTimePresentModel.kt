/*
 * Models the current-time marker on the calendar at a center position; any two such models count
 * as the same item, yet their content never matches, so every comparison reports a change with a
 * null payload.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleCurrentTimeRowInterface

data class CurrentTimePresentModel(
    val id: Long,
    override val center: Int,
): CalendarPresentModel, ScheduleCurrentTimeRowInterface {
    override fun isEqualContent(other: Any?): Boolean = false
    override fun isEqualItem(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentTimePresentModel) return false
        return true
    }

    override fun payloadBy(other: EqualsInterface?): Any? = null
}
