/*
 * Unit checks of `CalendarTransformationHelper`: the time rows of the calendar grid and the scroll
 * positions computed from them, the dates strip's `hasData`, selected-day and current-day marks,
 * the nearest day on the strip, and how filters are built from the configuration or from the kinds
 * that have dates. A final check inflates a round-table row through `CalendarListViewAdapter` and
 * applies a tags payload. The shared `colors` use the distinct values 1 and 2, so a colour read
 * back from a view shows which setting it came from.
 */
package com.teldelor.demo.feature.list.schedule

import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.schedule.content.CalendarItemViewType
import com.teldelor.demo.feature.list.schedule.content.list.CalendarListViewAdapter
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleRoundTablePayload
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CurrentTimePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.TimeRowPresentModel
import com.teldelor.demo.feature.list.schedule.data.CalendarPage
import com.teldelor.demo.feature.list.schedule.data.FilterItem
import com.teldelor.demo.feature.list.schedule.data.LocalDateModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.schedule.ActivityType
import com.teldelor.demo.models.config.schedule.ScheduleActivityType
import com.teldelor.demo.models.config.schedule.ScheduleActivityType.BlockedTime
import com.teldelor.demo.models.config.schedule.ScheduleActivityType.ConfirmedMeetings
import com.teldelor.demo.models.config.schedule.ScheduleActivityType.OptionalSessions
import com.teldelor.demo.models.config.schedule.ScheduleActivityType.SpeedNetworking
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/** The schedule's rules for the calendar grid's rows, its scroll positions, the dates strip, the filters and a round-table row's tags. */
@RunWith(RobolectricTestRunner::class)
class CalendarTransformationHelperTest {
    private val colors = ColorsConfig(textPrimary = 1, textSecondary = 2)
    /**
     * Every scroll-position test indexes into this one list: an hour sits at index 4h, its half
     * hour at 4h+2 and a divider at each odd index. For example, 09:30 is at 4*9+2 = 38.
     */
    private val rows = CalendarTransformationHelper.generateTimeRowList(colors)

    /**
     * Every date in these tests is a day of the same month, so only the day number varies.
     */
    private fun day(d: Int) = LocalDate.of(2026, 10, d)

    @Test
    fun timeRowsAndScrollPositions() {
        val types = rows.map { (it as TimeRowPresentModel).viewType }
        // 97 rows = 25 hour rows (index 0 to 96 in steps of 4) + 24 half-hour rows + 48 dividers.
        assertEquals(97, rows.size)
        assertEquals(listOf(25, 24, 48), listOf(types.count { it is TimeRowPresentModel.ViewType.Hour },
            types.count { it is TimeRowPresentModel.ViewType.HalfHour }, types.count { it == TimeRowPresentModel.ViewType.Divider }))
        assertEquals(LocalTime.of(9, 30), (rows[38] as TimeRowPresentModel).timePresent.time)
        // The last row, index 96, is the 25th hour row, and it carries no time.
        assertNull((rows[96] as TimeRowPresentModel).timePresent.time)

        // Builds a one-item list with a 30-minute span; the equality and payload members return
        // fixed values because only `start` and `end` matter here.
        fun item(start: Int) = listOf(object : CalendarPresentModel, ScheduleItemInterface {
            override val start = start
            override val end = start + 30
            override fun isEqualItem(other: Any?) = false
            override fun isEqualContent(other: Any?) = false
            override fun payloadBy(other: EqualsInterface?) = null
        })
        with(CalendarTransformationHelper) {
            // With no items and no current time, the position is row 34, which is 08:30.
            assertEquals(34, calculatePendingScrollPosition(rows, emptyList(), emptyList()))          // 08:30
            assertEquals(31, calculatePendingScrollPosition(rows, item(500), emptyList()))            // item at 08:20 -> 07:45
            // A current time of 605 minutes (10:05) decides the position over the item, giving row
            // 38 (09:30).
            assertEquals(38, calculatePendingScrollPosition(rows, item(500), listOf(CurrentTimePresentModel(-1, 605))))  // now 10:05 -> 09:30
            // An item at minute 0 yields -1, meaning there is no position to scroll to.
            assertEquals(-1, calculatePendingScrollPosition(rows, item(0), emptyList()))
            assertEquals(36, calculateScrollPosition(rows, LocalTime.of(10, 45)))                      // the hour before: 09:00
            // For 00:20 there is no hour before it, so the result stays at row 0.
            assertEquals(0, calculateScrollPosition(rows, LocalTime.of(0, 20)))
        }
    }

