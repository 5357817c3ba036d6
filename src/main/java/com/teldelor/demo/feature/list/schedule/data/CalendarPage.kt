/*
 * Enumerates three calendar page kinds: All, Diary and Optional.
 */
package com.teldelor.demo.feature.list.schedule.data

enum class CalendarPage {
    All,
    Diary,
    Optional,
}
