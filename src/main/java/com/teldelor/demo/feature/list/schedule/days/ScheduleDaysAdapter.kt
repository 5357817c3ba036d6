/*
 * Shows a list of days that update replaces as a whole, redrawing every cell with
 * notifyDataSetChanged. Each cell is a TextView built in code; binding takes its text, weight and
 * colours from the cell's DayPresentModel, and a tap hands that model to onSelect.
 */
package com.teldelor.demo.feature.list.schedule.days

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.dpToPx
import java.time.format.TextStyle
import java.util.Locale

/**
 * The dates strip: one cell per day ("Thu 1"), the selected day on the brand colour, today in
 * bold, days with items in the primary text colour and the others in the secondary one; a tap
 * selects the day.
 */
class ScheduleDaysAdapter(
    private var items: List<DayPresentModel>,
    private val onSelect: (DayPresentModel) -> Unit,
) : RecyclerView.Adapter<ScheduleDaysAdapter.DayViewHolder>() {

    /**
     * The holder is only the TextView; all state is set at bind time.
     */
    class DayViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun update(items: List<DayPresentModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayViewHolder(TextView(parent.context).apply {
        // Each cell has a fixed width and fills the strip's height.
        layoutParams = RecyclerView.LayoutParams(64.dpToPx, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
    })

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = items[position]
        holder.view.apply {
            // Uses the short day name of the default locale, so the 1st of a month that falls on a
            // Thursday reads "Thu 1" in English.
            text = "${day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())} ${day.date.dayOfMonth}"
            isSelected = day.isSelectedDay
            setTypeface(null, if (day.isCurrentDay) Typeface.BOLD else Typeface.NORMAL)
            // Colour 0 clears the background on cells that are not selected.
            setBackgroundColor(if (day.isSelectedDay) day.colors.brand1 else 0)
            // The selected state takes precedence over hasEvent.
            setTextColor(when {
                day.isSelectedDay -> day.colors.onBrand1
                day.hasEvent -> day.colors.textPrimary
                else -> day.colors.textSecondary
            })
            // Set again on each bind so a recycled cell reports its current day.
            setOnSingleClickListener { onSelect(day) }
        }
    }
}
