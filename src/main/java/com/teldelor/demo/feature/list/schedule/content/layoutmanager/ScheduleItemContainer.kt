package com.teldelor.demo.feature.list.schedule.content.layoutmanager

/** An item the schedule's calendar grid lays out. */
interface ScheduleItemContainer
