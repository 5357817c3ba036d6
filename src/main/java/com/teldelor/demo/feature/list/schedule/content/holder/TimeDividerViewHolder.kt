/*
 * Binds one hour-grid row of the schedule calendar from a TimeRowPayload. The time label uses a
 * locale-aware hour and minute formatter, and the row's view type picks the text and divider
 * colors. The formatter lives in the shared DateTimePatterns.formatterMap, keyed by holder name,
 * skeleton and default locale, so holders share one instance per combination.
 */
package com.teldelor.demo.feature.list.schedule.content.holder

import android.text.format.DateFormat
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ScheduleCalendarHourRowBinding
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.TimeRowPayload
import com.teldelor.demo.feature.list.schedule.content.presentmodel.TimeRowPresentModel
import com.teldelor.demo.tools.utils.DateTimePatterns
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

/**
 * Rows cannot be selected, so an empty callback is passed on.
 */
class TimeDividerViewHolder(
    private val binding: ScheduleCalendarHourRowBinding,
) : CalendarViewHolder(binding.root, { }) {

    // This is forced during construction because the formatter initializer reads it. It is "Hm"
    // when the device uses 24-hour time and "hm" otherwise.
    private val formatSkeleton: String by lazy {
        if (DateFormat.is24HourFormat(itemView.context)) {
            "Hm"
        } else {
            "hm"
        }
    }

    // Cached per skeleton and locale
    private val formatter: DateTimeFormatter = DateTimePatterns.formatterMap.getOrPut(
        "TimeDividerViewHolder:$formatSkeleton:${Locale.getDefault()}"
    ) {
        // This runs only on a cache miss. A later change of the default locale produces a new key
        // instead of reusing a stale formatter.
        val locale = Locale.getDefault()
        // Android turns the skeleton into the locale's preferred pattern; in US English, for
        // example, "Hm" gives "HH:mm" and "hm" gives "h:mm a".
        DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, formatSkeleton), locale)
            .withDecimalStyle(DecimalStyle.of(locale))
            .withLocale(locale)
    }

    // Gray used for the divider of full-hour rows.
    private val borderGray by lazy { itemView.context.getColor(R.color.neutral_100) }
    // Lighter color used for the divider of half-hour and plain divider rows.
    private val borderLine by lazy { itemView.context.getColor(R.color.neutral_25) }

    override fun handlePayload(payload: Any?) {
        with(binding) {
            (payload as? TimeRowPayload)?.let { payload ->
                payload.time?.let { time ->
                    timeText.text = time.time?.let { formatter.format(it) }
                }
                // The branches cover Hour, HalfHour and Divider.
                payload.viewType?.let { type ->
                    when (type) {
                        is TimeRowPresentModel.ViewType.Hour -> {
                            timeText.setTextColor(type.color)
                            dividerLine.setBackgroundColor(borderGray)
                        }
                        is TimeRowPresentModel.ViewType.HalfHour -> {
                            timeText.setTextColor(type.color)
                            dividerLine.setBackgroundColor(borderLine)
                        }
                        // Divider rows set only the line color and leave the time text color as it
                        // was.
                        TimeRowPresentModel.ViewType.Divider -> {
                            dividerLine.setBackgroundColor(borderLine)
                        }
                    }
                }
            }
        }
    }
}
