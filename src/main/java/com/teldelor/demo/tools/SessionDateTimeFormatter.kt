/*
 * Fills optional date, time, local-time and alert views with a session's start–end range. The
 * range is shown in the configured zone (zoneId), with a second rendering in the user's zone
 * (zoneIdLocal) when the two differ. Instances come from the companion invoke: a lambda configures
 * a Builder, whose fields are copied into the private constructor. format and formatSessionCard
 * convert the same start and end instants into both zones and compare wall-clock dates and times.
 * The result decides whether the local-time row and the date alert are shown. All visible text
 * goes through formatDate and formatTime, which wrap DateUtils.formatDateRange.
 */
package com.teldelor.demo.tools

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.text.format.DateUtils.FORMAT_NUMERIC_DATE
import android.text.format.DateUtils.FORMAT_SHOW_DATE
import android.text.format.DateUtils.FORMAT_SHOW_TIME
import android.text.format.DateUtils.FORMAT_SHOW_YEAR
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.getStringSafe
import com.teldelor.libraries.utils.extension.setHidden
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Formatter
import java.util.Locale

/**
 * Every view is nullable, so any row can be left out, and each update goes through safe calls or a
 * null context that makes the formatting helpers return null.
 */
class SessionDateTimeFormatter private constructor(
    private val zoneId: ZoneId,
    private val zoneIdLocal: ZoneId,
    private val dateTitle: TextView?,
    private val dateWrap: View?,
    private val timeTitle: TextView?,
    private val timeWrap: View?,
    private val timeLocalTitle: TextView?,
    private val timeLocalWrap: View?,
    private val alertDateWrapView: View?,
    private val alertDateTitle: TextView?,
    private val zoneTextPattern: Int,
    private val zoneLocalTextPattern: Int,
    private val useOffset: Boolean,
    private val separator: String
) {

    /**
     * Arguments are positional, so their order must match the primary constructor's parameter list
     * exactly.
     */
    private constructor(builder: Builder) : this (
        builder.zoneId,
        builder.zoneIdLocal,
        builder.dateTitle,
        builder.dateWrap,
        builder.timeTitle,
        builder.timeWrap,
        builder.timeLocalTitle,
        builder.timeLocalWrap,
        builder.alertDateWrapView,
        builder.alertDateTitle,
        builder.zoneTextPattern,
        builder.zoneLocalTextPattern,
        builder.useOffset,
        builder.separator
    )

    /**
     * withZone makes each formatter convert the instant into the given zone before printing, using
     * the default locale's styles.
     */
    private fun dateFormatter(zoneId: ZoneId): DateTimeFormatter = DateTimeFormatter
        .ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT)
        .withZone(zoneId)

    private fun longDateFormatter(zoneId: ZoneId): DateTimeFormatter = DateTimeFormatter
        .ofLocalizedDate(FormatStyle.LONG)
        .withZone(zoneId)

    private fun timeFormatter(zoneId: ZoneId): DateTimeFormatter = DateTimeFormatter
        .ofLocalizedTime(FormatStyle.SHORT)
        .withZone(zoneId)

    /**
     * Both ends are truncated to midnight in zoneId. A range on one day prints only times, and a
     * range crossing midnight prints full date-times. For example, 23:00 to 01:00 the next day
     * gives different days, so dateFormatter is used.
     */
    private fun timeRangeFormat(
        start: ZonedDateTime,
        end: ZonedDateTime,
        timeFormatter: DateTimeFormatter,
        dateFormatter: DateTimeFormatter,
        zoneId: ZoneId
    ): String {
        val dayStart = start.withZoneSameInstant(zoneId).truncatedTo(ChronoUnit.DAYS)
        val dayEnd = end.withZoneSameInstant(zoneId).truncatedTo(ChronoUnit.DAYS)
        val formatter = if (dayStart != dayEnd) dateFormatter else timeFormatter
        return formatter.format(start) + " - " + formatter.format(end)
    }

    /**
     * Reads the string resource and fills it either with zoneFormatPattern or with the zone id. A
     * null context makes text null, so the !! throws inside the try and null is returned, as does
     * any invalid pattern.
     */
    private fun zoneText(
        context: Context?,
        @StringRes textFormatStringId: Int = R.string.localTimeText,
        zoneId: ZoneId = ZoneId.systemDefault(),
        zoneFormatPattern: String = "ZZZZZ"
    ): String? {
        return try {
            val text = context?.getStringSafe(textFormatStringId)
            if (useOffset) {
                String.format(text!!, zoneFormatPattern).let {
                    // The filled string becomes a DateTimeFormatter pattern applied to the zone's
                    // offset at the current wall-clock time, not at the session's time.
                    DateTimeFormatter.ofPattern(it).format(zoneId.rules.getOffset(LocalDateTime.now()))
                }
            } else {
                String.format(text!!, zoneId.id)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Delegates to the three-argument format with the container's start, end and showLocalTime.
     */
    fun format(container: FormatContainerInterface) {
        format (container.start, container.end, container.showLocalTime)
    }

    /**
     * Returns null when any input is null. The zone defaults to the configured zoneId, and a null
     * zone passes a null id, which DateUtils treats as the device's default zone.
     */
    fun formatDate(
        context: Context?,
        startDateTime: ZonedDateTime?,
        endDateTime: ZonedDateTime?,
        zone: ZoneId? = zoneId,
        showYear: Boolean = true
    ): String? {
        if (context == null || startDateTime == null || endDateTime == null)
            return null

        // With showYear false, only FORMAT_SHOW_DATE is set and the year is not forced.
        val flags = FORMAT_SHOW_DATE or (
                if (showYear)
                    FORMAT_SHOW_YEAR
                else 0)
        // A fresh Formatter per call matters because formatDateRange appends into its buffer, so
        // reusing one would concatenate earlier results.
        val formatter = Formatter(StringBuilder(50), Locale.getDefault())
        val result = DateUtils.formatDateRange(
            context,
            formatter,
            startDateTime.toInstant().toEpochMilli(),
            endDateTime.toInstant().toEpochMilli(),
            flags,
            zone?.id
        ).toString()
        return result
    }

    /**
     * Formats the start instant with a fixed day, full-month and year pattern. DateFormat.format
     * applies the device's default zone, so the ZonedDateTime's own zone is ignored.
     */
    fun formatDateForUi(
        context: Context?,
        startDateTime: ZonedDateTime?
    ): String? {
        if (context == null || startDateTime == null)
            return null
        val result = DateFormat.format("dd MMMM yyyy", startDateTime.toInstant().toEpochMilli())
            .toString()
        return result
    }

    /**
     * Flags are time plus numeric date, ORed with any caller-supplied dopFlags.
     */
    fun formatTime(
        context: Context?,
        startDateTime: ZonedDateTime?,
        endDateTime: ZonedDateTime?,
        zone: ZoneId? = zoneId,
        dopFlags: Int = 0): String? {
        if (context == null || startDateTime == null || endDateTime == null)
            return null

        val flags = FORMAT_SHOW_TIME or
                FORMAT_NUMERIC_DATE or
                dopFlags

        val formatter = Formatter(StringBuilder(50), Locale.getDefault())
        val result = DateUtils.formatDateRange(
            context,
            formatter,
            startDateTime.toInstant().toEpochMilli(),
            endDateTime.toInstant().toEpochMilli(),
            flags,
            zone?.id
        ).toString()
        return result
    }

    /**
     * showLocalTime gates both the local-time row and the date alert. When it is false, only the
     * date and server-time rows are filled.
     */
    fun format(
        startDateTime: ZonedDateTime?,
        endDateTime: ZonedDateTime?,
        showLocalTime: Boolean
    ) {
        // Example: a 10:00 UTC start with zoneId UTC and zoneIdLocal +02:00 gives 10:00 and 12:00.
        // The times differ, so rouned is false and, with showLocalTime true, the local row is
        // filled.
        val startLocal = startDateTime?.withZoneSameInstant(zoneId) // in server time zone
        val start = startDateTime?.withZoneSameInstant(zoneIdLocal) // in user time zone
        val t = startLocal?.toLocalDate() // date in server time zone
        val t1 = start?.toLocalDate() // date in user time zone
        val u = startLocal?.toLocalTime() // time in server time zone
        val u1 = start?.toLocalTime() // time in user time zone
        // local time is hidden when not requested or identical to the server time
        val rouned = !showLocalTime || t == t1 && u == u1

        // The date range uses the default zoneId, and dateWrap receives true for setHidden when
        // the text is null or empty.
        val dateText = formatDate(dateTitle?.context, startDateTime, endDateTime)
        dateTitle?.text = dateText
        dateWrap?.setHidden(dateText == null || dateText.length == 0)

        // If zoneId is not UTC, the time range is wrapped in zoneTextPattern together with the
        // zone id. An empty result leaves the title's previous text untouched.
        val timeText = formatTime(timeTitle?.context, startDateTime, endDateTime)
        if (timeText?.isNotEmpty() == true) {
            timeTitle?.text = if(zoneId != ZoneOffset.UTC) {
                timeTitle?.context?.getStringSafe(zoneTextPattern, timeText, zoneId.id)
            } else timeText
        }
        timeWrap?.setHidden(timeText == null || timeText.length == 0)

        // Only the wrapper is set to GONE here, and timeLocalTitle keeps whatever text it had.
        if (rouned) {
            timeLocalWrap?.visibility = View.GONE
        } else {
            // A null timeLocalTitle yields null, which leads to true being passed to setHidden for
            // the wrapper.
            val timeTextLocal = timeLocalTitle?.let { v ->
                val container = formatTime(
                    v.context,
                    startDateTime,
                    endDateTime,
                    zoneIdLocal
                )
                if (container != null && container.isNotEmpty() == true) {
                    v.text = v.context.getStringSafe(zoneLocalTextPattern, container)
                }
                container
            }
            timeLocalWrap?.setHidden(timeTextLocal == null || timeTextLocal.length == 0)
        }

        val endLocal = endDateTime?.withZoneSameInstant(zoneId)
        val end = endDateTime?.withZoneSameInstant(zoneIdLocal)
        val t2 = end?.toLocalDate()
        val t3 = endLocal?.toLocalDate()
        // Example: a 23:00 UTC start is 01:00 the next day at +02:00, so t differs from t1 and the
        // alert appears. The alert shows the date range computed in the user's zone.
        val showWarn = showLocalTime && (t != t1 || t3 != t2)

        alertDateTitle?.visibility = if(showWarn) View.VISIBLE else View.GONE
        alertDateWrapView?.visibility = if (showWarn) View.VISIBLE else View.GONE
        if (showWarn) {
            val alertDateText = formatDate(alertDateTitle?.context, startDateTime, endDateTime, zoneIdLocal)
            alertDateTitle?.text = alertDateText
        }
    }

    /**
     * Works like format with no showLocalTime flag, so the local row and alert depend only on the
     * zone comparison. The zone suffix on the server time depends on the times differing rather
     * than on zoneId being UTC.
     */
    fun formatSessionCard(
        startDateTime: ZonedDateTime?,
        endDateTime: ZonedDateTime?,
        isOnline: Boolean
    ) {
        val startLocal = startDateTime?.withZoneSameInstant(zoneId) // in server time zone
        val start = startDateTime?.withZoneSameInstant(zoneIdLocal) // in user time zone
        val t = startLocal?.toLocalDate() // date in server time zone
        val t1 = start?.toLocalDate() // date in user time zone
        val u = startLocal?.toLocalTime() // time in server time zone
        val u1 = start?.toLocalTime() // time in user time zone
        val rounded = t == t1 && u == u1

        // The plain let on a nullable view always runs. A null view passes a null context, so
        // formatDate returns null and true is passed to setHidden for dateWrap.
        dateTitle.let { v ->
            val text = formatDate(v?.context, startDateTime, endDateTime)
            v?.text = text
            dateWrap?.setHidden(text == null || text.length == 0)
        }

        timeTitle.let { v ->
            val text = formatTime(v?.context, startDateTime, endDateTime)
            if (text != null && text.isNotEmpty() == true) {
                // The zone name is appended only when a separate local row exists to contrast with
                // it.
                if (!rounded && timeLocalTitle != null) {
                    timeTitle?.text = timeTitle?.context?.getStringSafe(zoneTextPattern, text, zoneId.id)
                } else {
                    timeTitle?.text = text
                }
            }
            timeWrap?.setHidden(text == null || text.length == 0)
        }

        if (rounded) {
            timeLocalWrap?.visibility = View.GONE
        } else {
            // When the view is null, the context is null, so container is null and true is passed
            // to setHidden for the local wrapper.
            timeLocalTitle.let { v ->
                val container = formatTime(v?.context, startDateTime, endDateTime, zoneIdLocal)
                if (v != null && container != null && container.isNotEmpty() == true) {
                    v.text = v.context.getStringSafe(zoneLocalTextPattern, container)
                }
                timeLocalWrap?.setHidden(container == null || container.isEmpty())
            }
        }

        val endLocal = endDateTime?.withZoneSameInstant(zoneId) // in server time zone
        val end = endDateTime?.withZoneSameInstant(zoneIdLocal) // in user time zone
        val t2 = end?.toLocalDate()
        val t3 = endLocal?.toLocalDate()
        // This differs from format because no caller flag suppresses the warning, so any date
        // mismatch at start or end shows it.
        val showWarn = t != t1 || t3 != t2

        alertDateTitle?.visibility = if (showWarn) View.VISIBLE else View.GONE
        alertDateWrapView?.visibility = if (showWarn) View.VISIBLE else View.GONE
        if (showWarn) {
            val alertDateText = formatDate(alertDateTitle?.context, startDateTime, endDateTime, zoneIdLocal)
            alertDateTitle?.text = alertDateText
        }
    }

    /**
     * Both zones default to the system zone, so an unconfigured instance finds identical dates and
     * times. It then hides the local row and never shows the alert.
     */
    class Builder {
        var zoneId: ZoneId = ZoneId.systemDefault()
        var zoneIdLocal: ZoneId = ZoneId.systemDefault()
        var zoneTextPattern: Int = R.string.timeWithTimezoneText
        var zoneLocalTextPattern: Int = R.string.localTimeText
        var useOffset: Boolean = true
        var separator: String = " "
        var dateTitle: TextView? = null
        var dateWrap: View? = null
        var timeTitle: TextView? = null
        var timeWrap: View? = null
        var timeLocalTitle: TextView? = null
        var timeLocalWrap: View? = null
        var alertDateWrapView: View? = null
        var alertDateTitle: TextView? = null

        fun build(): SessionDateTimeFormatter {
            return SessionDateTimeFormatter(this)
        }
    }

    companion object {
        /**
         * Lets callers write SessionDateTimeFormatter { zoneId = …; dateTitle = … }, running the
         * block on a fresh Builder before build copies its values.
         */
        operator fun invoke(block: Builder.() -> Unit): SessionDateTimeFormatter = Builder().apply(block).build()
    }
}
