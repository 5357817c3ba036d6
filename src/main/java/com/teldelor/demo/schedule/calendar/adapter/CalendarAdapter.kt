/*
 * Keeps a replaceable list of calendars. Each row is an inflated item_calendar TextView showing
 * the calendar's name in ColorManager.color4, and taps pass through setOnSingleClickListener to
 * onClick. updateList swaps the whole list and redraws every row.
 */
package com.teldelor.demo.schedule.calendar.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.models.calendar.CalendarModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.setOnSingleClickListener

/** The calendars of the signed-in account; a tap hands the calendar to [onClick]. */
class CalendarAdapter(
    private var calendars: List<CalendarModel>,
    private val onClick: (CalendarModel) -> Unit,
) : RecyclerView.Adapter<CalendarAdapter.Holder>() {

    /**
     * The row's root view must be a TextView, or the cast in onCreateViewHolder throws.
     */
    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_calendar, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val calendar = calendars[position]
        holder.title.text = calendar.calendarName
        /**
         * The color is read on each bind, so a palette change shows up on rows bound afterwards.
         */
        holder.title.setTextColor(ColorManager.color4)
        /**
         * The listener captures the calendar at bind time; rebinding a recycled row replaces it.
         */
        holder.title.setOnSingleClickListener { onClick(calendar) }
    }

    override fun getItemCount() = calendars.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(calendars: List<CalendarModel>) {
        this.calendars = calendars
        notifyDataSetChanged()
    }
}
