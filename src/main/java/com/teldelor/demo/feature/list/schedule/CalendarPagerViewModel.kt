/*
 * Drives a three-tab schedule screen (All, Diary, Optional) by turning repository flows of the
 * selected day's activities into per-tab lists of time rows, hour headers, items and a
 * current-time marker. Construction builds the tabs and launches CalendarPagerStartup, which wires
 * a chain of StateFlows: config to time rows and event dates, per-kind activity times to
 * datesByActivityType, then to filters and the dates strip. The selected day plus the checked
 * filters drive updateItemsRequestJobs, which fills the required and optional source lists;
 * presentList converts those, and the combine*Data methods merge them with rows and marker into
 * one DataHelper per tab. The pending-scroll and fullUpdate flags are plain mutable fields shared
 * between these collectors and the public setters, so their meaning depends on which emission
 * reads them first. One-shot results leave through SingleEventInfo values, and ViewModelFactory
 * builds the instance from navigation arguments.
 */
package com.teldelor.demo.feature.list.schedule

import android.os.Build
import android.os.CountDownTimer
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.list.schedule.content.ScheduleCalendarFragment
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleItemInterface
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarCommonModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CurrentTimePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.HeaderPresentModel
import com.teldelor.demo.feature.list.schedule.data.CalendarPage
import com.teldelor.demo.feature.list.schedule.data.CalendarSourceRepository
import com.teldelor.demo.feature.list.schedule.data.FilterItem
import com.teldelor.demo.feature.list.schedule.data.LocalDateModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleModel
import com.teldelor.demo.feature.list.schedule.data.ScheduleSourceModel
import com.teldelor.demo.feature.list.schedule.days.DayPresentModel
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.schedule.DefaultTabConfig
import com.teldelor.demo.models.config.schedule.ScheduleActivityType
import com.teldelor.demo.models.config.schedule.ScheduleConfig
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.models.AnalyticPage
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfo
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepository
import com.teldelor.demo.tools.helper.FavouriteState
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.StatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import androidx.annotation.RequiresApi
import com.teldelor.demo.models.config.Config
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * The notification and invite values are vars with setters further down, so the screen can replace
 * or clear them after acting on them; initialPage reaches SlidingViewModel only as its ordinal.
 */
