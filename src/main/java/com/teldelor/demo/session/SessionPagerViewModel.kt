/*
 * Runs a pager with a scheduled-sessions tab and an on-demand tab, and shows each tab only while
 * its repository count flow says it has items. The account state and the exhibitor event config
 * feed two parameter state flows. Each parameter change cancels the running count collection and
 * starts a new one. The on-demand count also restarts whenever a timer, aligned to five-minute
 * boundaries, pushes a fresh epoch second. Separately, a session named by a hybrid deep link or a
 * notification id is loaded on the IO dispatcher and published as a profile event.
 */
package com.teldelor.demo.session

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.feature.core.flags.FlagSessionsList
import com.teldelor.demo.feature.list.core.PagingSourceParameters.Session
import com.teldelor.demo.feature.list.sessions.OnDemandPagedFragment
import com.teldelor.demo.feature.list.sessions.SessionListPresentType
import com.teldelor.demo.feature.list.sessions.SessionPresentType
import com.teldelor.demo.feature.list.sessions.SessionsPagedFragment
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.models.AnalyticPage
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.repository.paged.SessionPagedRepository
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.set
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * page_ picks the tab whose bundle gets the day, filters and deep link; presentType picks the
 * session tab title and whether that tab's query type is Both or SessionOnly.
 */
