package com.teldelor.demo.feature.list.schedule

import com.teldelor.demo.R
import com.teldelor.demo.feature.list.schedule.data.CalendarPage
import com.teldelor.demo.models.livedata.SingleEventInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

class CalendarPagerStartup(
    private val viewModel: CalendarPagerViewModel,
    private val timeToScroll: ZonedDateTime?,
    private val isNewMeeting: Boolean?
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        timeToScroll?.let {
            // Only the time of day is kept; the date part is dropped.
            viewModel.pendingMeetingScrollTime = timeToScroll.toLocalTime()
        }

        // Notification ids arrive as strings. toLong throws on non-numeric text.
        viewModel.meetingIdFromNotification?.let { s ->
            viewModel._notificationMeetingId.value = SingleEventInfo(s.toLong())
        }

        // every event day from start to end, inclusive
        val listOfDates = viewModel.appDelegate.config?.let {
            // A start on day 1 and an end on day 3 give three entries. An end before the start
            // gives an empty list.
            val list = arrayListOf<LocalDate>()
            var day = it.eventStartTime.toLocalDate()
            val end = it.eventEndTime.toLocalDate()
            while(day <= end) {
                list.add(day)
                day = day.plusDays(1)
            }
            list
        } ?: emptyList()

        viewModel.appDelegate.configLiveData.onEach {
        }.launchIn(scope)

        viewModel.colorsConfig.onEach {
        }.launchIn(scope)

        viewModel.meetingRatingFromNotification?.let { s ->
            viewModel._notificationMeetingRating.value = SingleEventInfo(s.toLong())
        }

        viewModel.sessionIdFromNotification?.let { s ->
            withContext(Dispatchers.IO) {
                viewModel.dbRepository.sessionById(s.toLong())
            }?.let {
                // The day is set before the session event is published. An unknown session id
                // leaves both untouched.
                viewModel._selectedDay.value = it.start.toLocalDate()
                viewModel._notificationSession.value = SingleEventInfo(it)
            }
        }

        if(isNewMeeting == true) {
            viewModel._toastMessage.value = SingleEventInfo(R.string.new_found_meeting)
        }

        viewModel._selectedDay.onEach {
            if(it != null) {
                // The countdown runs only when the selected day is today in the event zone, not
                // the device zone.
                if(LocalDate.now(viewModel.eventZoneId) == it) {
                    viewModel.launchCountDownTimer()
                } else {
                    viewModel.cancelCountDownTimer()
                }

                // The pending-scroll flags are set only while null, so a false already stored is
                // kept.
                if(viewModel.pendingScrollTimeAll == null) {
                    viewModel.pendingScrollTimeAll = true
                }
                if(viewModel.pendingScrollTimeDiary == null) {
                    viewModel.pendingScrollTimeDiary = true
                }
                if(viewModel.pendingScrollTimeOptional == null) {
                    viewModel.pendingScrollTimeOptional = true
                }
            }

        }.launchIn(scope)

        // dates of the selected page, recomputed off the main thread; a newer request cancels the previous one
        combineTransform(
            viewModel.selectedPageIndex,
            viewModel.filtersList,
            viewModel.datesByActivityType,
            viewModel.eventDatesList
        ) { selectedPageIndex, filters, dates, eventDatesList ->
            if (dates.isEmpty()) return@combineTransform
            // Nothing is emitted while dates are empty, so slidingDatesList keeps its last value.
            // An elementId with no matching CalendarPage, or no sliding items, yields an empty
            // list.
            val value = viewModel.controlledDateList.cancelPreviousThenRun {
                viewModel.slidingItems.value?.get(selectedPageIndex)?.elementId?.let {
                    CalendarPage.entries.getOrNull(it)?.let { page ->
                        CalendarTransformationHelper.updateDates(page, filters, dates, eventDatesList)
                    }
                }?.sortedBy { page -> page.date } ?: listOf()
            }
            emit(value)
        }.flowOn(Dispatchers.Default).onEach {
            // flowOn only moves the upstream combine to Default; this assignment runs in the
            // scope's own context.
            viewModel.slidingDatesList.value = it
        }.launchIn(scope)

        combine(
            viewModel.selectedDay,
            viewModel._datesList,
            viewModel.colorsConfig
        ) { day, dates, colorsConfig ->
            viewModel.setSelectedDayForFragments(day, ZoneId.of(viewModel.appConfig.value?.event_time_zone))
        }.onEach {
        }.launchIn(scope)


        viewModel.counter()

        combine(
            viewModel.scheduleConfig,
            viewModel.datesByActivityType
        ) { scheduleConfig, dates ->
            Pair(dates, scheduleConfig)
        }.flowOn(Dispatchers.Default).onEach {

            val scheduleConfig = it.second

            if (scheduleConfig != null) {
                // The flags are copied only while the stored config lacks them. A config that
                // carries its own value leaves the earlier view model setting unchanged.
                if (viewModel.scheduleConfig.value?.hideSpeakerInSchedule == null) {
                    viewModel.hideSpeakerInSchedule = scheduleConfig.hideSpeakerInSchedule
                }
                if (viewModel.scheduleConfig.value?.spotlightEnabled == null) {
                    viewModel.isSpotlightBorderEnabled = scheduleConfig.spotlightEnabled
                }
            }

            // Refresh runs only when the emitted config is non-null while the flow's current value
            // is already null.
            if (viewModel.scheduleConfig.value == null && scheduleConfig != null) {
                // isSpeakerRole must be set before a non-null schedule config arrives, or the !!
                // below throws.
                CalendarDataHolder.refreshConfiguration(
                    scheduleConfig,
                    viewModel.isSpeakerRole!!,
                    viewModel.showHelpBlock,
                    viewModel.appConfig.value?.im_about_me_field,
                    viewModel.appDelegate.offlineContent?.evmSync,
                    viewModel.appDelegate.emailCodeManager?.getPreferenceName()
                )
            }

            viewModel.updateConfiguration(scheduleConfig)

            // Stays null unless both schedule and colors are present. Colors are read once here,
            // not combined, so a later colors change alone does not rebuild this.
            viewModel.combinedControllerConfig =
                scheduleConfig?.let { schedule ->
                    viewModel.colorsConfig.value?.let { colors ->
                        CalendarDataHolder.buildConfig(
                            colors,
                            schedule,
                            viewModel.showHelpBlock,
                            viewModel.isSpeakerRole!!
                        )
                    }
                }

        }.launchIn(scope)

        combine(
            viewModel.selectedDay,
            viewModel._filtersList
        ) { day, filters ->
        }.onEach {
        }.launchIn(scope)

        combineTransform(
            viewModel.combinedSourceRequiredList,
            viewModel.appConfig,
            viewModel.appDelegate.scannedListManager?.scannedAccountIdListStateFlow?: flow { emit(emptyList<Long>()) },
            viewModel.colorsConfig
        ) { activities, appConfig, a, b ->
            val allScheduleInfoList = scheduleDataComponentMapRequired(
                activities,
                viewModel.hideSpeakerInSchedule,
                viewModel.isSpeakerRole!!,
                false,
                eventZoneId = viewModel.eventZoneId,
                eventTimeZone = viewModel.eventZone,
                eventZoneZ = viewModel.eventZoneZ,
                calendarViewModeEnabled = viewModel.scheduleConfig.value?.calendarViewModeEnabled
            )
            emit(allScheduleInfoList)
        }.onEach{
        }.launchIn(scope)

        combineTransform(
            viewModel.combinedSourceOptionalList,
            viewModel.appConfig,
            viewModel.appDelegate.scannedListManager?.scannedAccountIdListStateFlow?: flow { emit(emptyList<Long>()) },
            viewModel.colorsConfig
        ) { activities, appConfig, a, b ->
            val diarySessionList: MutableList<ScheduleDataComponentInfo> = if (viewModel.scheduleConfig.value?.hideDiary == false) {
                scheduleDataComponentMapOptional(
                    activities,
                    viewModel.hideSpeakerInSchedule,
                    viewModel.isSpeakerRole!!,
                    viewModel.appDelegate.scannedListManager,
                    eventZoneId = viewModel.eventZoneId,
                    eventTimeZone = viewModel.eventZone,
                    zoomLinkUrl = viewModel.scheduleConfig.value?.timeLine?.livestreamConfig?.zoomLinkUrl
                )
            } else {
                mutableListOf<ScheduleDataComponentInfo>()
            }
            emit(diarySessionList)
        }.onEach{
        }.launchIn(scope)


        combine(
            viewModel.timeRowsList,
            viewModel.requiredDataList,
            viewModel.currentTimePresent,
            viewModel.isCalendarViewDidOpened
        ) { dateTimeList, requiredData, currentTimePresent, isViewed ->
            isViewed
        }.onEach {
        }.launchIn(scope)

        combine(
            viewModel.timeRowsList,
            viewModel.optionalDataList,
            viewModel.currentTimePresent,
            viewModel.isCalendarViewDidOpened
        ) { dateTimeList, requiredData, currentTimePresent, isViewed ->
            isViewed
        }.onEach {
        }.launchIn(scope)

        combine(
            viewModel.timeRowsList,
            viewModel.requiredDataList,
            viewModel.optionalDataList,
            viewModel.currentTimePresent,
            viewModel.isCalendarViewDidOpened
        ) { dateTimeList, requiredPresentInfoList, optionalPresentInfoList, currentTimePresent, isViewed ->
            isViewed
        }.onEach {
        }.launchIn(scope)

    }
}
