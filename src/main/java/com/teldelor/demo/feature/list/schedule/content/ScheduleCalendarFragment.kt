/*
 * Shows one schedule tab (All, Diary or Optional, read from the arguments) as either a linear list
 * with sticky headers or a calendar grid, switching between them when the parent pager's view
 * model reports a new present type. initObservers collects that type; each emission cancels and
 * joins the previous collecting job, then dataObserver rebuilds the RecyclerView's layout manager
 * through setupListView and feeds the tab's data flow into manageHelper, which creates or updates
 * the matching adapter. The outgoing layout manager's state is kept per mode in pendingListState
 * and pendingCalendarState, so returning to a mode restores its scroll position. Removing an item
 * from the schedule stores the model in the view model, shows RemoveSessionInfoDialog and applies
 * the change when the dialog's result reaches onFragmentResult; the outcome then comes back as a
 * snackbar.
 */
package com.teldelor.demo.feature.list.schedule.content

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.teldelor.demo.R
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.databinding.ScheduleCalendarFragmentBinding
import com.teldelor.demo.databinding.ScheduleEmptyLayoutBinding
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.core.flags.FlagMeetingProfile
import com.teldelor.demo.feature.core.flags.FlagSessionProfile
import com.teldelor.demo.feature.list.schedule.CalendarPagerViewModel
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleLayoutHelper
import com.teldelor.demo.feature.list.schedule.content.layoutmanager.ScheduleLayoutManager
import com.teldelor.demo.feature.list.schedule.content.list.CalendarListViewAdapter
import com.teldelor.demo.feature.list.schedule.content.list.StickyHeaderItemDecoration
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleHeaderViewHolder
import com.teldelor.demo.feature.list.schedule.content.presentmodel.BlockedTimePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarCommonModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.EventPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.MeetingPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.RoundTablePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.ScheduleListPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SessionPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SpeedNetworkingPresentModel
import com.teldelor.demo.feature.list.schedule.dialog.RemoveSessionInfoDialog
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.feature.profile.schedule.blockedTime.BlockedTimeProfileActivity
import com.teldelor.demo.feature.profile.session.speednetworking.SNSProfileActivity
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.profile.roundtable.RTProfileActivity
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.paged.FavouriteAnalyticInterface
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.demo.tools.helper.FavouriteState
import com.teldelor.demo.ui.DividerHorizontalItemDecorator
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.getDpToPxFloat
import com.teldelor.libraries.utils.extension.openInBrowser
import com.google.android.material.snackbar.Snackbar
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements FragmentResultListener to receive the remove dialog's answer, and reports Schedule as
 * its timing analytics destination.
 */