class SessionPagerViewModel(page_: Int?, private val presentType: SessionPresentType,
                                 favoriteExhibitorEvents: Boolean?, showSessionDay: String?, val sessionRepository: SessionPagedRepository,
                                 val ondemandRepository: SessionPagedRepository, private var filters: ArrayList<QueryFilter>?,
                                 hybridDeepLink: DeepLinkHybrid?, sessionIdFromNotification: Long?
                                 ) : SlidingViewModel(page_) {
    val appDelegate = AppDelegate.getInstance()
    /**
     * Each job holds the current count collection for its tab, so that only one collector writes
     * each emptiness flag at a time.
     */
    private var ondemandItemsJob: Job? = null
    private var sessionItemsJob: Job? = null

    /**
     * The elementId 100 is what standardInit compares page against; any presentType other than
     * Session gets the sponsored events title.
     */
    private val sessionTab = SlidingItem(
        null,
        fragmentClass = SessionsPagedFragment::class.java,
        bundle = FlagSessionsList.bundleForSession(showSessionDay, filters, hybridDeepLink, presentType, favoriteExhibitorEvents),
        page = AnalyticPage.EventsList,
        elementId = 100,
        titleRes = when (presentType) {
            SessionPresentType.Session -> R.string.events
            else -> R.string.sponsored_events
        }
    )
    /**
     * No branch in standardInit matches this elementId 200, so its bundle is never changed after
     * construction.
     */
    private val onDemandTab = SlidingItem(
        null,
        fragmentClass = OnDemandPagedFragment::class.java,
        page = AnalyticPage.OnDemandSessionsList,
        elementId = 200,
        titleRes = R.string.on_demand_tab,
        bundle = FlagSessionsList.bundleForOndemand(presentType, favoriteExhibitorEvents)
    )

    /**
     * Seeded at construction and then updated only by the repeating timer; its value is passed as
     * the time argument of the on-demand count query.
     */
    private val currentOndemandTime = MutableStateFlow(ZonedDateTime.now().toInstant().epochSecond)
    private var countDownTimer: CountDownTimer? = null

    /**
     * Called from the aligning timer's onFinish; it overwrites countDownTimer, so onCleared
     * cancels whichever timer is live.
     */
    private fun startRepeatingTimer() {
        // Long.MAX_VALUE / 2 means this timer never really finishes (the full Long.MAX_VALUE would
        // overflow the timer's stop time, and it would finish at once without a tick). Each
        // five-minute tick pushes a new epoch second, which makes the on-demand count query run
        // again with the current time.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE / 2, TimeUnit.MINUTES.toMillis(5)) {
            override fun onFinish() {}
            override fun onTick(millisUntilFinished: Long) {
                currentOndemandTime.value = ZonedDateTime.now().toInstant().epochSecond
            }
        }.start()
    }

    private fun startTimer() {
        viewModelScope.launch {
            // Wait until the next five-minute boundary before starting the repeating refresh
            val timestamp = System.currentTimeMillis()
            val modValue = TimeUnit.MINUTES.toMillis(5)
            // For example, if the clock is 2 minutes past a boundary, the remainder is 120000 and
            // the wait is 300000 - 120000 = 180000 ms. Exactly on a boundary, the remainder is 0
            // and the wait is a full 300000.
            val missedMillis = modValue - (timestamp % modValue)

            // The one-second ticks do nothing; only onFinish matters, and it hands over to the
            // repeating timer.
            countDownTimer = object : CountDownTimer(missedMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    startRepeatingTimer()
                }
            }.start()
        }
    }

    /**
     * A mutable copy of the constructor page, cleared once the session tab has taken the deep-link
     * data.
     */
    private var page = page_
    private fun standardInit(day: String?, hybridDeepLink: DeepLinkHybrid?) {
        val items = mutableListOf<SlidingItem>()
        when (page) {
            sessionTab.elementId -> {
                // These keys are set on the session tab's bundle only when page is 100, on top of
                // what bundleForSession already put there.
                sessionTab.bundle?.set("session.day", day)
                sessionTab.bundle?.set("query", filters)
                sessionTab.bundle?.set("deeplink.hybrid", hybridDeepLink)
                filters = null
                page = null
            }
        }
        items.add(sessionTab)
        items.add(onDemandTab)
        // Publishes both tabs at once, before any count is known; the emptiness combine below
        // replaces this list.
        _slidingItems.value = items
        Log.i(TAG, "update items list: ${_slidingItems.value?.size}")
    }

    private val _sessionToShowProfile = MutableLiveData<SingleEventInfo<Pair<DeepLinkHybrid?, SessionDbModel>>>()
    val sessionToShowProfile: LiveData<SingleEventInfo<Pair<DeepLinkHybrid?, SessionDbModel>>> = _sessionToShowProfile

    /**
     * The first values come from the user snapshot at construction time. The combine in init later
     * replaces them with values from userAccountState. The type becomes Both only when on-demand
     * events are enabled and presentType is ExhibitorEvent.
     */
    private val sessionParams = MutableStateFlow(Session(
        categoryId = appDelegate.user?.account?.getAccountCategoryId(),
        kinds = appDelegate.user?.account?.kinds,
        aggregated = null,
        type = when {
            appDelegate.exhibitorsEventConfig.value.showOnDemandEvents
                    && presentType == SessionPresentType.ExhibitorEvent -> SessionListPresentType.Both
            else -> SessionListPresentType.SessionOnly
        }
    ))
    private val ondemandParams = MutableStateFlow(Session(
        categoryId = appDelegate.user?.account?.getAccountCategoryId(),
        kinds = appDelegate.user?.account?.kinds,
        aggregated = null, type = SessionListPresentType.OnDemandOnly
    ))

    /**
     * Both flags start true, so the first combined tab list is empty until a count flow reports
     * items.
     */
    private val sessionItemsListEmpty = MutableStateFlow(true)
    private val ondemandItemsListEmpty = MutableStateFlow(true)



    init {
        Log.i(TAG, "#filters: $filters")

        // The deep-link lookup runs before the notification lookup, so when both find a session,
        // the notification one is posted last and overwrites the LiveData value.
        viewModelScope.launch {
            hybridDeepLink?.let { hybridDeepLink ->
                val item = withContext(Dispatchers.IO) {
                    AppDelegate.getInstance().dbRepository?.sessionByUId(hybridDeepLink.uid)
                }
                item?.let { session ->
                    hybridDeepLink.title = session.title
                    _sessionToShowProfile.value = SingleEventInfo(Pair(hybridDeepLink, session))
                }
            }

            Log.i(TAG, "sessionIdFromNotification: $sessionIdFromNotification")
            // With no notification id, the coroutine ends here, after any deep-link handling.
            val sessionId = sessionIdFromNotification ?: return@launch
            val session = withContext(Dispatchers.IO) {
                AppDelegate.getInstance().dbRepository?.sessionById(sessionId)
            }

            session?.let {
                Log.i(TAG, "session: $it")
                _sessionToShowProfile.value = SingleEventInfo(Pair(null, it))
            }
        }


        // The collectors below use launchIn(this), so they run as children of this coroutine and
        // stop when viewModelScope is cancelled.
        viewModelScope.launch {
            standardInit(showSessionDay, hybridDeepLink)

            combine(
                appDelegate.userAccountState, appDelegate.exhibitorsEventConfig
            ) { account, eventsConfig ->
                Pair(
                    Session(
                        categoryId = account?.getAccountCategoryId(),
                        kinds = account?.kinds,
                        aggregated = null,
                        type = when {
                            eventsConfig.showOnDemandEvents
                                    && presentType == SessionPresentType.ExhibitorEvent -> {
                                SessionListPresentType.Both
                            }
                             else -> SessionListPresentType.SessionOnly
                        }),
                    Session(
                        categoryId = account?.getAccountCategoryId(),
                        kinds = account?.kinds,
                        aggregated = null,
                        type = SessionListPresentType.OnDemandOnly)
                )

            }.onEach { (sessionParamsV, ondemandParamsV) ->
                sessionParams.value = sessionParamsV
                ondemandParams.value = ondemandParamsV
            }.launchIn(this)

            // The previous count collection is cancelled before a new one starts, so a count from
            // old parameters cannot overwrite a newer result.
            sessionParams.onEach { session ->
                Log.i(TAG, "updateCountFlows# session: $session")
                sessionItemsJob?.cancel()
                // The count collection is launched in viewModelScope rather than in this
                // coroutine, and it is stopped only through the stored job.
                sessionItemsJob = sessionRepository.fullCountFlow(session, null).onEach { isEmpty ->
                    Log.i(TAG, "sessionItemsListEmpty: $isEmpty")
                    sessionItemsListEmpty.value = isEmpty
                }.launchIn(viewModelScope)
            }.launchIn(this)

            // A new count flow is built whenever either the parameters or the clock change. For
            // example, a five-minute tick from 1000 to 1300 epoch seconds runs the query again
            // with 1300 as the time.
            combine(ondemandParams, currentOndemandTime) { session, curTime ->
                ondemandRepository.fullCountFlow(session, curTime)
            }.onEach { flow ->
                ondemandItemsJob?.cancel()
                ondemandItemsJob = flow.onEach { isEmpty ->
                    Log.i(TAG, "ondemandItemsListEmpty: $isEmpty")
                    ondemandItemsListEmpty.value = isEmpty
                }.launchIn(viewModelScope)
            }.launchIn(this)

            // The session tab always comes before the on-demand tab. When both lists are empty, an
            // empty tab list is published.
            combine(
                sessionItemsListEmpty, ondemandItemsListEmpty
            ) { isSessionItemListEmpty, isOndemandItemsListEmpty ->
                Log.i(TAG, "isItemsListEmpty: $isSessionItemListEmpty, $isOndemandItemsListEmpty")
                val items = mutableListOf<SlidingItem>()

                if (!isSessionItemListEmpty) {
                    items.add(sessionTab)
                }
                if (!isOndemandItemsListEmpty) {
                    items.add(onDemandTab)
                }
                _slidingItems.value = items
            }.launchIn(this)
        }

        // The timer starts after the collectors are launched.
        startTimer()
    }

    override fun onCleared() {
        super.onCleared()
        // Only the timer needs manual cancelling; the coroutine jobs end with viewModelScope.
        countDownTimer?.cancel()
    }
    companion object {
        private const val TAG = "SessionPagerViewModel"
    }
}
