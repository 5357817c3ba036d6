/*
 * Shows a calendar grid's items in a RecyclerView. Each present model class maps to a
 * CalendarItemViewType whose ordinal is the view type. onCreateViewHolder turns the ordinal back
 * into that enum to pick the layout and holder. Every bind passes the item's payload against null,
 * so each bind is full. update swaps the whole list and redraws all rows. Holders report taps by
 * position, which is looked up in the current list.
 */
package com.teldelor.demo.feature.list.schedule.content

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ScheduleBlockedTimeItemBinding
import com.teldelor.demo.databinding.ScheduleCalendarHourRowBinding
import com.teldelor.demo.databinding.ScheduleMeetingListItemBinding
import com.teldelor.demo.databinding.ScheduleRoundtableItemBinding
import com.teldelor.demo.databinding.ScheduleSessionListItemBinding
import com.teldelor.demo.databinding.ScheduleSpeedNetworkingItemBinding
import com.teldelor.demo.feature.list.schedule.content.holder.CalendarRoundTableHolder
import com.teldelor.demo.feature.list.schedule.content.holder.CurrentTimeViewHolder
import com.teldelor.demo.feature.list.schedule.content.holder.ScheduleBlockedTimeViewHolder
import com.teldelor.demo.feature.list.schedule.content.holder.ScheduleSpeedNetworkingViewHolder
import com.teldelor.demo.feature.list.schedule.content.holder.TimeDividerViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleMeetingViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleSessionViewHolder
import com.teldelor.demo.feature.list.schedule.content.presentmodel.BlockedTimePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarCommonModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CalendarPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.CurrentTimePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.EventPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.MeetingPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.RoundTablePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SessionPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SpeedNetworkingPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.TimeRowPresentModel
import com.teldelor.libraries.utils.extension.dpToPx

/**
 * The calendar grid's adapter: time rows, the current-time marker and the day's items, each in
 * its grid cell (meetings and sessions in their list rows); a tap on an item reports it.
 */
class CalendarViewAdapter(
    private var items: List<CalendarPresentModel>,
    private val tag: String,
    private val onItemSelect: (CalendarCommonModel) -> Unit,
) : androidx.recyclerview.widget.RecyclerView.Adapter<CalendarViewHolder>() {

    /**
     * notifyDataSetChanged rebinds every row with no item animations, as RecyclerView has no way
     * to know which rows changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(items: List<CalendarPresentModel>) {
        // The new list replaces the old one by reference. The select callbacks read items at tap
        // time, so holders made earlier report from the new list.
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * For example, a SessionPresentModel maps to Session, ordinal 3. Any other model throws with
     * the adapter's tag; no model maps to Header.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is BlockedTimePresentModel -> CalendarItemViewType.BlockedTime
        is EventPresentModel -> CalendarItemViewType.Event
        is MeetingPresentModel -> CalendarItemViewType.Meeting
        is SessionPresentModel -> CalendarItemViewType.Session
        is RoundTablePresentModel -> CalendarItemViewType.RoundTable
        is SpeedNetworkingPresentModel -> CalendarItemViewType.SpeedNetworking
        is TimeRowPresentModel -> CalendarItemViewType.TimeRow
        is CurrentTimePresentModel -> CalendarItemViewType.CurrentTime
        else -> error("Wrong item in $tag")
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The position is looked up when the tap happens; a stale position past the list's end
        // throws.
        val select: (Int) -> Unit = { onItemSelect(items[it]) }
        // Reverses the ordinal from getItemViewType, e.g. 3 gives Session. Both directions use the
        // same enum, so they stay in step if entries are reordered.
        return when (CalendarItemViewType.entries[viewType]) {
            CalendarItemViewType.BlockedTime -> ScheduleBlockedTimeViewHolder(ScheduleBlockedTimeItemBinding.inflate(inflater, parent, false), select)
            // Events and sessions share the session row. Its four extra callbacks are no-ops, so
            // those actions do nothing in the grid.
            CalendarItemViewType.Event, CalendarItemViewType.Session -> ScheduleSessionViewHolder(
                ScheduleSessionListItemBinding.inflate(inflater, parent, false), select, {}, {}, {}, {})
            CalendarItemViewType.Meeting -> ScheduleMeetingViewHolder(ScheduleMeetingListItemBinding.inflate(inflater, parent, false), select)
            CalendarItemViewType.RoundTable -> CalendarRoundTableHolder(ScheduleRoundtableItemBinding.inflate(inflater, parent, false), select)
            CalendarItemViewType.SpeedNetworking -> ScheduleSpeedNetworkingViewHolder(ScheduleSpeedNetworkingItemBinding.inflate(inflater, parent, false), select)
            CalendarItemViewType.TimeRow -> TimeDividerViewHolder(ScheduleCalendarHourRowBinding.inflate(inflater, parent, false))
            CalendarItemViewType.CurrentTime -> View(parent.context).let { line ->
                line.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2.dpToPx)
                line.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.red))
                CurrentTimeViewHolder { line }
            }
            // getItemViewType never returns Header, so reaching this throws.
            CalendarItemViewType.Header -> error("Wrong view type")
        }
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // Every bind is a full bind of the item's payload against null; no partial payloads are
        // used here.
        holder.handlePayloads(listOf(items[position].payloadBy(null)))
    }
}
