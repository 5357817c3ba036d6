/*
 * Drives a schedule screen with a horizontal strip of days, a toolbar button that opens a popup
 * menu, and a filter dialog, with every piece of state owned by CalendarPagerViewModel. The view
 * model is built lazily from app-wide singletons, and the fragment only observes it, turning its
 * values into profile screens, snackbars, the filter dialog and scroll moves on the day strip.
 * Filter choices go out through ScheduleFiltersFragment and come back as a fragment result, which
 * is handed back to the view model. onViewCreated must run the setup steps, because each one binds
 * to viewLifecycleOwner and the view binding.
 */
package com.teldelor.demo.feature.list.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.feature.core.flags.FlagMeetingProfile
import com.teldelor.demo.feature.core.flags.FlagSessionProfile
import com.teldelor.demo.feature.list.schedule.data.CalendarSourceRepositoryImpl
import com.teldelor.demo.feature.list.schedule.data.FilterItem
import com.teldelor.demo.feature.list.schedule.days.ScheduleDaysAdapter
import com.teldelor.demo.feature.list.schedule.filters.ScheduleFiltersFragment
import com.teldelor.demo.fragments.sliding.SlidingFragment
import com.teldelor.demo.schedule.calendar.SyncToCalendarActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.demo.ui.helper.GridSpaceItemDecoration
import com.teldelor.demo.ui.widget.GridLayoutScrollManager
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.demo.ui.widget.menu.PopupMenuWindow
import com.teldelor.demo.ui.widget.menu.dismissImmediate
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.showSnackMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.time.ZonedDateTime

