/*
 * Converts schedule data into the models a single-day calendar screen draws, using a scale of
 * minutes from the start of the day (0 to 1440). generateTimeRowList builds the time rows, whose
 * center is a minute value. transformToPresentList places each schedule item on that same scale,
 * and the two scroll functions search the rows by center to find an adapter index. createFilters
 * builds the filter chips that updateDates reads; the LocalDateModel list that updateDates returns
 * then feeds nearestDayFuture and updateDateList. The object keeps no state apart from TAG, but
 * transformToPresentList changes the source models it is given.
 */
package com.teldelor.demo.feature.list.schedule

import android.util.Log

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleCurrentTimeRowInterface
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleTimeInterface
import com.teldelor.demo.feature.list.schedule.content.presentmodel.BlockedTimePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.EventPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.MeetingPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.RoundTablePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SessionPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SpeedNetworkingPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.TimeRowPresentModel
import com.teldelor.demo.feature.list.schedule.data.CalendarPage
import com.teldelor.demo.feature.list.schedule.data.FilterItem
import com.teldelor.demo.feature.list.schedule.data.LocalDateModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleBlockedModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleEventModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleMeetingModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleRoundTableModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleSNSModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleSessionModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleSourceModel
import com.teldelor.demo.feature.list.schedule.days.DayPresentModel
import com.teldelor.demo.feature.list.sessions.model.AccountLiteDbModel
import com.teldelor.demo.feature.list.sessions.model.filterByPermissions
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.schedule.ActivityType
import com.teldelor.demo.models.config.schedule.ScheduleActivityType
import com.teldelor.demo.models.session.SessionLocationContainer
import com.teldelor.demo.models.session.SessionTimeContainer
import com.teldelor.libraries.utils.extension.parseColor
import com.teldelor.libraries.utils.extension.secondsToLocalDate

