package com.teldelor.demo.feature.list.schedule.content.layoutmanager

/** A timed item of the grid: [start] and [end] in minutes from the day's midnight (0..1440). */
interface ScheduleItemInterface {
    val start: Int
    val end: Int
}
