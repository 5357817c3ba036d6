/*
 * Marker interface combining ScheduleItemContainer with CalendarCommonModel, declaring no members
 * itself.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemContainer

interface CalendarPresentModel: ScheduleItemContainer, CalendarCommonModel {
}
