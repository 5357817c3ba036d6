/*
 * Shows a schedule list of present models in a RecyclerView and also supplies the sticky headers
 * that StickyHeaderItemDecoration draws. Items live in an AsyncDiffUtil and are always read
 * through itemHolder.current. getItemViewType turns each model subtype into a CalendarItemViewType
 * ordinal, onCreateViewHolder turns that ordinal back into a holder, and binding is done through
 * payloads. The header for an item is found by scanning back to the nearest HeaderPresentModel,
 * and the result is cached in headerPositionMap, which update() clears whenever the list changes.
 */
package com.teldelor.demo.feature.list.schedule.content.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ScheduleBlockedTimeListItemBinding
import com.teldelor.demo.databinding.ScheduleHeaderListItemBinding
import com.teldelor.demo.databinding.ScheduleMeetingListItemBinding
import com.teldelor.demo.databinding.ScheduleRoundtableListItemBinding
import com.teldelor.demo.databinding.ScheduleSessionListItemBinding
import com.teldelor.demo.databinding.ScheduleSpeedNetworkingListItemBinding
import com.teldelor.demo.feature.list.core.EqualsDifferByInterface
import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.schedule.content.CalendarItemViewType
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ListRoundTableViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleBlockedTimeViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleHeaderViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleMeetingViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleSessionViewHolder
import com.teldelor.demo.feature.list.schedule.content.list.holder.ScheduleSpeedNetworkingViewHolder
import com.teldelor.demo.feature.list.schedule.content.presentmodel.BlockedTimePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.EventPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.HeaderPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.MeetingPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.RoundTablePresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.ScheduleHeaderPayload
import com.teldelor.demo.feature.list.schedule.content.presentmodel.ScheduleListPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SessionPresentModel
import com.teldelor.demo.feature.list.schedule.content.presentmodel.SpeedNetworkingPresentModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.libraries.utils.AsyncDiffUtil

/**
 * Each model callback is called with the model found at the clicked position when the click
 * happens; onSponsorSelect is handed to the holders unchanged because it takes a
 * SponsorLiteDbModel rather than a position.
 */
