/*
 * Shows a time header in the schedule list, formatted as hours and minutes in the device locale.
 * The 12- or 24-hour choice comes from the system setting. The resulting formatter is stored in
 * the shared DateTimePatterns.formatterMap so that headers with the same skeleton and locale reuse
 * it. handlePayload writes only the non-null fields of a ScheduleHeaderPayload.
 */
package com.teldelor.demo.feature.list.schedule.content.list.holder

import android.text.format.DateFormat
import com.teldelor.demo.databinding.ScheduleHeaderListItemBinding
import com.teldelor.demo.feature.list.persons.core.ScheduleHeaderHolder
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.presentmodel.ScheduleHeaderPayload
import com.teldelor.demo.tools.utils.DateTimePatterns
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

class ScheduleHeaderViewHolder(
    private val binding: ScheduleHeaderListItemBinding
) : CalendarViewHolder(binding.root), ScheduleHeaderHolder {

    private val formatSkeleton by lazy {
        if (DateFormat.is24HourFormat(itemView.context)) "Hm" else "hm"
    }

    /**
     * Resolved eagerly at construction, which forces formatSkeleton at that point. For a 24-hour
     * en_US device the cache key is "TimeDividerViewHolder:Hm:en_US", so a later change of locale
     * or hour setting builds a new entry instead of reusing the old one.
     */
    private val formatter: DateTimeFormatter = let {
        DateTimePatterns.formatterMap.getOrPut("TimeDividerViewHolder:$formatSkeleton:${Locale.getDefault()}") {
            val locale = Locale.getDefault()
            // Lets the platform order and pad the skeleton fields for the locale, rather than
            // using a fixed pattern.
            val bestPattern = DateFormat.getBestDateTimePattern(locale, formatSkeleton)
            DateTimeFormatter.ofPattern(bestPattern, locale)
                .withDecimalStyle(DecimalStyle.of(locale))
                .withLocale(locale)
        }
    }

    override fun handlePayload(payload: Any?) {
        (payload as? ScheduleHeaderPayload)?.apply {
            time?.let { binding.titleTv.text = formatter.format(it) }
            colors?.let { binding.titleTv.setTextColor(it.textSecondary) }
        }
    }
}
