package com.teldelor.demo.tools.utils

import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

/** Formatters built for the current locale, cached by their key; cleared when the locale changes. */
object DateTimePatterns {
    val formatterMap: MutableMap<String, DateTimeFormatter> = ConcurrentHashMap()
}