import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CalendarTransformationHelper {
    private const val TAG = "CalendarTransformationHelper"

    /**
     * Returns the index of the time row to scroll to when the day first opens, or -1 when no row's
     * center falls in the search window. The current-time row always wins over items, even when
     * items start earlier.
     */
    fun calculatePendingScrollPosition(
        timeList: List<CalendarPresentModel>,
        itemsList: List<CalendarPresentModel>,
        currentTime: List<CalendarPresentModel>
    ): Int {
        // Rounds the current-time center down to the full hour and then goes back 30 minutes. For
        // example, a center of 605 gives 600 - 30 = 570, so the view shows half an hour before
        // that hour.
        val currentTimeItem =
            currentTime.filterIsInstance<ScheduleCurrentTimeRowInterface>().lastOrNull()?.center?.let { current ->
                ((current / 60) * 60 - 30)
            }
        Log.d(TAG, "calculatePendingScrollPosition# currentTimeItem $currentTimeItem")
        // Without a current-time row, the target is 30 minutes before the earliest item start.
        // takeIf makes an empty list give null, the same as having no items at all.
        val item = itemsList.filterIsInstance<ScheduleItemInterface>().takeIf { it.isNotEmpty() }?.minByOrNull {
            it.start
        }?.start?.minus(30)
        Log.d(TAG, "calculatePendingScrollPosition# item $item")
        // Caps the target from the items, so a day whose first item is late still opens at row
        // 510. That row is a half-hour row, because 510 / 15 = 34 and 34 % 4 = 2. With no items
        // the target is 510, because Int.MAX_VALUE always loses to it.
        val minimum = 510
        val scrollTo = currentTimeItem
            ?: minOf(minimum, item ?: Int.MAX_VALUE)
        // Rows are 15 minutes apart and this window spans 16 values, so it catches at least one
        // row center. It catches two only when scrollTo % 15 == 7, and then indexOfFirst picks the
        // earlier one. For example, a target of 570 gives the window 563..578, which matches the
        // row at 570.
        val range = IntRange(scrollTo - 7, scrollTo + 8)
        return timeList.indexOfFirst { it is ScheduleTimeInterface && it.center in range }
    }

    /**
     * Finds the row one full hour before the item's hour, so the item shows with some context
     * above it. Because the match needs an exact center, it returns -1 if the list has no row at
     * that minute.
     */
    fun calculateScrollPosition(
        timeList: List<CalendarPresentModel>,
        itemStart: LocalTime
    ): Int {
        // Drops the minutes and goes back one hour. For example, 10:45 becomes 10:00, then 09:00,
        // which is 540 minutes. Any start in hour 0 maps to row 0, because going back an hour from
        // midnight would wrap to 23:00.
        val minutes = if (itemStart.hour > 0) {
            (itemStart.withMinute(0).minusHours(1).toSecondOfDay() / 60)
        } else 0
        Log.d(TAG, "calculateScrollPosition# minutes $minutes")
        val index = timeList.indexOfFirst { it is ScheduleTimeInterface && it.center == minutes }

        Log.d(TAG, "calculateScrollPosition# index $index")

        return index
    }

    /**
     * Builds one filter chip for each activity type that has at least one enabled date. Each chip
     * keeps the checked state of the existing filter of the same kind, and a new kind starts
     * checked.
     */
    suspend fun createFilters(
        activityTypes: List<ActivityType>?,
        filters: List<FilterItem>,
        enable: Map<ScheduleActivityType, List<LocalDate>>
    ): List<FilterItem> = withContext(Dispatchers.Default) {
        // When configured activity types exist, they set the order, title and color of the chips.
        // Types with a null type, or with no dates in enable, are dropped. A type listed twice
        // produces two chips.
        if (activityTypes != null) {
            activityTypes.mapNotNull { type ->
                type.type?.takeIf {
                    // Treats a kind that is missing from the map the same as a kind with an empty
                    // date list.
                    enable[it]?.isNotEmpty() == true
                }?.let {
                    FilterItem(
                        kind = it,
                        title = type.title ?: it.text,
                        color = type.color.parseColor(it.color),
                        isChecked = filters.firstOrNull { filter -> filter.kind == it }?.isChecked ?: true,
                        isRequired = type.isRequired
                    )
                }
            }
        } else {
            // Without configuration, every ScheduleActivityType entry is a candidate, in
            // declaration order, and takes its text, color and isRequired from the enum itself.
            ScheduleActivityType.entries.mapNotNull {
                if (enable[it].isNullOrEmpty()) null
                else FilterItem(
                    kind = it,
                    title = it.text,
                    color = it.color,
                    isChecked = filters.firstOrNull { filter -> filter.kind == it }?.isChecked ?: true,
                    isRequired = it.isRequired
                )
            }
        }
    }

    /**
     * Produces the 97 rows for minutes 0 through 1440 in steps of 15. Both id and center hold the
     * minute value, so ids are unique. The type of each row is picked from the quarter within the
     * hour: minutes / 15 % 4.
     */
    fun generateTimeRowList(colors: ColorsConfig): List<CalendarPresentModel> {
        return (0..1440 step 15)
            .mapNotNull { minutes ->
                when (minutes / 15 % 4) {
                    // Quarters 1 and 3 (for example minutes 15 and 45) are plain dividers with no
                    // label.
                    3, 1 -> TimeRowPresentModel(
                        id = minutes,
                        center = minutes,
                        timePresent = TimeRowPresentModel.TimePresent(null),
                        viewType = TimeRowPresentModel.ViewType.Divider,
                    )
                    // Quarter 0 is the full-hour row, drawn with the primary text color.
                    0 -> {
                        val hours = minutes / 60
                        TimeRowPresentModel(
                            id = minutes,
                            center = minutes,
                            timePresent = if (hours < 24) {
                                TimeRowPresentModel.TimePresent(
                                    time = LocalTime.of(
                                        hours,
                                        0
                                    )
                                )
                            } else {
                                // Only minute 1440 reaches this branch, with hours = 24.
                                // LocalTime.of would throw for hour 24, so the closing row of the
                                // day has no label.
                                TimeRowPresentModel.TimePresent(null)
                            },
                            viewType = TimeRowPresentModel.ViewType.Hour(colors.textPrimary)
                        )
                    }
                    // Quarter 2 is the half-hour row. For example, minute 570 gives hours 9 and
                    // the label 09:30, drawn with the secondary text color.
                    2 -> {
                        val hours = minutes / 60
                        TimeRowPresentModel(
                            id = minutes,
                            center = minutes,
                            timePresent = if (hours < 24) {
                                TimeRowPresentModel.TimePresent(
                                    time = LocalTime.of(
                                        hours,
                                        30
                                    )
                                )
                            } else {
                                TimeRowPresentModel.TimePresent(null)
                            },
                            viewType = TimeRowPresentModel.ViewType.HalfHour(colors.textSecondary)
                        )
                    }
                    else -> null
                }
            }
    }

    /**
     * Turns epoch-second timestamps into the distinct calendar dates they fall on in zoneId. The
     * result is sorted ascending, and empty input gives an empty list.
     */
    suspend fun groupCounter(dates: List<Long>, zoneId: ZoneId): List<LocalDate> =
        withContext(Dispatchers.Default) {
            // The set removes duplicates, since many timestamps can fall on the same day.
            val set = hashSetOf<LocalDate>()
            dates.forEach {
                set.add(it.secondsToLocalDate(zoneId))
            }
            Log.d(TAG, "groupCounter $set")
            set.toList().sorted()
        }

    /**
     * Picks the day to show for date. It returns null for an empty list, the same day if the list
     * contains it, and otherwise the closest strictly later day. If no day is later, it falls back
     * to the last element in list order.
     */
    fun nearestDayFuture(date: LocalDate, list: List<LocalDateModel>): LocalDate? =
        list.takeIf { data -> data.isNotEmpty() }?.let { data ->
            val index = data.indexOfFirst { day ->
                day.date == date
            }.takeIf { position -> position != -1 } ?: run {
                // Searches for the smallest positive day gap. For example, with target day 5 and
                // list days 3, 7 and 9, it picks day 7 (gap 2). With target day 10, no gap is
                // positive, so the last element is used.
                var diff = Long.MAX_VALUE
                var position = -1
                data.forEachIndexed { index, day ->
                    val between = ChronoUnit.DAYS.between(date, day.date)
                    // Checking that the gap is at least 1 skips earlier days, whose gaps are
                    // negative. It also skips the same day, which the exact match above has
                    // already handled.
                    if (between in 1 until diff) {
                        diff = between
                        position = index
                    }
                }
                // The last index is the latest day only when the list is sorted ascending, which
                // is how updateDates returns it.
                position.takeIf { it != -1 }
                    ?: data.lastIndex
            }
            data[index].date
        }

    // With GDPR enabled only accounts that gave consent are kept
    private fun List<AccountLiteDbModel>.applyGDPR(isEnableGDPR: Boolean): List<AccountLiteDbModel> =
        if (isEnableGDPR) filter { it.gdpr } else this

    /**
     * Flattens all groups into one list of present models and dispatches on the concrete item
     * type. Each model's background color comes from its group. Several branches change the source
     * item or its accounts in place before reading them.
     */
    fun transformToPresentList(
        models: List<ScheduleSourceModel>,
        permissions: List<PermissionItem>?,
        excluded: List<Long>,
        colors: ColorsConfig,
        userId: Long,
        startOfDay: ZonedDateTime,
        imageBucket: String,
        showPlaceholder: Boolean,
        showLocalTime: Boolean,
        currency: String?,
        isEnableGDPR: Boolean,
    ): List<CalendarPresentModel> = models.flatMap { group ->
        group.list.map { item ->
            val start = Duration.between(startOfDay, item.start).toMinutes().toInt().coerceAtLeast(0)
            // Start and end are minutes from startOfDay. Start is clamped at 0 and end at 1440, so
            // an item that spans midnight is cut to this day. For example, an item from 23:00 the
            // day before to 01:00 the next day gives start 0 and end 1440.
            val end = Duration.between(startOfDay, item.end).toMinutes().toInt().coerceAtMost(1440)
            // The time container keeps the original timestamps rather than the clamped minutes, so
            // the text can still show the real times.
            val container = SessionTimeContainer(
                start = item.start,
                end = item.end,
                ongoing = item.isOnline,
                showLocalTime = showLocalTime
            )
            when (item) {
                is ScheduleBlockedModel -> BlockedTimePresentModel(
                    id = item.id,
                    title = item.entity.title,
                    description = item.entity.description,
                    timeContainer = container,
                    backgroundColor = group.color,
                    teamMembers = item.members.applyGDPR(isEnableGDPR).filterByPermissions(
                        permissions = permissions,
                        excluded = excluded,
                        imageBucket = imageBucket,
                        showPlaceholder = showPlaceholder
                    ),
                    createdByAccount = item.createdByAccount?.apply {
                        // apply writes the bucket and placeholder flag onto the same account
                        // object the source model holds, then passes that object on.
                        this.imageBucket = imageBucket
                        this.showPlaceholder = showPlaceholder
                    },
                    start = start,
                    end = end,
                    colors = colors,
                    companyName = item.companyName,
                    companyLocation = item.companyLocation
                )
                is ScheduleEventModel -> {
                    // These update calls run first because the present model below reads
                    // scheduleActionState and image data from the item after they have changed it.
                    item.updateScheduleActionState(userAccount = AppDelegate.getInstance().user?.account)
                    item.updateBucket(imageBucket)
                    // Speakers and moderators become null when the item does not allow them;
                    // otherwise the GDPR filter runs before the permission filter. Sponsors become
                    // null in the same way, but contacts are always filtered and shown.
                    EventPresentModel(
                        id = item.id,
                        title = item.event.title,
                        timeContainer = container,
                        backgroundColor = group.color,
                        speakers = item.speakers.applyGDPR(isEnableGDPR).takeIf { item.isAllowSpeakers }?.filterByPermissions(
                            permissions = permissions,
                            excluded = excluded,
                            imageBucket = imageBucket,
                            showPlaceholder = showPlaceholder
                        ),
                        moderators = item.moderators.applyGDPR(isEnableGDPR).takeIf { item.isAllowModerators }?.filterByPermissions(
                            permissions = permissions,
                            excluded = excluded,
                            imageBucket = imageBucket,
                            showPlaceholder = showPlaceholder
                        ),
                        contacts = item.contacts.applyGDPR(isEnableGDPR).filterByPermissions(
                            permissions = permissions,
                            excluded = excluded,
                            imageBucket = imageBucket,
                            showPlaceholder = showPlaceholder
                        ),
                        sponsors = item.sponsors.takeIf { item.isAllowSponsors },
                        location = SessionLocationContainer(
                            hall = item.hall?.title,
                            isOnline = item.event.isOnline,
                            isHybrid = item.event.isHybrid,
                            location = item.event.location,
                            otherLocation = item.event.otherLocation,
                            locationUrl = item.event.locationUrl,
                        ),
                        exhibitorTitle = item.exhibitor?.title,
                        exhibitorLocation = item.exhibitor?.location,
                        exhibitorLogoContainer = item.imaginableExhibitor(imageBucket, showPlaceholder),
                        start = start,
                        end = end,
                        colors = colors,
                        logo = item.getLogoImageInfo(
                            imageBucket = imageBucket,
                            showPlaceholder = showPlaceholder,
                            placeholderColor = colors.brand2
                        ),
                        trackConfig = item.trackConfig,
                        trackColor = item.trackColor,
                        tags = item.tags,
                        address = item.event.address,
                        typeText = item.typeSession?.title,
                        scheduleState = item.scheduleActionState,
                        accessRestriction = item.hasAccessRestriction,
                        favoriteState = item.favoriteState,
                        exhibitorAccountId = item.exhibitor?.accountId,
                        joinButtonVisibility = item.joinBtnVisibility
                    )
                }
                is ScheduleMeetingModel -> {
                    // Sets the image bucket on the hosts and guests before they are split into the
                    // two sides.
                    item.updateImageBucket(imageBucket, showPlaceholder)
                    // The user is on the host side if their id matches a host's account or that
                    // host's exhibitor account. In every other case, including when the user is
                    // neither a host nor a guest, the guests are shown as "your side".
                    val (left, right) = if (item.hosts.any {
                            it.account.id == userId || it.exhibitor?.exhibitor?.accountId == userId
                        }) {
                        Pair(item.hosts, item.guests)
                    } else {
                        Pair(item.guests, item.hosts)
                    }
                    MeetingPresentModel(
                        id = item.id,
                        title = item.meeting.subject,
                        timeContainer = container,
                        backgroundColor = group.color,
                        participantsYourSide = left,
                        participantsOtherSide = right,
                        location = item.location,
                        meetingInfo = item.meetingInfo,
                        start = start,
                        end = end,
                        colors = colors,
                        companyName = item.getCompanyName(currentAccountId = userId),
                        companyLocation = item.getCompanyLocation(currentAccountId = userId)
                    )
                }
                is ScheduleSessionModel -> {
                    // Unlike events, sessions have no allow flags here, so speakers and moderators
                    // are always filtered and shown.
                    item.updateScheduleActionState(currentAccount = AppDelegate.getInstance().user?.account)
                    item.updateBucket(imageBucket)
                    SessionPresentModel(
                        id = item.id,
                        title = item.session.title,
                        timeContainer = container,
                        backgroundColor = group.color,
                        speakers = item.speakers.applyGDPR(isEnableGDPR).filterByPermissions(
                            permissions = permissions,
                            excluded = excluded,
                            imageBucket = imageBucket,
                            showPlaceholder = showPlaceholder
                        ),
                        moderators = item.moderators.applyGDPR(isEnableGDPR).filterByPermissions(
                            permissions = permissions,
                            excluded = excluded,
                            imageBucket = imageBucket,
                            showPlaceholder = showPlaceholder
                        ),
                        sponsors = item.sponsors,
                        location = item.location,
                        colors = colors,
                        start = start,
                        end = end,
                        logo = item.getLogoImageInfo(
                            imageBucket = imageBucket,
                            showPlaceholder = showPlaceholder,
                            placeholderColor = colors.brand2
                        ),
                        trackConfig = item.trackConfig,
                        trackColor = item.trackColor,
                        tags = item.tags,
                        address = item.session.address,
                        price = item.getPriceInfo(currency),
                        typeText = item.typeSession?.title,
                        scheduleState = item.scheduleActionState,
                        accessRestriction = item.hasAccessRestriction,
                        favoriteState = item.favoriteState,
                        isSpeakerModerator = item.isSpeakerOrModerator,
                        joinButtonVisibility = item.joinBtnVisibility
                    )
                }
                is ScheduleRoundTableModel -> {
                    // Updates the images before imageInfo is read into the logo.
                    item.updateBucket(imageBucket, showPlaceholder, colors.brand2)
                    // The user counts as a moderator if they moderate any topic of the round
                    // table.
                    val isModerator = item.topics.any { it.moderators.any { relation -> relation.moderator == userId } }
                    RoundTablePresentModel(
                        id = item.entity.id,
                        title = item.entity.title.orEmpty(),
                        timeContainer = container,
                        backgroundColor = group.color,
                        logo = item.imageInfo,
                        location = item.location,
                        category = item.category?.let {
                            // A category with no parsed color, and a missing category, both fall
                            // back to the same fixed color. A missing category also gets an empty
                            // title.
                            RoundTablePresentModel.CategoryInfo(
                                title = it.title.orEmpty(),
                                color = it.colorParsed ?: 0xFFCCCCCC.toInt()
                            )
                        } ?: RoundTablePresentModel.CategoryInfo("", 0xFFCCCCCC.toInt()),
                        typeTitle = item.type?.title,
                        sponsors = item.sponsors,
                        topics = if (isModerator) {
                            // A moderator sees only the topics they moderate, each with all of its
                            // tables.
                            item.topics.filter { topic -> topic.moderators.any { it.moderator == userId } }
                        } else {
                            item.topics.filter { topic -> topic.tables.any { table -> table.accounts.any { it.account == userId } } }
                                .map { topic ->
                                    topic.apply {
                                        // Other users see only the topics where they sit at a
                                        // table. apply replaces tablesList on the topic object
                                        // itself, so the source model is left holding only the
                                        // user's tables.
                                        tablesList = topic.tables.filter { table ->
                                            table.accounts.any { it.account == userId }
                                        }
                                    }
                                }
                        },
                        tags = item.tags,
                        colors = colors,
                        start = start,
                        end = end,
                        isModerator = isModerator
                    )
                }
                is ScheduleSNSModel -> {
                    // Logs the computed minute range of every speed-networking item at assert
                    // level.
                    Log.wtf(TAG, "start = $start      end = $end    itemId = ${item.id}")
                    SpeedNetworkingPresentModel(
                        id = item.id,
                        logo = item.getLogoImageInfo(
                            imageBucket = imageBucket,
                            showPlaceholder = showPlaceholder,
                            placeholderColor = colors.brand2
                        ),
                        title = item.title,
                        timeContainer = container,
                        location = item.location,
                        accounts = item.accounts,
                        colors = colors,
                        backgroundColor = group.color,
                        start = start,
                        end = end,
                    )
                }
            }
        }
    }

    /**
     * Builds the day-strip models. The selected day is compared with day, and today is worked out
     * once per call in zoneId, so every entry is compared against the same date.
     */
    suspend fun updateDateList(
        day: LocalDate,
        list: List<LocalDateModel>,
        colors: ColorsConfig,
        zoneId: ZoneId
    ): List<DayPresentModel> = withContext(Dispatchers.Default) {
        val currentDate = ZonedDateTime.now(zoneId).toLocalDate()
        list.map {
            DayPresentModel(
                date = it.date,
                isSelectedDay = day == it.date,
                isCurrentDay = currentDate == it.date,
                hasEvent = it.hasData,
                colors = colors
            )
        }
    }

    /**
     * Returns every known date, sorted ascending. A date is marked hasData only when a checked
     * filter, allowed on this page, covers it.
     */
    suspend fun updateDates(
        page: CalendarPage,
        filters: List<FilterItem>,
        dates: Map<ScheduleActivityType, List<LocalDate>>,
        eventDatesList: List<LocalDate>
    ): List<LocalDateModel> =
        withContext(Dispatchers.Default) {
            // The page limits which filters can count. Diary keeps required filters, Optional
            // keeps the others, and All keeps every filter.
            val availableFilters = when (page) {
                CalendarPage.All -> filters
                CalendarPage.Diary -> filters.filter { it.isRequired }
                CalendarPage.Optional -> filters.filter { !it.isRequired }
            }
            val selectedFilters = availableFilters.filter { it.isChecked }
            // allDates collects every date regardless of filters, so no date disappears from the
            // strip. selectedDates holds only the dates that are highlighted.
            val allDates = hashSetOf<LocalDate>()
            val selectedDates = hashSetOf<LocalDate>()
            allDates.addAll(eventDatesList)
            // Each type's dates go into allDates before the filter check, so they are added even
            // when the check skips that type.
            dates.forEach { entry ->
                allDates.addAll(entry.value)
                when {
                    // With no checked filter left after the page limit, nothing is highlighted and
                    // every hasData ends up false.
                    selectedFilters.isEmpty() -> return@forEach
                    selectedFilters.any { it.kind == entry.key } -> {
                        selectedDates.addAll(entry.value)
                    }
                }
            }
            // Dates from eventDatesList that no type covers still appear, but they never have
            // data.
            allDates.map {
                LocalDateModel(
                    date = it,
                    hasData = selectedDates.contains(it)
                )
            }.sortedBy { it.date }
        }
}
