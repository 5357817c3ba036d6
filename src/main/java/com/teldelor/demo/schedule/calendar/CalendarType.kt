/*
 * The calendar providers a calendar can belong to, plus NONE.
 */
package com.teldelor.demo.schedule.calendar

enum class CalendarType {
    GOOGLE,
    OUTLOOK,
    NONE,
}
