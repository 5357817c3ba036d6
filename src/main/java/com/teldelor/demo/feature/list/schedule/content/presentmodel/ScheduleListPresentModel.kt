/*
 * Sealed base for schedule list models, which extends the shared calendar model.
 */
package com.teldelor.demo.feature.list.schedule.content.presentmodel

sealed interface ScheduleListPresentModel : CalendarCommonModel
