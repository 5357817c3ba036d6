package com.teldelor.demo.feature.list.schedule.content.layoutmanager

/** The current-time marker of the grid, at [center] minutes from the day's midnight. */
interface ScheduleCurrentTimeRowInterface {
    val center: Int
}