    @Test
    fun datesStripFollowsThePageAndTheCheckedFilters() = runBlocking {
        // Meetings are checked and required, blocked time is required but unchecked, and optional
        // sessions are checked but not required.
        val filters = listOf(
            FilterItem(ConfirmedMeetings, null, 0, isChecked = true, isRequired = true),
            FilterItem(BlockedTime, null, 0, isChecked = false, isRequired = true),
            FilterItem(OptionalSessions, null, 0, isChecked = true, isRequired = false),
        )
        val dates = mapOf(ConfirmedMeetings to listOf(day(2)), BlockedTime to listOf(day(3)), OptionalSessions to listOf(day(4)))
        // On the Diary page the given days 1 and 2 are kept, and the mapped days 3 and 4 are added
        // in date order.
        val diary = CalendarTransformationHelper.updateDates(CalendarPage.Diary, filters, dates, listOf(day(1), day(2)))
        // In this case only day 2, whose kind is checked and required, has data; day 3's kind is
        // unchecked and day 4's kind is not required.
        assertEquals(listOf(day(1) to false, day(2) to true, day(3) to false, day(4) to false), diary.map { it.date to it.hasData })
        val all = CalendarTransformationHelper.updateDates(CalendarPage.All, filters, dates, emptyList())
        // On the All page with no given days, the strip is days 2, 3 and 4; only day 3, whose kind
        // is unchecked, lacks data.
        assertEquals(listOf(true, false, true), all.map { it.hasData })

        val strip = listOf(day(1), day(5), day(8)).map { LocalDateModel(it, true) }
        assertEquals(day(5), CalendarTransformationHelper.nearestDayFuture(day(5), strip))
        // An exact match returns that day; otherwise the next later day on the strip is returned,
        // so day 2 gives day 5.
        assertEquals(day(5), CalendarTransformationHelper.nearestDayFuture(day(2), strip))
        // A day after the last one on the strip falls back to the last day, and an empty strip
        // gives null.
        assertEquals(day(8), CalendarTransformationHelper.nearestDayFuture(day(9), strip))
        assertNull(CalendarTransformationHelper.nearestDayFuture(day(9), emptyList()))

        val zone = ZoneId.of("Europe/Berlin")
        // Today, taken in the same zone that is passed in, is appended as a fourth entry, so only
        // that entry is marked as the current day while the fifth day is marked as selected.
        val days = CalendarTransformationHelper.updateDateList(day(5), strip + LocalDateModel(LocalDate.now(zone), false), colors, zone)
        assertEquals(listOf(false, true, false, false), days.map { it.isSelectedDay })
        assertEquals(listOf(false, false, false, true), days.map { it.isCurrentDay })
    }

    @Test
    fun filtersComeFromTheConfigOrFromTheKindsWithDates() = runBlocking {
        // Blocked time maps to an empty list, so it has no dates.
        val enable = mapOf(ConfirmedMeetings to listOf(day(1)), SpeedNetworking to listOf(day(2)), BlockedTime to emptyList())
        val old = listOf(FilterItem(SpeedNetworking, "x", 0, isChecked = false, isRequired = true))
        val configured = CalendarTransformationHelper.createFilters(listOf(
            ActivityType(ConfirmedMeetings, "Meetings", "#FF0000", isRequired = true),
            ActivityType(SpeedNetworking, null, "not a colour", isRequired = false),
            ActivityType(BlockedTime, "Blocked", null, isRequired = true),
            ActivityType(null, "Nothing", null),
        ), old, enable)
        // A null title falls back to the kind's own text; the old filter's unchecked state is kept
        // for speed networking, while meetings, absent from the old list, come out checked.
        assertEquals(listOf("Meetings" to true, SpeedNetworking.text to false), configured.map { it.title to it.isChecked })
        // "#FF0000" parses to the ARGB int 0xFFFF0000; a string that is not a colour falls back to
        // the kind's default colour.
        assertEquals(listOf(0xFFFF0000.toInt(), SpeedNetworking.color), configured.map { it.color })
        assertEquals(listOf(true, false), configured.map { it.isRequired })

        // Without a configuration, one filter is made for each kind that has dates, in the order
        // of the enum's entries.
        val fromKinds = CalendarTransformationHelper.createFilters(null, old, enable)
        assertEquals(ScheduleActivityType.entries.filter { it in listOf(ConfirmedMeetings, SpeedNetworking) }, fromKinds.map { it.kind })
    }

    @Test
    fun aRoundTableRowColoursTheTagsOfItsPayload() {
        val parent = android.widget.FrameLayout(android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.teldelor.demo.R.style.AppTheme))
        // The adapter's list is empty and its callbacks do nothing; only the view holder made for
        // the `RoundTable` view type is used.
        val row = CalendarListViewAdapter(emptyList(), "test", {}, {}, {}, {}, {}).onCreateViewHolder(parent, CalendarItemViewType.RoundTable.ordinal)
        row.handlePayload(ScheduleRoundTablePayload(null, null, null, null, null, null, null, null, null, listOf(TagSessionEntity(1, "Ports")), colors))
        // The tag chip must take `textPrimary` (1) from the colours carried in the payload.
        assertEquals(colors.textPrimary, row.itemView.findViewById<android.widget.TextView>(com.teldelor.demo.R.id.chip_tag).currentTextColor)
    }
}
