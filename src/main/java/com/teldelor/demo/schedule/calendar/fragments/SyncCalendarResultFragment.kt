package com.teldelor.demo.schedule.calendar.fragments

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.demo.R
import com.teldelor.demo.core.fragment.BaseBindingFragment
import com.teldelor.demo.databinding.FragmentSyncCalendarResultBinding
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.schedule.calendar.CalendarType
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible

/**
 * Shows the outcome of a calendar sync. onCreate copies the navigation arguments into fields.
 * onViewCreated then shows either the success or the failure layout and wires their buttons. The
 * success layout shows the calendar name and whether it is a Google calendar, and its button opens
 * that calendar. "Try again" returns to the picker, while both back-to-schedule buttons finish the
 * whole activity through onClick.
 */
class SyncCalendarResultFragment : BaseBindingFragment<FragmentSyncCalendarResultBinding>(), View.OnClickListener {

    /**
     * This is set in readArgs during onCreate. It must be set before onViewCreated, because
     * handleUiState and the go-to-calendar listener read it.
     */
    private lateinit var calendar: CalendarModel
    private var isSuccess: Boolean = false

    override val layoutId = R.layout.fragment_sync_calendar_result
    private val args: SyncCalendarResultFragmentArgs by navArgs()

    /**
     * Exactly one of the two included layouts ends up visible. The calendar fields are read only
     * on the success branch.
     */
    private fun handleUiState() {
        if (isSuccess) {
            binding.run {
                syncNoSuccess.root.gone()
                syncSuccess.run {
                    setCalendarName(calendar.calendarName)
                    setIsGoogle(calendar.calendarType == CalendarType.GOOGLE)
                }
                syncSuccess.root.visible()
            }
        }
        else {
            binding.syncNoSuccess.root.visible()
            binding.syncSuccess.root.gone()
        }
    }

    private fun initListeners() {
        binding.syncNoSuccess.run {
            // The fragment is passed as the listener, so both back-to-schedule buttons share
            // onClick.
            backToScheduleBtn.setOnSingleClickListener(this@SyncCalendarResultFragment)
            tryAgainBtn.setOnSingleClickListener {
                // This pops back to the calendar picker, where the same shared view model lets the
                // user choose again.
                findNavController().popBackStack()
            }
        }

        binding.syncSuccess.run {
            goToCalendarBtn.setOnSingleClickListener {
                if (calendar.calendarType == CalendarType.GOOGLE) {
                    // CONTENT_URI is the calendar provider's base URI. Appending "time" and the
                    // current epoch milliseconds gives a view intent that asks the calendar app to
                    // open at the present moment.
                    val builder = CalendarContract.CONTENT_URI.buildUpon()
                    val time = System.currentTimeMillis()
                    builder.appendPath("time")
                    ContentUris.appendId(builder, time)
                    val intent = Intent(Intent.ACTION_VIEW).setData(builder.build())
                    startActivity(intent)
                } else {
                    // Calendars that are not Google are opened through a web page in the browser
                    // instead of the provider.
                    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://outlook.live.com/calendar"))
                    startActivity(intent)
                }
            }
            backToScheduleBtn.setOnSingleClickListener(this@SyncCalendarResultFragment)
        }
    }

    override fun onClick(v: View?) {
        // This finishes the hosting activity instead of popping, so the user leaves the whole sync
        // flow and returns to whatever started it.
        this@SyncCalendarResultFragment.activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleUiState()
        initListeners()
    }

    override fun updateColors() {
        super.updateColors()
        binding.run {
            // Both included layouts use the same view ids, so the title and description get the
            // same colors whichever outcome is shown.
            syncSuccess.noSuccessTitle.setTextColor(ColorManager.color4)
            syncSuccess.noSuccessDescription.setTextColor(ColorManager.color5)
            syncNoSuccess.noSuccessTitle.setTextColor(ColorManager.color4)
            syncNoSuccess.noSuccessDescription.setTextColor(ColorManager.color5)
            syncSuccess.backToScheduleBtn.setBackgroundColor(ColorManager.color1)
            syncNoSuccess.tryAgainBtn.setBackgroundColor(ColorManager.color1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before the view exists, so isSuccess and calendar are ready
        // when onViewCreated runs.
        readArgs()
    }

    private fun readArgs() {
        isSuccess = args.isSuccess
        calendar = args.calendar
    }
}