class CalendarPagerFragment : SlidingFragment(), AnalyticsTimingInfoInterface,
    FragmentResultListener {
    override val timingAnalyticName = TimingAnalyticDestination.Schedule

    /**
     * Shared by every scroll callback: the first scroll centres the selected day with a computed
     * offset, and later ones use the laid-out item. Nothing resets it when the view is destroyed,
     * so a recreated view in the same fragment instance skips the centring branch.
     */
    var isFirstRun = true
    /**
     * Built in setupDatesListView and set to null in onDestroyView so the fragment does not hold a
     * detached view.
     */
    private var datesListView: RecyclerView? = null
    /**
     * Resolved lazily on first access, so a missing DB repository throws IllegalStateException at
     * that moment, not at construction; with no logged-in user the account id falls back to -1L.
     */
    override val slidingViewModel: CalendarPagerViewModel by viewModels {
        CalendarPagerViewModel.ViewModelFactory(
            arguments,
            AppDelegate.getInstance(),
            CalendarSourceRepositoryImpl(AppDelegate.getInstance().dbRoom),
            AppDelegate.getInstance().getDbRepository()
                ?: throw IllegalStateException("Missed DB repository"),
            AppDelegate.getInstance().getUser()?.accountId ?: -1L,
            FavouriteRepositoryImpl(
                AppDelegate.getInstance().getUpdateRepository()
            ),
        )
    }

    /**
     * Holds the popup that is open, if any; the popup's onDismiss clears it, and onDestroyView
     * dismisses it.
     */
    private var popupMenuWindow: PopupWindow? = null

    /**
     * The request key has to match the string checked in onFragmentResult; the filter dialog is
     * shown on the same parentFragmentManager, so its result reaches this listener, which is
     * dropped when the view lifecycle is destroyed.
     */
    private fun configFragmentResultsListeners() {
        parentFragmentManager.setFragmentResultListener(
            "ScheduleFiltersFragment.result_key",
            viewLifecycleOwner,
            this,
        )
    }

    /**
     * Builds the toolbar action view: a borderless ripple background taken from the theme, an icon
     * tinted with ColorManager.color3 via SRC_IN, and uneven padding (16, 8, 24, 4 dp for left,
     * top, right, bottom).
     */
    private fun createOpenPopupButton(
    ): ImageButton {
        val root = requireContext()

        return ImageButton(root).also { button ->
            val outValue = TypedValue()
            requireContext().theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                outValue,
                true
            )
            button.setBackgroundResource(outValue.resourceId)
            button.setColorFilter(
                ColorManager.color3,
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            button.setPadding(
                16.dpToPx,
                8.dpToPx,
                24.dpToPx,
                4.dpToPx
            )
            button.setImageResource(R.drawable.ic_two_dots_vertical)
            button.requestLayout()
        }

    }

    /**
     * Reads the filter list with the typed getter on API 33 and later, and with the deprecated
     * untyped getter below that. A null list leaves the filters unchanged. Otherwise the checked
     * filters are stored and false is sent to onFilterPressed; the getFilterPressed observer opens
     * the dialog only on true.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "ScheduleFiltersFragment.result_key") {
            val filterResult: ArrayList<FilterItem>? = if (android.os.Build.VERSION.SDK_INT >= 33) {
                result.getParcelableArrayList(
                    "result_filter_model",
                    FilterItem::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                result.getParcelableArrayList("result_filter_model")
            }
            filterResult?.let {
                slidingViewModel.setCheckedFilters(it)
                slidingViewModel.onFilterPressed(false)
            }
        }
    }

    /**
     * Flow collectors run only while the view is RESUMED and are restarted each time it resumes.
     * The LiveData observers follow viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                slidingViewModel.getPresentType().onEach {
                    Log.wtf(TAG, "presentType = $it")
                    // The view-type button is shown as activated only when the presentation type
                    // is List.
                    binding.viewTypeBtn.isActivated = it == com.teldelor.demo.models.config.ScheduleViewType.List
                }.launchIn(this)
            }
        }
        slidingViewModel.getNotificationSession().observe(viewLifecycleOwner) {
            // A profile opens only when both the event and its infoOrNull are non-null; the null
            // third argument is passed as is.
            it?.infoOrNull?.let { sessionDbModel ->
                FlagSessionProfile.showProfile(
                    activity,
                    sessionDbModel,
                    null
                )
            }
        }
        slidingViewModel.getNotificationMeetingId().observe(viewLifecycleOwner) {
            it?.infoOrNull?.let { meeting ->
                FlagMeetingProfile.showById(activity, meetingId = meeting)
            }
        }
        slidingViewModel.getFilterPressed().observe(viewLifecycleOwner) {
            if (it) {
                onFilterButtonPressed()
            }
        }
        slidingViewModel.getToastMessage().observe(viewLifecycleOwner) { info ->
            info?.infoOrNull?.let {
                showSnackMessage(getString(it))
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                slidingViewModel.getDownloadScheduleResult().onEach { info ->
                    info?.infoOrNull?.let {
                        // Only a true result shows the success snackbar; false and null are
                        // silently ignored.
                        if (it) {
                            showSnackMessage(getString(R.string.schedule_sent_successfully_toast))
                        }
                    }

                }.launchIn(this)
            }
        }
    }

    /**
     * Both titles come from the app config's schedule section and fall back to string resources
     * when the config, the section or the title is null.
     */
    private fun onFilterButtonPressed() {
        ScheduleFiltersFragment.create(
            activeFiltersList = slidingViewModel.getFiltersList().value,
            scheduleTitle = slidingViewModel.getAppDelegate().config?.schedule?.diaryTitle ?: getString(R.string.app_button_my_schedule),
            favoriteTitle = slidingViewModel.getAppDelegate().config?.schedule?.optionalTitle ?: getString(R.string.app_button_favorites),
        )
            .show(
                parentFragmentManager,
                "ScheduleFiltersFragment",
            )
    }

    private fun onSyncToCalendarClick() {
        activity?.let { activity ->
            val intent = Intent(activity, SyncToCalendarActivity::class.java)
            // A negative request code means Android delivers no result back, so this acts as a
            // plain start of the sync activity.
            activity.startActivityForResult(intent, -1, null)
        }
    }

    /**
     * The provider is attached to the host activity but bound to viewLifecycleOwner at RESUMED, so
     * its items are added when the view resumes and removed when it drops below that state.
     */
    private fun prepareOptionsMenu() {
        activity?.apply {
            addMenuProvider(
                object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        val outValue = TypedValue()
                        requireContext().theme.resolveAttribute(
                            android.R.attr.selectableItemBackgroundBorderless,
                            outValue,
                            true
                        )
                        // Reuses the item if the menu already has it; otherwise it adds one to the
                        // R.id.button_menu group with order 1 and an empty title. The custom
                        // button then replaces the item's view, so taps reach the button's click
                        // listener.
                        createOpenPopupButton().let { button ->
                            val menuItem = menu.findItem(R.id.action_schedule_more)
                                ?: menu.add(R.id.button_menu, R.id.action_schedule_more, 1, "")
                            menuItem?.apply {
                                actionView = button
                                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                            }
                            button.setOnSingleClickListener { showPopupWindow(button) }
                        }
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        if (menuItem.itemId == R.id.action_schedule_more) {
                            // actionView can be null here; showPopupWindow then anchors to
                            // binding.slidingTabs.
                            showPopupWindow(menuItem.actionView)
                            return true
                        }
                        return false
                    }
                },
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
            )
        }
    }

    /**
     * Creates the day strip in code, places it in supplementViewWrap at 52 dp tall with 12 dp top
     * and bottom margins, and feeds it the day list from the view model. Tapping a day calls
     * selectDate, which changes the selected index that the scroll callback reads.
     */
    private fun setupDatesListView(context: Context) {
        val adapter = ScheduleDaysAdapter(emptyList()) {
            slidingViewModel.selectDate(it)
        }

        datesListView = RecyclerView(context).apply {
            setHasFixedSize(true)
            // This lambda gets the manager and the RecyclerView state and scrolls the strip
            // horizontally so the selected day comes into view; a null selected index makes it
            // return at once.
            layoutManager = GridLayoutScrollManager(context, 1) { manager, state ->

                val targetDay = slidingViewModel.getSelectedDayIndex() ?: return@GridLayoutScrollManager
                // An empty list or an index of -1 or below means there is nothing to scroll to.
                if (state.itemCount <= 0 || targetDay <= -1) return@GridLayoutScrollManager

                // If the state's scroll target is already this day, the callback does not scroll
                // again.
                if (state.targetScrollPosition == targetDay) {
                    return@GridLayoutScrollManager
                }

                // Scroll only when the selected day is not completely visible
                if (targetDay >= manager.findFirstCompletelyVisibleItemPosition() &&
                    targetDay <= manager.findLastCompletelyVisibleItemPosition()
                ) {
                    return@GridLayoutScrollManager
                }

                // The formula puts day n at (n*72+32) dp and subtracts half the usable width. For
                // example, day 3 gives 248 dp; with a 1080 px screen and parentPadding worth 72
                // px, 504 px is subtracted from the pixel value of 248 dp.
                val screenWidth = context.resources.displayMetrics.widthPixels
                val parentPadding = 24.dpToPx
                val offsetAfterScrollCenter   =
                    (targetDay * 72 + 32).dpToPx - (((screenWidth) - parentPadding) / 2)
                val middleOfScreen = (screenWidth - parentPadding) / 2

                // Distance that moves the laid-out item's centre to the middle of the strip. For
                // example, left 900, width 150 and middle 504 give 900 - (504 - 75) = 471 px. It
                // is 0 when the item has no view yet.
                val offsetAfterScrollItem = manager.findViewByPosition(targetDay)
                    ?.let {
                        (it.left - (middleOfScreen - (it.width / 2)))
                    } ?: 0
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.findLastVisibleItemPosition()
                // A scroll is applied only when layout is complete and none is pending. Otherwise
                // it waits for the next layout pass, using the offsets and visible positions
                // captured now.
                if (
                    this.isLaidOut &&
                    !this.isLayoutRequested
                ) {
                    if (isFirstRun) {
                        isFirstRun = false
                        this.scrollBy(offsetAfterScrollCenter, 0)
                    } else{
                        when {
                            // When the target sits at or past either visible edge, the item-based
                            // offset is used; between the edges the formula-based centring offset
                            // is used.
                            targetDay <= first -> this.scrollBy(offsetAfterScrollItem, 0)
                            targetDay >= last -> this.scrollBy(offsetAfterScrollItem, 0)
                            else -> this.scrollBy(offsetAfterScrollCenter, 0)
                        }
                    }


                } else {
                    this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself first, so it fires for one layout pass
                            // only.
                            v.removeOnLayoutChangeListener(this)
                            if (isFirstRun) {
                                isFirstRun = false
                                this@apply.scrollBy(offsetAfterScrollCenter, 0)
                            } else {
                                when {
                                    targetDay <= first -> this@apply.scrollBy(offsetAfterScrollItem, 0)
                                    targetDay >= last -> this@apply.scrollBy(offsetAfterScrollItem, 0)
                                    else -> this@apply.scrollBy(offsetAfterScrollCenter, 0)
                                }
                            }
                        }
                    })
                }
            }.apply {
                // The manager is set to horizontal after construction so the day strip scrolls
                // sideways.
                orientation = RecyclerView.HORIZONTAL
            }

            // Each day gets 8 dp of space on its right and 16 dp below it.
            addItemDecoration(
                GridSpaceItemDecoration(
                    spanCount = 1,
                    spacingLeft = 0,
                    spacingTop = 0,
                    spacingRight = 8.dpToPx,
                    spacingBottom = 16.dpToPx,
                )
            )

            this.adapter = adapter
            id = R.id.days_list
        }

        binding.supplementViewWrap.addView(
            datesListView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                52.dpToPx,
            ),
        )
        // The cast works because FrameLayout.LayoutParams extends MarginLayoutParams. It is made
        // after addView, so the margins apply to the params actually attached to the view.
        datesListView?.layoutParams = (datesListView?.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 12.dpToPx
            topMargin = 12.dpToPx
        }
        binding.supplementViewWrap.visibility = View.VISIBLE
        datesListView?.requestLayout()
        binding.supplementViewWrap.requestLayout()
        lifecycleScope.launch {
            // This collector runs from CREATED onward, unlike the RESUMED ones, so day-list
            // updates still reach the adapter while the fragment is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                slidingViewModel.getDaysPresentList()
                    .onEach { adapter.update(it) }
                    .launchIn(this)
            }
        }
        binding.supplementViewWrap.let {
            "binding.supplementViewWrap ${it.childCount}"
        }
    }

    /**
     * The download entry is always present. The sync entry appears only when Google or Outlook
     * calendar sync is enabled, and a null config counts as both off. A click runs the action and
     * then dismisses the popup, and dismissal clears popupMenuWindow.
     */
    private fun showPopupWindow(anchorView: View?) {
        val googleCalendarAvailable = slidingViewModel.getAppDelegate().config?.isEnableGoogleCalendarSync
            ?: false
        val outlookCalendarAvailable = slidingViewModel.getAppDelegate().config?.isEnableOutlookCalendarSync
            ?: false
        val items = ArrayList<PopupListItem>()

        items.add(
            PopupListItem(
                R.id.action_download_schedule,
                R.string.download_schedule_button_title,
                R.drawable.ic_download,
            ),
        )

        if (googleCalendarAvailable || outlookCalendarAvailable) {
            items.add(
                PopupListItem(
                    R.id.action_sync_to_calendar,
                    R.string.sync_to_calendar_button,
                    R.drawable.ic_refresh,
                ),
            )
        }
        popupMenuWindow = PopupMenuWindow.showPopupMenu(
            anchorView = anchorView ?: binding.slidingTabs,
            items = items,
            menuBackgroundColor = ColorManager.color1,
            onItemClickListener = {
                when (it.id) {
                    R.id.action_download_schedule -> slidingViewModel.onDownloadSchedule()
                    R.id.action_sync_to_calendar -> onSyncToCalendarClick()
                }
                popupMenuWindow?.dismiss()
            },
            onDismiss = {
                popupMenuWindow = null
            },
        )
    }

    /**
     * dismissImmediate keeps an open popup from outliving the view it is anchored to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        datesListView = null
        popupMenuWindow?.dismissImmediate()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the menu is hidden while this fragment is not in the foreground.
        setMenuVisibility(false)
    }

    /**
     * The timing analytic is sent on every resume, not once per fragment.
     */
    override fun onResume() {
        super.onResume()
        setMenuVisibility(true)
        AppDelegate.getInstance().analyticManager.sendTimingAnalytic(
            destination = timingAnalyticName
        )
    }

    /**
     * Each setup step needs viewLifecycleOwner or the view binding, so all of them run here, after
     * the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configFragmentResultsListeners()
        prepareOptionsMenu()
        setupDatesListView(view.context)
        initObservers()
    }

    override fun updateColors() {
        super.updateColors()
        // The filter button text is recoloured after the base class applies its own colours.
        binding.filterByButton.setTextColor(ColorManager.textPrimary)
    }

    /**
     * Keys and builders for the argument bundle that is passed unchanged to the view-model
     * factory.
     */
    companion object {
        const val ARG_SCHEDULE = "schedule"
        const val ARG_SESSION = "session"
        const val ARG_MEETING = "meeting"
        const val ARG_MEETING_NEW = "meeting.new"
        const val ARG_MEETING_RATING = "meeting.rating"
        const val ARG_MEETING_DAY = "meeting.day"
        const val ARG_INVITE_SESSION = "invite.session.uid"
        const val ARG_NOTIFICATION_ID = "notification.id"

        const val ARG_TIME_TO_SCROLL = "CalendarPagerFragment.scroll"
        private const val TAG = "CalendarPagerFragment"
        private const val TAG_EVENT_DIALOG = "event dialog"
        private const val TAG_MEETING_RATING_DIALOG = "meeting.rating.dialog.tag"

        /**
         * With no argument, the schedule id stored is 0.
         */
        fun bundleForSchedule(id: Long = 0) = bundleOf(CalendarPagerFragment.ARG_SCHEDULE bundleTo id)

        fun bundleForShowSession(session: Long): Bundle = bundleOf(CalendarPagerFragment.ARG_SESSION bundleTo session)

        /**
         * Stores the session id together with the notification id that opened it.
         */
        fun bundleForSessionFromNotification(session: Long, notificationId: Int): Bundle =
            bundleOf(
                CalendarPagerFragment.ARG_SESSION bundleTo session,
                CalendarPagerFragment.ARG_NOTIFICATION_ID bundleTo notificationId,
            )

        fun bundleForShowMeeting(id: Long): Bundle = bundleOf(CalendarPagerFragment.ARG_MEETING bundleTo id)

        fun bundleForInviteSession(session: String): Bundle = bundleOf(CalendarPagerFragment.ARG_INVITE_SESSION bundleTo session)

        fun bundleForMeetingFromNotification(meeting: Long, notificationId: Int):
            Bundle =
            bundleOf(
                CalendarPagerFragment.ARG_MEETING bundleTo meeting,
                CalendarPagerFragment.ARG_NOTIFICATION_ID bundleTo notificationId,
            )

        fun bundleForMeetingRatingFromNotification(meeting: Long, notificationId: Int):
            Bundle =
            bundleOf(
                CalendarPagerFragment.ARG_MEETING_RATING bundleTo meeting,
                CalendarPagerFragment.ARG_NOTIFICATION_ID bundleTo notificationId,
            )

        /**
         * Only the local date is kept, so the time and zone of the given ZonedDateTime are
         * dropped.
         */
        fun bundleForDay(day: ZonedDateTime, isNewMeeting: Boolean): Bundle = bundleOf(
            CalendarPagerFragment.ARG_MEETING_DAY bundleTo day.toLocalDate(),
            CalendarPagerFragment.ARG_MEETING_NEW bundleTo isNewMeeting,
        )

        /**
         * This overload stores the full ZonedDateTime under ARG_TIME_TO_SCROLL, not under
         * ARG_MEETING as the Long overload does.
         */
        fun bundleForShowMeeting(time: ZonedDateTime): Bundle = bundleOf(
            CalendarPagerFragment.ARG_TIME_TO_SCROLL bundleTo time,
        )
    }
}