class ScheduleCalendarFragment : BaseColorableFragment(R.layout.schedule_calendar_fragment), AnalyticsTimingInfoInterface,
    FragmentResultListener {

    companion object {
        private const val TAG = "ScheduleCalendarFragment"
        /**
         * Argument key read by tabType; the value must be a serialized CalendarTab, otherwise the
         * fragment falls back to All.
         */
        const val ARG_TAB_TYPE = "calendar.tab.type"
    }

    override val timingAnalyticName: TimingAnalyticDestination
        get() = TimingAnalyticDestination.Schedule

    /**
     * Chooses which of the parent view model's three data flows dataObserver collects.
     */
    enum class CalendarTab {
        All, Diary, Optional
    }

    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScheduleCalendarFragmentBinding
    /**
     * Collection started by dataObserver; only one runs at a time because every present-type
     * change cancels and joins it before starting the next.
     */
    private var job: Job? = null
    /**
     * Nulled in onDestroyView, so every use goes through a safe call.
     */
    private var emptyLayout: ScheduleEmptyLayoutBinding? = null
    /**
     * Sticky header decoration currently attached, kept so it can be removed before a new one is
     * added or when the mode changes.
     */
    private var decor: StickyHeaderItemDecoration<ScheduleHeaderViewHolder>? = null
    /**
     * Saved state of the list layout manager, written when leaving list mode and restored when a
     * new LinearLayoutManager is built.
     */
    private var pendingListState: Parcelable? = null
    private var pendingCalendarState: Parcelable? = null
    /**
     * Latest list-mode items; read at tap time to build the seen-object analytics sent with a
     * remove request.
     */
    private var listItems: List<ScheduleListPresentModel> = emptyList()

    /**
     * Scoped to the parent fragment, so all tabs share one view model for view type, filters,
     * selected day and removal state; requireParentFragment throws if there is no parent.
     */
    internal val parentViewModel: CalendarPagerViewModel by viewModels(ownerProducer = { this.requireParentFragment() })

    /**
     * API 33 and later use the typed getSerializable; older versions use the untyped call with a
     * safe cast. A missing or wrong-typed argument gives All.
     */
    private val tabType by lazy {
        val a = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ARG_TAB_TYPE, CalendarTab::class.java)
        } else {
            arguments?.getSerializable(ARG_TAB_TYPE) as? CalendarTab
        })

        a ?: CalendarTab.All
    }

    /**
     * One lazy instance, so the remove-then-add in manageHelper never stacks duplicate dividers;
     * the gray divider drawable is tinted with color_gray2.
     */
    private val linearDecorator: DividerHorizontalItemDecorator by lazy {
        DividerHorizontalItemDecorator(
            ContextCompat.getDrawable(requireContext(), R.drawable.list_divider_gray_h)?.apply {
                setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_gray2
                    )
                )
            },
            0,
            null,
            0
        )
    }

    /**
     * Built in onViewCreated with 2dp in pixels; the same instance is passed to
     * ScheduleLayoutManager and receives calendar items in manageHelper.
     */
    private lateinit var layoutHelper: ScheduleLayoutHelper

    /**
     * Registered on parentFragmentManager because the dialog is shown there; tying it to
     * viewLifecycleOwner removes it with the view. The key must match the one checked in
     * onFragmentResult.
     */
    private fun configFragmentResultsListeners() {
        parentFragmentManager.setFragmentResultListener(
            "RemoveSessionInfoDialog.result_key",
            viewLifecycleOwner,
            this
        )
    }

    /**
     * onSchedule computes seen objects from listItems when tapped, not when the adapter is built,
     * so it reflects the latest update.
     */
    private fun createListAdapter(items: List<ScheduleListPresentModel>) = CalendarListViewAdapter(
        list = items,
        logTag = tabType.name,
        onItemSelect = this::onItemSelect,
        onSchedule = { showRemoveScheduleDialog(it, getSeenObjects(listItems)) },
        onGoToMeeting = this::onGoToMeeting,
        onExhibitorClick = this::onExhibitorClick,
        onSponsorSelect = this::onSponsorSelect
    )

    /**
     * Resets the layout manager before collecting so the adapter created in manageHelper pairs
     * with the right manager. Returns the Job so the caller can cancel it on the next type change;
     * null emissions are skipped.
     */
    fun dataObserver(presentType: ScheduleViewType, scope: CoroutineScope): Job {
        setupListView(presentType)
        return when (tabType) {
            CalendarTab.All -> parentViewModel.getPresentAllData()
            CalendarTab.Diary -> parentViewModel.getPresentDiaryData()
            CalendarTab.Optional -> parentViewModel.getPresentOptionalData()
        }.onEach {
            if (it != null) manageHelper(presentType, it)
        }.launchIn(scope)
    }


    /**
     * Returns null when the list adapter or no adapter is attached, which makes manageHelper
     * create a calendar adapter.
     */
    private fun getAdapter(): CalendarViewAdapter? {
        val a = binding.contentView.adapter
        return a as? CalendarViewAdapter
    }

    private fun getAdapterList(): CalendarListViewAdapter? {
        val a = binding.contentView.adapter
        return a as? CalendarListViewAdapter
    }

    /**
     * Groups analytic ids by object type; items without the interface or with null info are
     * skipped. Example: (Session,1), (Session,2), (Meeting,5) give Session→[1,2] and Meeting→[5].
     * HashMap gives no fixed type order.
     */
    private fun getSeenObjects(items: List<ScheduleListPresentModel>): List<AnalyticSeenObject> {
        val map = HashMap<ObjectType, MutableList<Long>>()

        items.forEach {
            (it as? AnalyticActionInfoInterface)?.analyticActionInfo?.let { aInfo ->
                val list = map.getOrPut(aInfo.type) { mutableListOf() }
                list.add(aInfo.id)
            }
        }

        // Each key comes from the map itself, so the emptyList fallback only satisfies the
        // nullable lookup.
        return map.keys.map { AnalyticSeenObject(it, map[it] ?: emptyList()) }
    }

    private fun initListeners() {
        // Only asks the view model to toggle; the UI changes when getPresentType emits.
        binding.viewTypeBtn.setOnSingleClickListener { parentViewModel.toggleViewType() }
        binding.filterByButton.setOnSingleClickListener { parentViewModel.onFilterPressed() }

    }

    private fun initObservers() {

        // The filter marker is collected only while RESUMED and is restarted on each resume.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                parentViewModel.isFiltersChecked().onEach { isChecked ->
                    binding.filterMarker.visibility = if (isChecked) View.VISIBLE else View.GONE
                }.launchIn(this)
            }
        }

        // An error shows its message, or an empty string when msg is null; success shows a
        // snackbar that depends on whether the removed item was a session. Any other state is
        // ignored.
        parentViewModel.getScheduleResult().observe(viewLifecycleOwner) {
            val r = it?.infoOrNull

            if (r is FavouriteState.Error) {
                showError(r.msg.orEmpty())
            } else if (r is FavouriteState.Success) {
                showSuccessSnackBar(
                    r.isFav,
                    parentViewModel.isSessionForRemove()
                )
            }
        }

        // Collectors run while the view is at least CREATED; this scope is also handed to
        // dataObserver, so data collection ends with it.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {

                // Each selected-day emission expands the app bar with animation.
                parentViewModel.getSelectedDay().onEach {
                    binding.appBar.setExpanded(true, true)
                }.launchIn(this)

                parentViewModel.getPresentType().onEach { presentType ->

                    binding.viewTypeBtn.isActivated = presentType == ScheduleViewType.Calendar

                    // join waits until the old collector has fully stopped, so two collectors
                    // never touch the adapter at once; meanwhile onEach suspends the next type
                    // emission.
                    job?.let {
                        it.cancel()
                        it.join()
                    }
                    // A null present type falls back to List.
                    job = dataObserver(presentType ?: ScheduleViewType.List, this)
                }.launchIn(this)
            }
        }
    }


    private fun manageHelper(
        presentType: ScheduleViewType,
        helper: CalendarPagerViewModel.DataHelper
    ) {

        when (presentType) {
            ScheduleViewType.List -> {
                // Drops any items that are not list models.
                val items = helper.list.filterIsInstance<ScheduleListPresentModel>()
                listItems = items
                val a = getAdapterList()

                // The list adapter is null right after setupListView clears it or while a calendar
                // adapter is attached, so a new one is built; otherwise it is updated, fully when
                // helper.fullUpdate is set.
                if (a == null) {
                    binding.contentView.adapter = createListAdapter(items)
                } else {
                    a.update(
                        list = items,
                        callback = {},
                        fullUpdate = helper.fullUpdate
                    )
                }

                // Decorations are reattached only when the raw list has items. The sticky
                // decoration is rebuilt around the current adapter, which may just have been
                // replaced.
                if (helper.list.isNotEmpty()) {
                    binding.contentView.removeItemDecoration(linearDecorator)
                    binding.contentView.addItemDecoration(linearDecorator)

                    decor?.let {
                        binding.contentView.removeItemDecoration(it)
                    }

                    getAdapterList()?.let {
                        val decoration = StickyHeaderItemDecoration<ScheduleHeaderViewHolder>(it)
                        decor = decoration
                        binding.contentView.addItemDecoration(decoration)
                    }
                }

                // The empty state follows the filtered items, not the raw list.
                showEmptyState(items.isEmpty())
            }

            ScheduleViewType.Calendar -> {
                // Calendar mode does not use the empty state; the container is hidden directly.
                binding.emptyListContainer.visibility = View.GONE
                binding.contentView.visibility = View.VISIBLE

                binding.contentView.removeItemDecoration(linearDecorator)

                decor?.let {
                    binding.contentView.removeItemDecoration(it)
                }

                val items = helper.list.filterIsInstance<CalendarPresentModel>()

                // This is the helper passed to ScheduleLayoutManager in setupListView, so the
                // items given here are the ones that manager works from.
                layoutHelper.updateItems(items)

                val a = getAdapter()
                if (a == null) {
                    binding.contentView.adapter = CalendarViewAdapter(items, tabType.name) {
                        onItemSelect(it)
                    }
                } else {
                    getAdapter()?.update(items)
                }

                // The pending index from the view model is converted to Int; the scroll happens
                // only when a ScheduleLayoutManager is attached.
                helper.pendingIndex?.let { idx ->
                    val i = idx.toInt()

                    (binding.contentView.layoutManager as? ScheduleLayoutManager)?.scrollToPosition(
                        i
                    )
                }
            }

            else -> {

            }
        }


    }


    /**
     * Only an EventPresentModel with a non-null exhibitorAccountId opens a profile; other models
     * do nothing.
     */
    private fun onExhibitorClick(model: ScheduleListPresentModel) {
        Log.wtf(TAG, "onExhibitorClick")
        (model as? EventPresentModel)?.exhibitorAccountId?.let {
            FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, it, null)
        }
    }

    /**
     * Events and sessions open their online room by id and title; other models are ignored.
     */
    private fun onGoToMeeting(model: ScheduleListPresentModel) {
        Log.wtf(TAG, "onGoToMeeting")
        when (model) {
            is EventPresentModel -> openRoom(model.id, model.title.toString())
            is SessionPresentModel -> openRoom(model.id, model.title.toString())
            else -> {}
        }
    }


    /**
     * Dispatches on the model type. Launchers that need a non-null activity sit inside
     * activity?.let, so a detached fragment does nothing; events and sessions both open the
     * session profile.
     */
    private fun onItemSelect(model: CalendarCommonModel) {
        when (model) {
            is MeetingPresentModel -> {
                FlagMeetingProfile.showById(activity, model.id)
            }

            is BlockedTimePresentModel -> {
                activity?.let {
                    BlockedTimeProfileActivity.showBlockedTimeProfileById(
                        it,
                        model.id
                    )
                }
            }

            is EventPresentModel -> {
                FlagSessionProfile.showById(activity, model.id, null)
            }

            is SessionPresentModel -> {
                FlagSessionProfile.showById(activity, model.id, null)
            }

            is RoundTablePresentModel -> {
                activity?.let {
                    RTProfileActivity.showRoundTableProfileById(it, model.id)
                }
            }

            is SpeedNetworkingPresentModel -> {
                activity?.let {
                    SNSProfileActivity.showSNSProfileById(it, model.id)
                }
            }

            else -> Unit
        }
    }

    /**
     * The account id is preferred, because also returns it and the elvis branch runs only when it
     * is null; otherwise a non-empty web URL opens in a browser, with a toast when no app can
     * handle it.
     */
    private fun onSponsorSelect(sponsorModel: SponsorLiteDbModel) {
        sponsorModel.account?.accountId?.also {
            FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, it, null)
        } ?: sponsorModel.sponsor.web?.let { s ->
            s.takeIf { it.isNotNullOrEmpty() }?.let {
                if (!Uri.parse(it).openInBrowser(requireContext(), true)) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.alert_cannot_found_app),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached.
     */
    private fun openRoom(id: Long, title: String) {
        WebActivity.startOnlineSession(requireActivity(), id, title)
    }

    /**
     * Inflated without attaching and then added by hand; runs once per view creation, before
     * observers can call showEmptyState.
     */
    private fun prepareEmptyScreen() {
        val emptyBinding = ScheduleEmptyLayoutBinding.inflate(
            LayoutInflater.from(context),
            binding.emptyListContainer,
            false
        )

        binding.emptyListContainer.addView(emptyBinding.root)

        emptyLayout = emptyBinding
    }

    /**
     * Saves the outgoing manager's state before clearing it. The adapter is nulled so manageHelper
     * builds a fresh adapter of the right type, and the sticky decoration is dropped.
     */
    private fun setupListView(presentType: ScheduleViewType) {
        val state = binding.contentView.layoutManager?.onSaveInstanceState()
        binding.contentView.adapter = null
        binding.contentView.layoutManager = null
        decor?.let {
            binding.contentView.removeItemDecoration(it)
        }

        binding.contentView.layoutManager = when (presentType) {
            ScheduleViewType.List -> {
                // The state just saved belongs to the previous mode, so it goes into the calendar
                // slot when entering list mode.
                pendingCalendarState = state
                LinearLayoutManager(binding.root.context).apply {
                    pendingListState?.let {
                        onRestoreInstanceState(it)
                    }
                }
            }

            ScheduleViewType.Calendar -> {
                pendingListState = state
                // No saved calendar state means this is the first entry into calendar mode, so the
                // view model's pending scroll time is cleared.
                if (pendingCalendarState == null) parentViewModel.clearPendingScrollTime()

                // Step and day-header sizes come from dimension resources, in pixels.
                ScheduleLayoutManager(
                    layoutHelper,
                    resources.getDimensionPixelSize(R.dimen.schedule_step),
                    resources.getDimensionPixelSize(R.dimen.schedule_day_header)
                ).apply {
                    pendingCalendarState?.let {
                        onRestoreInstanceState(it)
                    }
                }
            }
        }
    }

    private fun showEmptyState(isShow: Boolean) {
        // Stops any running animation before changing visibility.
        emptyLayout?.emptyAnim?.cancelAnimation()
        binding.emptyListContainer.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (isShow) View.GONE else View.VISIBLE

        if (isShow) {
            // start the empty-state animation shortly after the container is shown
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs in the view lifecycle scope, so the delayed start is cancelled if the view
                // is destroyed within 300 ms.
                delay(300)
                emptyLayout?.emptyAnim?.playAnimation()
            }
        } else {
            // Resets to frame 0 when hidden so the next show starts from the beginning.
            emptyLayout?.emptyAnim?.frame = 0
        }


    }

    /**
     * Uses the host's ShowInfoInterface when the context implements it; otherwise, or when there
     * is no context, shows a long snackbar on the root view.
     */
    private fun showError(message: String) {
        context?.let {
            when (it) {
                is ShowInfoInterface -> it.showInfo(
                    this,
                    ShowInfoInterface.InfoType.Error,
                    message,
                )

                else -> {
                    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
                }
            }
        } ?: run {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Only models implementing FavouriteAnalyticInterface go on. The model and seen objects are
     * stored in the view model first because the dialog returns only a boolean; isSession picks
     * the dialog variant.
     */
    private fun showRemoveScheduleDialog(
        model: ScheduleListPresentModel,
        seenObjects: List<AnalyticSeenObject>
    ) {
        val isSession = model is SessionPresentModel

        (model as? FavouriteAnalyticInterface)?.let {
            parentViewModel.setModelForSessionRemove(it, seenObjects, isSession)
            RemoveSessionInfoDialog.newInstance(isSession)
                .show(parentFragmentManager, "RemoveSessionInfoDialog")
        }
    }

    /**
     * Adding uses the common text; removing uses the session text only when isSession is true, so
     * null counts as false. The session flag is then reset to null.
     */
    private fun showSuccessSnackBar(isFavorite: Boolean, isSession: Boolean?) {
        Snackbar.make(
            binding.contentView,
            if (isFavorite) {
                getString(
                    R.string.schedule_favourites_dialog_add_common_toast
                )
            } else {
                getString(
                    if (isSession == true) {
                        R.string.schedule_favourites_dialog_remove_session_toast
                    } else {
                        R.string.schedule_favourites_dialog_remove_common_toast
                    }
                )
            },
            Snackbar.LENGTH_SHORT
        ).show()

        parentViewModel.setSessionForRemove(null)
    }

    /**
     * Drops the empty-layout binding, which holds views from the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        emptyLayout = null
    }

    /**
     * On confirmation the stored model and seen objects are passed to onChangeScheduleState.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "RemoveSessionInfoDialog.result_key") {
            if (result.getBoolean("RemoveSessionInfoDialog.is_remove")) {
                parentViewModel.getModelToRemoveSession()?.let {
                    parentViewModel.onChangeScheduleState(
                        it,
                        parentViewModel.getSeenObjects()
                    )
                }
            }
        }

        // Called after any result, confirmed or not, with its default arguments.
        parentViewModel.setModelForSessionRemove()
    }

    /**
     * binding must be set first. The empty screen and layoutHelper are prepared before
     * initObservers, whose collectors reach showEmptyState and setupListView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ScheduleCalendarFragmentBinding.bind(view)
        prepareEmptyScreen()
        layoutHelper = ScheduleLayoutHelper(2.getDpToPxFloat())
        initObservers()
        initListeners()
        configFragmentResultsListeners()
    }

    /**
     * Text colors apply immediately. The Lottie color filters wait for the composition to load and
     * tint three named layers, with "**" matching all their descendants, in brand2. Each call adds
     * another load listener; nothing happens when emptyLayout is null.
     */
    override fun updateColors(colorsConfig: ColorsConfig) {
        super.updateColors(colorsConfig)
        emptyLayout?.apply {
            emptyTitle.setTextColor(colorsConfig.textPrimary)
            emptyMessage.setTextColor(colorsConfig.textSecondary)

            emptyAnim.addLottieOnCompositionLoadedListener {
                emptyAnim.addValueCallback(
                    KeyPath("bg-cyrcle-bounce", "**"),
                    LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(colorsConfig.brand2))
                )

                emptyAnim.addValueCallback(
                    KeyPath("icon-8-box-top", "**"),
                    LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(colorsConfig.brand2))
                )

                emptyAnim.addValueCallback(
                    KeyPath("icon-8-box-bottom-text-1", "**"),
                    LottieProperty.COLOR_FILTER,
                    LottieValueCallback(SimpleColorFilter(colorsConfig.brand2))
                )
            }
        }
    }
}
