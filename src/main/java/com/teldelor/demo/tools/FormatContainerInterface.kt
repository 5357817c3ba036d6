package com.teldelor.demo.tools

import java.time.ZonedDateTime

/** What SessionDateTimeFormatter needs of an item to show its date and time. */
interface FormatContainerInterface {
    val start: ZonedDateTime?
    val end: ZonedDateTime?
    val showLocalTime: Boolean
}