class CalendarPagerViewModel(
    private val appDelegate: AppDelegate,
    private val repository: CalendarSourceRepository,
    private val dbRepository: DbRepository,
    private val favouriteRepository: FavouriteRepository?,
    private val userId: Long,
    private var meetingIdFromNotification: Long?,
    meetingDay: LocalDate?,
    private var meetingRatingFromNotification: Long?,
    private var sessionIdFromNotification: Long?,
    private var inviteSessionId: String?,
    initialPage: CalendarPage?,
    isNewMeeting: Boolean?,
    timeToScroll: ZonedDateTime?
) : SlidingViewModel(initialPage?.ordinal) {
    /**
     * Each tab's elementId is a CalendarPage ordinal; the date-strip pipeline maps it back through
     * CalendarPage.entries, so elementId and enum order must stay in step.
     */
    private val allTab: SlidingItem
    private val diaryTab: SlidingItem
    private val optionalTab: SlidingItem

    /**
     * Tri-state per tab: null means never armed, true means the next combine with the view opened
     * computes a scroll index, false means that index was already produced. The selected-day
     * collector arms only fields that are still null, so once consumed they stay false for later
     * days.
     */
    private var pendingScrollTimeAll: Boolean? = null
    private var pendingScrollTimeDiary: Boolean? = null
    private var pendingScrollTimeOptional: Boolean? = null

    /**
     * Carried into each tab's DataHelper.fullUpdate; present*Data resets it to false after
     * publishing, and selectDate sets it back to true only when the day really changes, so just
     * the first result for a new day reports true.
     */
    private var fullUpdateAll: Boolean = true
    private var fullUpdateOptional: Boolean = true
    private var fullUpdateDiary: Boolean = true

    /**
     * Started by launchCountDownTimer for today only; it belongs to no coroutine, so onCleared has
     * to cancel it explicitly.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Time of day taken from timeToScroll; combineAllData uses it once for the All tab in place of
     * the generic pending position and then sets it to null.
     */
    private var pendingMeetingScrollTime: LocalTime? = null
    /**
     * Staging for a removal the screen confirms later; written by setModelForSessionRemove and the
     * single setters below.
     */
    private var modelToRemoveSession: FavouriteAnalyticInterface? = null
    private var isSessionForRemove: Boolean? = null

    private var pendingScrollIndexAll: SingleEventInfo<Int>? = null
    private var pendingScrollIndexOptional: SingleEventInfo<Int>? = null
    private var pendingScrollIndexDiary: SingleEventInfo<Int>? = null

    /**
     * Fixed hour rows that start every tab's list; regenerated by applyColorsConfig on each colors
     * change.
     */
    private val timeRowsList: MutableStateFlow<List<CalendarPresentModel>> = MutableStateFlow(emptyList())

    /**
     * Published result for each tab; null until that tab's combine has emitted for the first time.
     */
    private val _presentAllData: MutableStateFlow<DataHelper?> = MutableStateFlow(null)
    private val presentAllData: StateFlow<DataHelper?> = _presentAllData.asStateFlow()

    private val _presentDiaryData: MutableStateFlow<DataHelper?> = MutableStateFlow(null)
    private val presentDiaryData: StateFlow<DataHelper?> = _presentDiaryData.asStateFlow()

    private val _presentOptionalData: MutableStateFlow<DataHelper?> = MutableStateFlow(null)
    private val presentOptionalData: StateFlow<DataHelper?> = _presentOptionalData.asStateFlow()

    /**
     * Filled once during startup from the constructor's notification ids.
     */
    private val _notificationMeetingId = MutableLiveData<SingleEventInfo<Long>>()
    private val notificationMeetingId: LiveData<SingleEventInfo<Long>> = _notificationMeetingId.asLiveData()

    private val _notificationSession = MutableLiveData<SingleEventInfo<SessionDbModel>>()
    private val notificationSession: LiveData<SingleEventInfo<SessionDbModel>> = _notificationSession

    private val _notificationMeetingRating = MutableLiveData<SingleEventInfo<Long>>()
    private val notificationMeetingRating: LiveData<SingleEventInfo<Long>> = _notificationMeetingRating

    private val _toastMessage = MutableLiveData<SingleEventInfo<Int>>()
    private val toastMessage: LiveData<SingleEventInfo<Int>> = _toastMessage

    private var itemsFlowListJob: Job? = null

    /**
     * Snapshot of the config fields presentList needs; built in init and rebuilt by applyConfig on
     * every config emission.
     */
    private val appConfig: MutableStateFlow<CalendarPagerViewModel.AppConfig>
    private val colorsConfig: MutableStateFlow<ColorsConfig>
    private val scheduleConfig: MutableStateFlow<ScheduleConfig?> = MutableStateFlow(null)

    private val _datesList: MutableStateFlow<List<LocalDateModel>> = MutableStateFlow(emptyList())
    /**
     * Runners used through cancelPreviousThenRun for the filter list, the day strip and the dates
     * list respectively.
     */
    private val controlledFilters: ControlledRunner<List<FilterItem>> = ControlledRunner()
    private val controlledDate: ControlledRunner<List<DayPresentModel>> = ControlledRunner()
    private val controlledDateList: ControlledRunner<List<LocalDateModel>> = ControlledRunner()
    /**
     * Every calendar date from the config's start to end, inclusive, as written by applyConfig.
     */
    private val eventDatesList: MutableStateFlow<List<LocalDate>> = MutableStateFlow(emptyList())
    /**
     * All epoch-second conversions and every "is it today" check use this zone, not the device
     * zone.
     */
    private val eventZoneId: ZoneId

    /**
     * Null until the first query for a day emits; presentList passes null on, and the combine*Data
     * methods treat null as "no items yet" and show only rows and marker.
     */
    private val combinedSourceRequiredList: MutableStateFlow<List<ScheduleSourceModel>?> = MutableStateFlow(null)
    private val combinedSourceOptionalList: MutableStateFlow<List<ScheduleSourceModel>?> = MutableStateFlow(null)

    private val requiredDataList: MutableStateFlow<List<CalendarPresentModel>?> = MutableStateFlow(null)
    private val optionalDataList: MutableStateFlow<List<CalendarPresentModel>?> = MutableStateFlow(null)

    /**
     * Holds zero or one CurrentTimePresentModel whose value is minutes since the event-zone
     * midnight; emptied whenever the selected day is not today.
     */
    private val currentTimePresent: MutableStateFlow<List<CalendarPresentModel>> = MutableStateFlow(emptyList())
    /**
     * Per activity kind, the sorted distinct event-zone days that have at least one activity,
     * produced by counter.
     */
    private val datesByActivityType: MutableStateFlow<Map<ScheduleActivityType, List<LocalDate>>> = MutableStateFlow(emptyMap())

    private val _filtersList: MutableStateFlow<List<FilterItem>> = MutableStateFlow(emptyList())
    private val filtersList: StateFlow<List<FilterItem>> = _filtersList.asStateFlow()

    private val _daysPresentList: MutableStateFlow<List<DayPresentModel>> = MutableStateFlow(emptyList())
    private val daysPresentList: StateFlow<List<DayPresentModel>> = _daysPresentList.asStateFlow()

    /**
     * Starts from meetingDay, else the date of timeToScroll; when both are null it stays null
     * until setSelectedDayForFragments picks the nearest day.
     */
    private val _selectedDay: MutableStateFlow<LocalDate?>
    private val selectedDay: StateFlow<LocalDate?>
    /**
     * True while at least one filter is checked.
     */
    private val isFiltersChecked: Flow<Boolean>

    private val _downloadScheduleResult: MutableStateFlow<SingleEventInfo<Boolean>?> = MutableStateFlow(null)
    private val downloadScheduleResult: StateFlow<SingleEventInfo<Boolean>?> = _downloadScheduleResult.asStateFlow()

    private val _presentType: MutableStateFlow<ScheduleViewType?>
    private val presentType: StateFlow<ScheduleViewType?>

    private val _scheduleResult = MutableLiveData<SingleEventInfo<FavouriteState>>()

    private val scheduleResult: LiveData<SingleEventInfo<FavouriteState>> = _scheduleResult.asLiveData()

    private val _filterPressed = MutableLiveData<Boolean>()

    private val filterPressed: LiveData<Boolean> = _filterPressed.asLiveData()

    private var seenObjects: List<AnalyticSeenObject> = emptyList()

    /**
     * Stays false until clearPendingScrollTime; every tab combine receives it as showLiveLabel, so
     * no scroll index is computed before that call.
     */
    private val isCalendarViewDidOpened: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Tabs and config-backed flows are assigned before any coroutine is launched, because the
     * startup pipelines read them as soon as they run.
     */
    init {
        allTab = SlidingItem(
            _title = null,
            bundle = bundleOf("calendar.tab.type".bundleTo(ScheduleCalendarFragment.CalendarTab.All)),
            fragmentClass = ScheduleCalendarFragment::class.java,
            page = AnalyticPage.Schedule,
            elementId = CalendarPage.All.ordinal,
            titleRes = R.string.schedule_tab_all,
        )

        // Only the All tab gets a titleRes; Diary and Optional take their titles from the schedule
        // config and receive null when that config is absent.
        diaryTab = SlidingItem(
            _title = AppDelegate.getInstance().config?.schedule?.diaryTitle,
            bundle = bundleOf("calendar.tab.type".bundleTo(ScheduleCalendarFragment.CalendarTab.Diary)),
            fragmentClass = ScheduleCalendarFragment::class.java,
            page = AnalyticPage.Schedule,
            elementId = CalendarPage.Diary.ordinal,
        )

        optionalTab = SlidingItem(
            _title = AppDelegate.getInstance().config?.schedule?.optionalTitle,
            bundle = bundleOf("calendar.tab.type".bundleTo(ScheduleCalendarFragment.CalendarTab.Optional)),
            fragmentClass = ScheduleCalendarFragment::class.java,
            page = AnalyticPage.Schedule,
            elementId = CalendarPage.Optional.ordinal,
        )
        // A null config is allowed here; AppConfig and the colors fallback supply defaults.
        val config = appDelegate.config
        appConfig = MutableStateFlow(CalendarPagerViewModel.AppConfig(config))
        val colors = appDelegate.config?.colorsConfig ?: ColorsConfig()
        colorsConfig = MutableStateFlow(colors)
        eventZoneId = appDelegate.getEventZoneId()

        // Example: with no meetingDay and a timeToScroll on day D at 14:30, the selected day
        // starts as D and the 14:30 part becomes pendingMeetingScrollTime.
        _selectedDay = MutableStateFlow(meetingDay ?: timeToScroll?.toLocalDate())
        selectedDay = _selectedDay.asStateFlow()

        isFiltersChecked = filtersList
            .map { list -> list.any { it.isChecked } }

        _presentType = MutableStateFlow(appDelegate.getScheduleViewType())
        presentType = _presentType.asStateFlow()

        // The list order All, Diary, Optional is what selectedPageIndex indexes into in the
        // dates-strip pipeline.
        _slidingItems.value = listOf(allTab, diaryTab, optionalTab)

        // Startup runs in its own coroutine and suspends on the notification-session lookup, so
        // pipelines wired after that lookup begin only once it returns.
        viewModelScope.launch {
            CalendarPagerStartup(this@CalendarPagerViewModel, timeToScroll, isNewMeeting)(this)
        }
        // Runs alongside startup: arms every tab's pending scroll for a new meeting, then
        // re-queries the day's items each time the filters or the selected day change; a null day
        // queries nothing.
        viewModelScope.launch {
            timeToScroll?.let {
                pendingMeetingScrollTime = it.toLocalTime()
            }
            if (isNewMeeting == true) {
                pendingScrollTimeAll = true
                pendingScrollTimeDiary = true
                pendingScrollTimeOptional = true
            }
            combine(filtersList, selectedDay) { filters, day -> day to filters }
                .collect { (day, filters) ->
                    day?.let { updateItemsRequestJobs(it, filters) }
                }
        }
    }

    /**
     * Clearing currentTimePresent matters as much as stopping the timer: it removes the marker
     * from every tab for a day that is not today; onFinish reuses it at midnight.
     */
    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
        currentTimePresent.value = emptyList()
    }

    /**
     * Does nothing when favouriteRepository is null, in which case the callback is never called.
     */
    private fun changeFavourite(
        item: FavouriteAnalyticInterface,
        seenObjects: List<AnalyticSeenObject> = emptyList(),
        callback: ((FavouriteState) -> Unit)? = null,
    ) {
        favouriteRepository?.changeFavourite(item, seenObjects, callback ?: {})
    }

    /**
     * Feeds datesByActivityType, which in turn drives the filters and the dates strip.
     */
    private fun counter() {
        viewModelScope.launch {
            // converts epoch times of each activity into event-zone dates
            fun Flow<List<Long>>.toDates(): Flow<List<LocalDate>> = transform { times ->
                emit(times.map { Instant.ofEpochSecond(it).atZone(eventZoneId).toLocalDate() })
            }

            val confirmedMeetings = repository.confirmedMeetingsTimes().toDates()
            val incomingMeetings = repository.incomingMeetingsTimes().toDates()
            val pendingMeetings = repository.pendingMeetingsTimes().toDates()
            val speakerModeratorSessions = repository.speakerModeratorSessionsTimes(userId).toDates()
            val optionalSessions = repository.optionalSessionsTimes(userId).toDates()
            val speakerModeratorEvents = repository.speakerModeratorEventsTimes(userId).toDates()
            val attendEvents = repository.attendEventsTimes(userId).toDates()
            val optionalEvents = repository.optionalEventsTimes(userId).toDates()
            val blockedTime = repository.blockedTimeTimes().toDates()
            val roundTables = repository.roundTableTimes(userId).toDates()
            val roundTablesModerate = repository.roundTableModerateTimes(userId).toDates()
            val sns = repository.sNSTimes().toDates()

            // The combine emits only after all twelve flows have emitted, and its array keeps
            // argument order; the zip below pairs by position, so the flow list and the kind list
            // must keep the same order. Example: the first flow yields days D2, D2, D1 and becomes
            // ConfirmedMeetings to [D1, D2].
            combine(
                confirmedMeetings,
                speakerModeratorSessions,
                speakerModeratorEvents,
                attendEvents,
                blockedTime,
                incomingMeetings,
                pendingMeetings,
                optionalSessions,
                optionalEvents,
                roundTables,
                roundTablesModerate,
                sns
            ) { dates ->
                listOf(
                    ScheduleActivityType.ConfirmedMeetings, ScheduleActivityType.SpeakerModeratorSessions,
                    ScheduleActivityType.SpeakerModeratorEvents, ScheduleActivityType.AttendEvents,
                    ScheduleActivityType.BlockedTime, ScheduleActivityType.IncomingMeetings,
                    ScheduleActivityType.PendingMeetings, ScheduleActivityType.OptionalSessions,
                    ScheduleActivityType.OptionalEvents, ScheduleActivityType.RoundTables,
                    ScheduleActivityType.RoundTablesModerate, ScheduleActivityType.SpeedNetworking,
                ).zip(dates.map { it.distinct().sorted() }).toMap()
            }
                .onEach { CounterDatesCollector(this@CalendarPagerViewModel)(it) }
                .launchIn(this)
        }
    }

    /**
     * Groups seenObjects by type and removes item.id from every type's ids, not only from
     * item.type's, deduplicating along the way. Example: item id 1 with seen (T, [1, 2, 2]) and
     * (T, [3, 1]) gives one entry (T, [2, 3]). A type whose ids were all removed stays in the
     * result with an empty list, and entry order follows the HashMap.
     */
    fun getViewAnalyticsActionInfo(
        item: AnalyticActionInfo,
        seenObjects: List<AnalyticSeenObject> = emptyList()
    ): AnalyticActionSocket.ViewAction {
        val mapNotCurrent = hashMapOf<ObjectType, MutableList<Long>>()
        seenObjects.forEach {
            mapNotCurrent.getOrPut(it.type, { mutableListOf() }).addAll(it.ids.filter { id -> id != item.id }.distinct())
        }
        val newList = mapNotCurrent.keys.map {
            AnalyticSeenObject(it, mapNotCurrent[it]?.distinct().orEmpty())
        }
        Log.wtf(TAG, "send = = $newList")
        return AnalyticActionSocket.ViewAction(
            objectType = item.type,
            objectId = item.id,
            seenObjects = newList,
        )
    }

    /**
     * Despite its name, it only sets the opened flag; that re-runs every tab combine, which may
     * then compute and consume the pending scroll indexes.
     */
    fun clearPendingScrollTime() {
        isCalendarViewDidOpened.value = true
    }

    /**
     * Places the marker at once, then refreshes it every minute until the event-zone midnight.
     * Example: at 14:35 the value is 14 × 60 + 35 = 875 minutes.
     */
    private fun launchCountDownTimer() {
        countDownTimer?.cancel()

        val currentTime = ZonedDateTime.now(eventZoneId)

        val nowDate = currentTime.toLocalDate()
        val startOfDay = currentTime.truncatedTo(ChronoUnit.DAYS)
        currentTimePresent.value = listOf(
            CurrentTimePresentModel(-1L, Duration.between(startOfDay, currentTime).toMinutes().toInt())
        )

        // The timer is built inside viewModelScope, so it is created on the main thread.
        viewModelScope.launch {
            val endOfDay = startOfDay.plusDays(1)
            countDownTimer = object : CountDownTimer(Duration.between(currentTime, endOfDay).toMillis(), 60_000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val now = ZonedDateTime.now(eventZoneId)
                    // Ticks that arrive after the date has rolled over are ignored, so the marker
                    // never shows the next day's minutes against this day's rows.
                    if (now.toLocalDate() == nowDate) {
                        currentTimePresent.value = listOf(
                            CurrentTimePresentModel(-1L, Duration.between(startOfDay, now).toMinutes().toInt())
                        )
                    }
                }

                override fun onFinish() {
                    cancelCountDownTimer()
                }
            }.start()
        }
    }

    /**
     * Error gives false; Success gives true only when the response's status is true; any other
     * state leaves the last value in place.
     */
    private fun onDownloadScheduleRequestResult(result: Resource<StatusResponse>) {
        when (result.status) {
            is Resource.Status.Error -> {
                _downloadScheduleResult.value = SingleEventInfo(false)
            }
            is Resource.Status.Success -> {
                _downloadScheduleResult.value = SingleEventInfo(result.data?.status == true)
            }
            else -> {}
        }
    }

    /**
     * Keeps only items implementing ScheduleItemInterface, orders them by start in minutes from
     * midnight, and puts a header before the first item of each new hour. Example: starts 540, 570
     * and 615 give header 9:00, 540, 570, header 10:00, 615.
     */
    private fun sortByStartAddHeaders(items: List<CalendarPresentModel>): List<CalendarCommonModel> {

        val list = mutableListOf<CalendarCommonModel>()
        var tempHour: Int? = null

        for (sii in items.filterIsInstance<ScheduleItemInterface>().sortedBy { it.start }) {
            val newHour = sii.start / 60
            // Headers get random ids, so every call produces fresh header identities even for
            // unchanged items.
            if (tempHour == null || tempHour != newHour) {
                // newHour must stay in 0..23, otherwise LocalTime.of throws; a start of 1440
                // minutes or more fails here.
                tempHour = newHour
                HeaderPresentModel(
                    id = UUID.randomUUID().toString(),
                    time = LocalTime.of(newHour, 0),
                    colors = colorsConfig.value
                ).apply { list.add(this) }
            }
            // Each ScheduleItemInterface is assumed to also be a CalendarCommonModel; one that is
            // not throws ClassCastException.
            list.add(sii as CalendarCommonModel)
        }
        return list
    }

    /**
     * Cancelling the previous job stops the old day's repository flows before the new day's flows
     * start writing into the shared source lists.
     */
    private fun updateItemsRequestJobs(
        date: LocalDate,
        filters: List<FilterItem>,
    ) {
        itemsFlowListJob?.cancel()
        itemsFlowListJob = viewModelScope.launch {
            if (date == LocalDate.now(eventZoneId)) {
                launchCountDownTimer()
            } else {
                cancelCountDownTimer()
            }
            // The query window is the event-zone day as [start, end) in epoch seconds. Example: an
            // ordinary day spans 86,400 seconds, while plusDays on a day with a DST shift gives
            // 82,800 or 90,000.
            val startOfDay = date.atStartOfDay(eventZoneId)
            val (start, end) = startOfDay.toEpochSecond() to startOfDay.plusDays(1).toEpochSecond()
            // the day's items of each checked kind, the diary's kinds and the others apart
            fun sources(required: Boolean): Flow<List<ScheduleSourceModel>> = filters
                .filter { it.isChecked && it.isRequired == required }
                .map { filter -> itemsOf(filter.kind, start, end).map { ScheduleSourceModel(it, filter.color) } }
                .let { flows -> if (flows.isEmpty()) flowOf(emptyList()) else combine(flows) { it.toList() } }
            // The optional collector is a child of the job, and the required collect keeps the job
            // alive, so one cancel stops both; a filter set with no checked kinds still emits an
            // empty list through flowOf.
            sources(false).onEach { combinedSourceOptionalList.value = it }.launchIn(this)
            sources(true).collect { combinedSourceRequiredList.value = it }
        }
    }

    fun getAppDelegate(): AppDelegate = appDelegate

    fun getDaysPresentList(): StateFlow<List<DayPresentModel>> = daysPresentList

    fun getDownloadScheduleResult(): StateFlow<SingleEventInfo<Boolean>?> = downloadScheduleResult

    fun getFilterPressed(): LiveData<Boolean> = filterPressed

    fun getFiltersList(): StateFlow<List<FilterItem>> = filtersList

    fun getInviteSessionId() = inviteSessionId

    fun getMeetingIdFromNotification() = meetingIdFromNotification

    fun getMeetingRatingFromNotification() = meetingRatingFromNotification

    fun getModelToRemoveSession() = modelToRemoveSession

    fun getNotificationMeetingId() = notificationMeetingId

    fun getNotificationMeetingRating() = notificationMeetingRating

    fun getNotificationSession() = notificationSession

    fun getPendingScrollIndexAll() = pendingScrollIndexAll

    fun getPendingScrollIndexDiary() = pendingScrollIndexDiary

    fun getPendingScrollIndexOptional() = pendingScrollIndexOptional

    fun getPresentAllData(): StateFlow<DataHelper?> = presentAllData

    fun getPresentDiaryData(): StateFlow<DataHelper?> = presentDiaryData

    fun getPresentOptionalData(): StateFlow<DataHelper?> = presentOptionalData

    fun getPresentType(): StateFlow<ScheduleViewType?> = presentType

    fun getScheduleResult(): LiveData<SingleEventInfo<FavouriteState>> = scheduleResult

    fun getSeenObjects() = seenObjects

    fun getSelectedDay(): StateFlow<LocalDate?> = selectedDay

    /**
     * Null when no day is selected; -1 when the dates strip does not hold the selected day.
     */
    fun getSelectedDayIndex(): Int? {
        return selectedDay.value?.let {
            val indexOfFirst = _datesList.value.indexOfFirst { it.date == selectedDay.value }
            if (indexOfFirst == -1) {
                -1
            } else {
                indexOfFirst
            }
        }
    }

    fun getSessionIdFromNotification() = sessionIdFromNotification

    fun getToastMessage() = toastMessage

    fun isFiltersChecked(): Flow<Boolean> = isFiltersChecked

    fun isSessionForRemove(): Boolean? = isSessionForRemove

    /**
     * The favourite-toggle result reaches the screen through scheduleResult.
     */
    fun onChangeScheduleState(session: FavouriteAnalyticInterface, seenObjects: List<AnalyticSeenObject>) {
        viewModelScope.launch {
            changeFavourite(session, seenObjects) {
                _scheduleResult.value = SingleEventInfo(it)
            }
        }
    }

    /**
     * The timer is independent of viewModelScope, so without this it would keep ticking after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Resets the result to false, then downloads in a separate SupervisorJob scope that
     * viewModelScope cancellation does not stop. The callback reaches the ViewModel only through
     * weakSelf and posts the result back through viewModelScope; once that scope is cancelled, the
     * launch does nothing.
     */
    fun onDownloadSchedule() {
        viewModelScope.launch {
            _downloadScheduleResult.value = SingleEventInfo(false)
            val weakSelf by weak(this@CalendarPagerViewModel)
            CoroutineScope(SupervisorJob()).launch {
                repository.downloadSchedule { request ->
                    viewModelScope.launch {
                        weakSelf?.onDownloadScheduleRequestResult(request)
                    }
                }
            }
        }
    }

    fun onFilterPressed(isPressed: Boolean = true) {
        viewModelScope.launch {
            _filterPressed.value = isPressed
        }
    }

    /**
     * The fullUpdate flags are re-armed only on a real change; setting the same date again changes
     * no StateFlow value and triggers nothing.
     */
    fun selectDate(model: DayPresentModel) {
        if (model.date != selectedDay.value) {
            fullUpdateAll = true
            fullUpdateOptional = true
            fullUpdateDiary = true
        }
        _selectedDay.value = model.date
    }

    /**
     * Copies the check state onto the current filters by kind. Kinds missing from list become
     * unchecked; kinds in list but absent from the current filters are ignored; with duplicate
     * kinds, the last one wins. The new value retriggers the item queries and the present-list
     * pipelines.
     */
    fun setCheckedFilters(list: List<FilterItem>) {
        viewModelScope.launch {
            val checkedByKind = list.associateBy { it.kind }
            val newList = filtersList.value.map { f1 ->
                val r = checkedByKind[f1.kind]
                f1.copy(isChecked = r?.isChecked ?: false)
            }

            _filtersList.value = newList
        }
    }

    fun setInviteSessionId(inviteSessionId: String?) {
        this.inviteSessionId = inviteSessionId
    }

    fun setMeetingIdFromNotification(meetingIdFromNotification: Long?) {
        this.meetingIdFromNotification = meetingIdFromNotification
    }

    fun setMeetingRatingFromNotification(meetingRatingFromNotification: Long?) {
        this.meetingRatingFromNotification = meetingRatingFromNotification
    }

    /**
     * item and seenObjects are always overwritten, but a null isSessionForRemove keeps the
     * previous flag.
     */
    fun setModelForSessionRemove(
        item: FavouriteAnalyticInterface? = null,
        seenObjects: List<AnalyticSeenObject> = emptyList(),
        isSessionForRemove: Boolean? = null
    ) {
        modelToRemoveSession = item
        this.seenObjects = seenObjects

        isSessionForRemove?.let {
            this.isSessionForRemove = it
        }
    }

    fun setModelToRemoveSession(model: FavouriteAnalyticInterface?) {
        this.modelToRemoveSession = model
    }

    fun setSeenObjects(seenObjects: List<AnalyticSeenObject>) {
        this.seenObjects = seenObjects
    }

    fun setSessionForRemove(isSessionForRemove: Boolean?) {
        this.isSessionForRemove = isSessionForRemove
    }

    fun setSessionIdFromNotification(sessionIdFromNotification: Long?) {
        this.sessionIdFromNotification = sessionIdFromNotification
    }

    /**
     * List switches to Calendar; Calendar or null switches to List.
     */
    fun toggleViewType() {
        viewModelScope.launch {
            val type = when {
                presentType.value == ScheduleViewType.List -> ScheduleViewType.Calendar
                else -> ScheduleViewType.List
            }
            _presentType.value = type
        }
    }

    /**
     * Drives timeRowsList, which heads every tab.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun applyColorsConfig(data: ColorsConfig) {
        timeRowsList.value = CalendarTransformationHelper.generateTimeRowList(data)
    }

    /**
     * With a null config only the event dates empty out and AppConfig falls back to its defaults;
     * colors and schedule config keep their previous values. Example: a start and end three days
     * apart yield four dates; an end before the start yields none.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun applyConfig(data: Config?){
        var dates: MutableList<LocalDate> = mutableListOf()
        data?.let {
            colorsConfig.value = it.colorsConfig
            scheduleConfig.value = it.schedule
            var startDate: LocalDate = it.start.toLocalDate()
            val endDate: LocalDate = it.end.toLocalDate()
            while (startDate <= endDate) {
                dates.add(startDate)
                startDate = startDate.plusDays(1)
            }
        }

        eventDatesList.value = dates
        appConfig.value = CalendarPagerViewModel.AppConfig(data)
    }

    /**
     * Here headers are the required items and additions the optional ones. The result is time
     * rows, then both lists merged and re-headed by hour, then the marker. While either list is
     * still null, only rows and marker are shown.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun combineAllData(
        mainList: List<CalendarPresentModel>,
        headers: List<CalendarPresentModel>?,
        additions: List<CalendarPresentModel>?,
        time: List<CalendarPresentModel>,
        showLiveLabel: Boolean
    ): CalendarPagerViewModel.DataHelper {

        Log.d("RELI", "pendingScrollIndexAll combine $showLiveLabel")
        val additionsList: List<CalendarPresentModel> = headers.orEmpty() + additions.orEmpty()
        val optionalList = sortByStartAddHeaders(additionsList)

        Log.wtf(
            "CalendarPagerViewModel",
            "calendar pendingScrollTimeAll:${pendingScrollTimeAll}, pendingMeetingScrollTime: $pendingMeetingScrollTime, currentTime:${time.size}, itemsList:${additionsList.size}"
        )

        var pendingScrollAll: Int? = null
        // The scroll is computed once, and only after the view opened. A pending meeting time wins
        // over the generic position and is consumed with it; the calculation can run even while
        // the item lists are still empty.
        if (pendingScrollTimeAll == true && showLiveLabel) {
            pendingScrollTimeAll = false
            if (pendingMeetingScrollTime == null) {
                Log.d(
                    "RELI", "pendingScrollIndexAll: calculatePendingScrollPosition, itemsList: ${
                        additionsList.size
                    }"
                )
                pendingScrollAll = CalendarTransformationHelper.calculatePendingScrollPosition(
                    mainList,
                    additionsList,
                    time
                )
            } else {
                pendingScrollAll = CalendarTransformationHelper.calculateScrollPosition(
                    mainList,
                    pendingMeetingScrollTime!!
                )
                pendingMeetingScrollTime = null
            }
        }
        val result: List<CalendarCommonModel> = when {
            headers != null && additions != null -> {
                mainList + optionalList + time
            }

            else -> {
                mainList + time
            }
        }

        return CalendarPagerViewModel.DataHelper(result, fullUpdateAll, pendingScrollAll)
    }

    /**
     * headers holds the required items and additions the current-time marker; a null item list
     * leaves rows plus marker.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun combineDiaryData(
        mainList: List<CalendarPresentModel>,
        headers: List<CalendarPresentModel>?,
        additions: List<CalendarPresentModel>,
        showLiveLabel: Boolean
    ): CalendarPagerViewModel.DataHelper {
        Log.d("RELI", "pendingScrollIndexDiary combine $showLiveLabel")
        var pendingScrollDiary: Int? = null
        // The flag is cleared before computing, so the index is produced once per arming even if
        // it comes out null.
        if (pendingScrollTimeDiary == true && showLiveLabel) {
            pendingScrollTimeDiary = false
            Log.d(
                "RELI",
                "pendingScrollIndexDiary: calculatePendingScrollPosition, itemsList: ${headers?.size}"
            )
            pendingScrollDiary = CalendarTransformationHelper.calculatePendingScrollPosition(
                mainList,
                headers ?: listOf(),
                additions
            )
        }
        val result: List<CalendarCommonModel> = when {
            headers != null -> {
                mainList + sortByStartAddHeaders(headers) + additions
            }

            else -> {
                mainList + additions
            }
        }

        return CalendarPagerViewModel.DataHelper(result, fullUpdateDiary, pendingScrollDiary)
    }

    /**
     * Same layout as the diary tab, but built from the optional items.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun combineOptionalData(
        mainList: List<CalendarPresentModel>,
        headers: List<CalendarPresentModel>?,
        additions: List<CalendarPresentModel>,
        showLiveLabel: Boolean
    ): CalendarPagerViewModel.DataHelper {
        Log.d("RELI", "pendingScrollIndexOptional combine $showLiveLabel")
        var pendingScrollOptional: Int? = null
        if (pendingScrollTimeOptional == true && showLiveLabel) {
            Log.d(
                "RELI",
                "pendingScrollIndexOptional: calculatePendingScrollPosition, itemsList: ${headers?.size}"
            )
            pendingScrollOptional = CalendarTransformationHelper.calculatePendingScrollPosition(
                mainList,
                headers ?: listOf(),
                additions
            )
            // Cleared after computing; the whole body runs in one call, so this order makes no
            // difference to later emissions.
            pendingScrollTimeOptional = false
            Log.d("RELI", "pendingScrollIndexOptional: $pendingScrollOptional")
        }
        val result: List<CalendarCommonModel> = when {
            headers != null -> {
                mainList + sortByStartAddHeaders(headers) + additions
            }

            else -> {
                mainList + additions
            }
        }

        return CalendarPagerViewModel.DataHelper(result, fullUpdateOptional, pendingScrollOptional)
    }

    /**
     * Only the first DataHelper after selectDate carries fullUpdate true; later emissions for the
     * same day carry false.
     */
    private fun presentAllData(data: CalendarPagerViewModel.DataHelper) {
        _presentAllData.value = data
        fullUpdateAll = false
    }

    private fun presentDiaryData(data: CalendarPagerViewModel.DataHelper) {
        _presentDiaryData.value = data
        fullUpdateDiary = false
    }

    private fun presentOptionalData(data: CalendarPagerViewModel.DataHelper) {
        _presentOptionalData.value = data
        fullUpdateOptional = false
    }

    /**
     * Publishes the per-kind day map that the filter and dates-strip pipelines combine on.
     */
    class CounterDatesCollector(private val viewModel: CalendarPagerViewModel) {
        suspend operator fun invoke(dates: Map<ScheduleActivityType, List<LocalDate>>) {
            viewModel.datesByActivityType.value = dates
        }
    }

    /**
     * Every launchIn below uses the scope passed in, the coroutine started in init, so all
     * collectors are its children and end with viewModelScope.
     */
    class CalendarPagerStartup(
        private val viewModel: CalendarPagerViewModel,
        private val timeToScroll: ZonedDateTime?,
        private val isNewMeeting: Boolean?
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {

            timeToScroll?.let {
                viewModel.pendingMeetingScrollTime = timeToScroll.toLocalTime()
            }

            viewModel.meetingIdFromNotification?.let { s ->
                viewModel._notificationMeetingId.value = SingleEventInfo(s.toLong())
            }

            // every event day from start to end, inclusive
            val listOfDates = viewModel.appDelegate.config?.let {
                val list = arrayListOf<LocalDate>()
                var day = it.start.toLocalDate()
                val end = it.end.toLocalDate()
                while(day <= end) {
                    list.add(day)
                    day = day.plusDays(1)
                }
                list
            } ?: emptyList()

            // Each config emission refreshes colors, schedule config, event dates and AppConfig;
            // the colors change then cascades into time rows and present lists.
            viewModel.appDelegate.configLiveData.onEach {
                viewModel.applyConfig(it)
            }.launchIn(scope)

            viewModel.colorsConfig.onEach {
                viewModel.applyColorsConfig(it)
            }.launchIn(scope)

            viewModel.meetingRatingFromNotification?.let { s ->
                viewModel._notificationMeetingRating.value = SingleEventInfo(s.toLong())
            }

            // The lookup runs on IO; a found session moves the selected day to the session's date
            // and is then emitted, and a missing one changes nothing.
            viewModel.sessionIdFromNotification?.let { s ->
                withContext(Dispatchers.IO) {
                    viewModel.dbRepository.sessionById(s.toLong())
                }?.let {
                    viewModel._selectedDay.value = it.start.toLocalDate()
                    viewModel._notificationSession.value = SingleEventInfo(it)
                }
            }

            if(isNewMeeting == true) {
                viewModel._toastMessage.value = SingleEventInfo(R.string.new_found_meeting)
            }

            // For each non-null day, the marker timer follows whether the day is today, and tabs
            // that were never armed get a pending scroll.
            viewModel._selectedDay.onEach {
                if(it != null) {
                    if(LocalDate.now(viewModel.eventZoneId) == it) {
                        viewModel.launchCountDownTimer()
                    } else {
                        viewModel.cancelCountDownTimer()
                    }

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
                val value = viewModel.controlledDateList.cancelPreviousThenRun {
                    viewModel.slidingItems.value?.get(selectedPageIndex)?.elementId?.let {
                        CalendarPage.entries.getOrNull(it)?.let { page ->
                            CalendarTransformationHelper.updateDates(page, filters, dates, eventDatesList)
                        }
                    }?.sortedBy { page -> page.date } ?: listOf()
                }
                emit(value)
            }.flowOn(Dispatchers.Default).onEach {
                viewModel._datesList.value = it
            }.launchIn(scope)

            // The lambda does all the work: each change of day, strip or colors calls
            // setSelectedDayForFragments, which either picks a day or rebuilds the day strip.
            combine(
                viewModel.selectedDay,
                viewModel._datesList,
                viewModel.colorsConfig
            ) { day, dates, colorsConfig ->
                viewModel.setSelectedDayForFragments(day, viewModel.eventZoneId)
            }.onEach {
            }.launchIn(scope)


            // Started after the pipelines above, so its first per-kind dates find their collectors
            // already listening.
            viewModel.counter()

            // flowOn moves only the upstream combine to Default; the filter rebuild and its write
            // run in the collector's context and receive the current filters alongside the
            // schedule config's activity types and the per-kind dates.
            combine(
                viewModel.scheduleConfig,
                viewModel.datesByActivityType
            ) { scheduleConfig, dates ->
                Pair(dates, scheduleConfig)
            }.flowOn(Dispatchers.Default).onEach {

                val scheduleConfig = it.second
                viewModel._filtersList.value = viewModel.controlledFilters.cancelPreviousThenRun {
                    CalendarTransformationHelper.createFilters(scheduleConfig?.activityTypes, viewModel._filtersList.value, it.first)
                }
            }.launchIn(scope)

            combine(
                viewModel.selectedDay,
                viewModel._filtersList
            ) { day, filters ->
            }.onEach {
            }.launchIn(scope)

            // Without a scanned-list manager, a single empty list stands in, so this combine still
            // emits.
            combineTransform(
                viewModel.combinedSourceRequiredList,
                viewModel.appConfig,
                viewModel.appDelegate.scannedListManager?.scannedAccountIdListStateFlow?: flow { emit(emptyList<Long>()) },
                viewModel.colorsConfig
            ) { activities, appConfig, a, b ->
                emit(viewModel.presentList(activities, appConfig, a, b))
            }.onEach {
                viewModel.requiredDataList.value = it
            }.launchIn(scope)

            combineTransform(
                viewModel.combinedSourceOptionalList,
                viewModel.appConfig,
                viewModel.appDelegate.scannedListManager?.scannedAccountIdListStateFlow?: flow { emit(emptyList<Long>()) },
                viewModel.colorsConfig
            ) { activities, appConfig, a, b ->
                emit(viewModel.presentList(activities, appConfig, a, b))
            }.onEach {
                viewModel.optionalDataList.value = it
            }.launchIn(scope)


            // Diary tab: rows, required items and marker.
            combine(
                viewModel.timeRowsList,
                viewModel.requiredDataList,
                viewModel.currentTimePresent,
                viewModel.isCalendarViewDidOpened
            ) { dateTimeList, requiredData, currentTimePresent, isViewed ->
                viewModel.combineDiaryData(dateTimeList, requiredData, currentTimePresent, isViewed)
            }.onEach {
                viewModel.presentDiaryData(it)
            }.launchIn(scope)

            // Optional tab: rows, optional items and marker.
            combine(
                viewModel.timeRowsList,
                viewModel.optionalDataList,
                viewModel.currentTimePresent,
                viewModel.isCalendarViewDidOpened
            ) { dateTimeList, requiredData, currentTimePresent, isViewed ->
                viewModel.combineOptionalData(dateTimeList, requiredData, currentTimePresent, isViewed)
            }.onEach {
                viewModel.presentOptionalData(it)
            }.launchIn(scope)

            // All tab: rows, both item lists and marker, each change republishing through
            // presentAllData.
            combine(
                viewModel.timeRowsList,
                viewModel.requiredDataList,
                viewModel.optionalDataList,
                viewModel.currentTimePresent,
                viewModel.isCalendarViewDidOpened
            ) { dateTimeList, requiredPresentInfoList, optionalPresentInfoList, currentTimePresent, isViewed ->
                viewModel.combineAllData(dateTimeList, requiredPresentInfoList, optionalPresentInfoList, currentTimePresent, isViewed)
            }.onEach {
                viewModel.presentAllData(it)
            }.launchIn(scope)

        }
    }

    /** The repository's items of [kind] between [start] and [end] (epoch seconds). */
    private fun itemsOf(kind: ScheduleActivityType, start: Long, end: Long): Flow<List<ScheduleModel>> = when (kind) {
        // With no else branch, this when compiles only while it covers every ScheduleActivityType;
        // kinds tied to sessions, events and round tables are also filtered by userId.
        ScheduleActivityType.ConfirmedMeetings -> repository.confirmedMeetings(start, end)
        ScheduleActivityType.IncomingMeetings -> repository.incomingMeetings(start, end)
        ScheduleActivityType.PendingMeetings -> repository.pendingMeetings(start, end)
        ScheduleActivityType.SpeakerModeratorSessions -> repository.speakerModeratorSessions(start, end, userId)
        ScheduleActivityType.OptionalSessions -> repository.optionalSessions(start, end, userId)
        ScheduleActivityType.SpeakerModeratorEvents -> repository.speakerModeratorEvents(start, end, userId)
        ScheduleActivityType.AttendEvents -> repository.attendEvents(start, end, userId)
        ScheduleActivityType.OptionalEvents -> repository.optionalEvents(start, end, userId)
        ScheduleActivityType.BlockedTime -> repository.blockedTime(start, end)
        ScheduleActivityType.RoundTables -> repository.roundTable(start, end, userId)
        ScheduleActivityType.RoundTablesModerate -> repository.roundTableModerated(start, end, userId)
        ScheduleActivityType.SpeedNetworking -> repository.speedNetworkingSession(start, end)
    }

    /** The selected day's items of [activities] as the rows and cells show them ([excluded]: accounts shown whatever the permissions). */
    private fun presentList(activities: List<ScheduleSourceModel>?, config: AppConfig, excluded: List<Long>, colors: ColorsConfig): List<CalendarPresentModel>? {
        // Null for no selected day or no activities, which the combine*Data methods read as "not
        // loaded yet".
        val day = selectedDay.value ?: return null
        return CalendarTransformationHelper.transformToPresentList(
            activities ?: return null, config.userPermissions, excluded, colors, userId, day.atStartOfDay(eventZoneId),
            config.imageBucket, config.showPlaceholder, config.showLocalTime, appDelegate.config?.currency,
            appDelegate.config?.isEnableGDPR == true
        )
    }

    /** The dates strip for [day]; with no day yet, selects the day nearest to today (in [zone]) that the strip holds. */
    private suspend fun setSelectedDayForFragments(day: LocalDate?, zone: ZoneId) {
        val dates = _datesList.value
        if (day == null) {
            // Choosing a day re-emits selectedDay, so the combine above calls back here and builds
            // the strip on that pass.
            _selectedDay.value = CalendarTransformationHelper.nearestDayFuture(LocalDate.now(zone), dates)
            return
        }
        _daysPresentList.value = controlledDate.cancelPreviousThenRun {
            CalendarTransformationHelper.updateDateList(day, dates, colorsConfig.value, zone)
        }
    }

    companion object {
        private const val TAG = "CalendarPagerViewModel"
    }

    /**
     * userPermissions comes from Config itself regardless of the argument; a null config turns
     * placeholders and local time on.
     */
    data class AppConfig(
        val userPermissions: List<PermissionItem>,
        val showPlaceholder: Boolean,
        val showLocalTime: Boolean,
        val imageBucket: String,
    ) {
        constructor(config: Config?) : this(
            userPermissions = Config.userPermissions,
            showPlaceholder = config?.showImagePlaceholders ?: true,
            showLocalTime = config?.showLocalTime ?: true,
            imageBucket = config?.imageBucket ?: ""
        )
    }

    /**
     * pendingIndex is null whenever no scroll was computed for this emission.
     */
    data class DataHelper(
        val list: List<CalendarCommonModel>,
        val fullUpdate: Boolean,
        val pendingIndex: Int?
    )

    /**
     * Reads the navigation arguments once, clears the Bundle so later reads find nothing, and
     * picks the first tab from the config's defaultTab, falling back to All.
     */
    class ViewModelFactory(
        private var arguments: Bundle?,
        private val appDelegate: AppDelegate,
        private val repository: CalendarSourceRepository,
        private val dbRepository: DbRepository,
        private val user: Long,
        private val favouriteRepository: FavouriteRepository?,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val sessionId = arguments?.getLongOptional("session")
            val meetingId = arguments?.getLongOptional("meeting")
            val meetingDay = arguments?.let {
                when {
                    // From API 33 the typed getSerializable is used; older versions cast the
                    // untyped result.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable("meeting.day", LocalDate::class.java)
                    else -> it.getSerializable("meeting.day") as? LocalDate
                }
            }.let { it as? LocalDate }
            val meetingRatingId = arguments?.getLongOptional("meeting.rating")
            // getBoolean returns false for a missing key, so this is null only when there is no
            // Bundle at all.
            val isNewMeeting = arguments?.getBoolean("meeting.new")

            // Reading the arguments also marks the referenced notification as read.
            arguments?.getIntOptional("notification.id")?.let {
                AppDelegate.getInstance().markNotificationRead(it)
            }

            val inviteSessionId = arguments?.getString("invite.session.uid")
            arguments?.getLongOptional("schedule")

            val timeToScroll = arguments?.let {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable("CalendarPagerFragment.scroll", ZonedDateTime::class.java)
                    else -> it.getSerializable("CalendarPagerFragment.scroll") as? ZonedDateTime
                }
            }

            arguments?.clear()

            val initialTab = appDelegate.config?.schedule?.defaultTab?.let { tabConfig ->
                when (tabConfig) {
                    DefaultTabConfig.All -> CalendarPage.All
                    DefaultTabConfig.Diary -> CalendarPage.Diary
                    DefaultTabConfig.Optional -> CalendarPage.Optional
                }
            } ?: CalendarPage.All

            val viewModel = CalendarPagerViewModel(
                appDelegate = appDelegate,
                repository = repository,
                dbRepository = dbRepository,
                favouriteRepository = favouriteRepository,
                userId = user,
                meetingIdFromNotification = meetingId,
                meetingDay = meetingDay,
                meetingRatingFromNotification = meetingRatingId,
                sessionIdFromNotification = sessionId,
                inviteSessionId = inviteSessionId,
                initialPage = initialTab,
                isNewMeeting = isNewMeeting,
                timeToScroll = timeToScroll
            )

            // A requested class this ViewModel cannot be assigned to ends in
            // IllegalArgumentException rather than a wrong instance.
            return viewModel.takeIf { modelClass.isAssignableFrom(CalendarPagerViewModel::class.java) } as? T ?: throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