class CalendarListViewAdapter(
    list: List<ScheduleListPresentModel>,
    private val logTag: String,
    private val onItemSelect: (ScheduleListPresentModel) -> Unit,
    private val onSchedule: (ScheduleListPresentModel) -> Unit,
    private val onGoToMeeting: (ScheduleListPresentModel) -> Unit,
    private val onExhibitorClick: (ScheduleListPresentModel) -> Unit,
    private val onSponsorSelect: (SponsorLiteDbModel) -> Unit,
) : RecyclerView.Adapter<CalendarViewHolder>(), StickyHeaderItemDecoration.StickyHeaderAdapter<ScheduleHeaderViewHolder> {
    /**
     * Items are stored as EqualsInterface and compared by EqualsDifferByInterface; the constructor
     * list is shown until the first update().
     */
    private val itemHolder = AsyncDiffUtil<EqualsInterface>(
        adapter = this,
        initState = list,
        differ = EqualsDifferByInterface,
    )

    /**
     * Caches item position to header position. Positions shift when the list changes, so update()
     * clears it before a new list and again once an asynchronous one is applied.
     */
    private val headerPositionMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * The position must lie in 0 until itemCount, and every stored element must be a
     * ScheduleListPresentModel, or the cast throws.
     */
    private fun getItem(position: Int) = itemHolder.current[position] as ScheduleListPresentModel

    /**
     * On a cache miss it finds the last header at or before itemPosition; for [Header, Session,
     * Session, Header, Meeting], item 2 gives 0 and item 4 gives 3.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int = headerPositionMap.get(itemPosition) ?: run {
        val pos = itemHolder.current.slice(0..itemPosition)
            .indexOfLast { it is HeaderPresentModel }
            .also {
                // When no header precedes the item, -1 is cached and returned; because -1 equals
                // RecyclerView.NO_POSITION, onBindHeaderViewHolder then skips binding.
                headerPositionMap[itemPosition] = it
            }
        return pos
    }

    override fun getItemCount() = itemHolder.current.size
    /**
     * The ordinal is the view type int, and onCreateViewHolder matches on the same ordinals, so
     * the two stay consistent even if the enum is reordered.
     */
    override fun getItemViewType(position: Int) = run {
        val item = getItem(position)
        when (item) {
            is BlockedTimePresentModel -> CalendarItemViewType.BlockedTime
            is EventPresentModel -> CalendarItemViewType.Event
            is MeetingPresentModel -> CalendarItemViewType.Meeting
            is SessionPresentModel -> CalendarItemViewType.Session
            is HeaderPresentModel -> CalendarItemViewType.Header
            is RoundTablePresentModel -> CalendarItemViewType.RoundTable
            is SpeedNetworkingPresentModel -> CalendarItemViewType.SpeedNetworking
        }.ordinal
    }

    /**
     * The decoration uses this to tell whether the child touching the sticky header is itself a
     * header.
     */
    override fun isHeader(itemPosition: Int) = getItem(itemPosition) is HeaderPresentModel

    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<ScheduleListPresentModel>, fullUpdate: Boolean, callback: () -> Unit = {}) {
        log("$logTag#Adapter") { }
        // Cached header positions refer to the old list, so they are dropped before any new list
        // is applied.
        headerPositionMap.clear()
        // A full update replaces every item, redraws everything and runs callback at once;
        // otherwise the list is diffed, and the cache is cleared again when the diff result is
        // applied, because lookups made in between would read the old list.
        if (fullUpdate) {
            itemHolder.updateAll(list)
            notifyDataSetChanged()
            callback()
        } else itemHolder.update(list) { headerPositionMap.clear() }
    }

    /**
     * position comes from getHeaderPositionForItem and may be -1; the safe cast skips binding if
     * the item at that position is not a header.
     */
    override fun onBindHeaderViewHolder(holder: ScheduleHeaderViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            (getItem(position) as? HeaderPresentModel)?.let { item ->
                holder.handlePayload(ScheduleHeaderPayload(item.time, item.colors))
            }
        }
    }

    /**
     * Called by the decoration for its off-list header views, and by onCreateViewHolder for Header
     * rows, so both use the same layout.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): ScheduleHeaderViewHolder =
        ScheduleHeaderViewHolder(
            ScheduleHeaderListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // Unknown view types give null, which the return below turns into an
        // IllegalStateException.
        val holder: CalendarViewHolder? = when (viewType) {
            CalendarItemViewType.Header.ordinal -> onCreateHeaderViewHolder(parent)
            CalendarItemViewType.BlockedTime.ordinal -> ScheduleBlockedTimeViewHolder(
                ScheduleBlockedTimeListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            ) {
                // it is the position the holder reports when clicked, resolved against the current
                // list at that moment.
                onItemSelect(getItem(it))
            }

            CalendarItemViewType.Meeting.ordinal -> ScheduleMeetingViewHolder(
                ScheduleMeetingListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            ) {
                onItemSelect(getItem(it))
            }

            // Event and Session rows share the session holder and its layout.
            CalendarItemViewType.Event.ordinal, CalendarItemViewType.Session.ordinal -> ScheduleSessionViewHolder(
                binding = ScheduleSessionListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onItemSelect = { onItemSelect(getItem(it)) },
                onSchedule = { onSchedule(getItem(it)) },
                onGoToMeeting = { onGoToMeeting(getItem(it)) },
                onExhibitorClick = { onExhibitorClick(getItem(it)) },
                onSponsorSelect = onSponsorSelect,
            )

            CalendarItemViewType.RoundTable.ordinal -> ListRoundTableViewHolder(
                binding = ScheduleRoundtableListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onItemSelect = {
                    onItemSelect(getItem(it))
                },
                onSponsorSelect = onSponsorSelect,
            )

            CalendarItemViewType.SpeedNetworking.ordinal -> ScheduleSpeedNetworkingViewHolder(
                binding = ScheduleSpeedNetworkingListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                onItemSelect = {
                    onItemSelect(getItem(it))
                },
            )

            else -> null
        }

        return holder ?: error("Wrong view type")
    }

    /**
     * A full bind builds one payload for the whole item with payloadBy(null) and sends it through
     * the same path as partial updates.
     */
    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        log("$logTag#Adapter") { }
        holder.handlePayloads(listOf(getItem(position).payloadBy(null)))
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int, payloads: MutableList<Any>) {
        log("$logTag#Adapter") { "onBindViewHolder #2 $payloads" }
        // An empty payload list means a full rebind; otherwise the diff payloads are forwarded as
        // they are.
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else holder.handlePayloads(payloads)
    }
}
