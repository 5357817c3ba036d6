/*
 * Lets the user pick a calendar and export schedule events to it, then opens the result screen.
 * The fragment shares an activity-scoped SyncToCalendarViewModel. Each calendar list it emits
 * fills or refreshes the adapter. A tap on a calendar starts the export. The state changes that
 * follow show a loader, then go to the result screen with a success flag and the chosen calendar.
 */
package com.teldelor.demo.schedule.calendar.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.teldelor.demo.R
import com.teldelor.demo.core.fragment.BaseStateVMFragment
import com.teldelor.demo.databinding.FragmentSelectCalendarBinding
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.schedule.calendar.CalendarType
import com.teldelor.demo.schedule.calendar.SyncCalendarsStates
import com.teldelor.demo.schedule.calendar.SyncToCalendarViewModel
import com.teldelor.demo.schedule.calendar.adapter.CalendarAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

class SelectCalendarFragment: BaseStateVMFragment<SyncToCalendarViewModel, FragmentSelectCalendarBinding, SyncCalendarsStates>() {
    /**
     * activityViewModels returns one instance shared with other fragments of the same activity, so
     * the calendar list and sync state outlive navigation between them.
     */
    override val viewModel: SyncToCalendarViewModel by activityViewModels()

    override val layoutId = R.layout.fragment_select_calendar
    /**
     * This is read from the RecyclerView on every access and is null until initAdapter installs a
     * CalendarAdapter, so it also acts as the "already created" check.
     */
    val adapter: CalendarAdapter?
        get() = binding.calendarList.adapter as? CalendarAdapter

    /**
     * The first list creates the adapter with its click callback. Later lists go through
     * updateList, so the adapter and its callback are kept.
     */
    private fun initAdapter(calendars: List<CalendarModel>) {
        if (adapter == null) {
            binding.calendarList.adapter = CalendarAdapter(calendars) {
                // The chosen calendar goes to the view model, and the outcome comes back as a
                // state in onStateChanged.
                viewModel.exportEventsToCalendar(it)
            }
        }
        else {
            adapter?.updateList(calendars)
        }
    }

    private fun initListeners() {
        binding.backBtn.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initObservers() {
        viewModel.calendarList.observeNotNull {
            initAdapter(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    override fun updateColors() {
        super.updateColors()
        binding.selectCalendarTitle.setTextColor(ColorManager.color4)
        binding.selectCalendarSynchronize.setTextColor(ColorManager.color5)
        binding.loader.synchronizingTitle.setTextColor(ColorManager.color5)
    }

    override fun onStateChanged(state: SyncCalendarsStates) {
        // Loading, error and token states leave this screen as it is.
        when(state) {
            is SyncCalendarsStates.LoadingState, is SyncCalendarsStates.ErrorState, is SyncCalendarsStates.SuccessSetCalendarToken -> {}
            is SyncCalendarsStates.SynchronizationEventsToGoogleCalendarState -> {
                // The loader stays visible until one of the two outcome states below hides it.
                binding.loader.root.visible()
            }
            is SyncCalendarsStates.SuccessSynchronizationEvents -> {
                binding.loader.root.gone()
                // The calendar comes from the state, so the result screen can show its name and
                // type.
                val action = SelectCalendarFragmentDirections.actionSelectCalendarFragmentToSyncCalendarResultFragment(
                    isSuccess = true,
                    calendar = state.calendar
                )
                findNavController().navigate(action)
            }
            is SyncCalendarsStates.NoSuccessGoogleSynchronizationEvents -> {
                binding.loader.root.gone()
                val action = SelectCalendarFragmentDirections.actionSelectCalendarFragmentToSyncCalendarResultFragment(
                    isSuccess = false,
                    calendar = CalendarModel("", "", CalendarType.NONE, 0L)
                )
                findNavController().navigate(action)
            }
        }
    }
}
