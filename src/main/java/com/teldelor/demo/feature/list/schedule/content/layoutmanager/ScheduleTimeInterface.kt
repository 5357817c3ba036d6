package com.teldelor.demo.feature.list.schedule.content.layoutmanager

/** A time row of the grid, centred on [center] minutes from the day's midnight. */
interface ScheduleTimeInterface {
    val center: Int
}
