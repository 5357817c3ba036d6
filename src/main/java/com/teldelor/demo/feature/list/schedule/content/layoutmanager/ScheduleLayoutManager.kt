/*
 * Lays out every adapter item of a day's schedule at pixel positions computed from minutes, and
 * scrolls them all by one vertical offset. onLayoutChildren scraps the attached views, resolves a
 * pending scrollToPosition by measuring that item to find its top, clamps the offset, then binds,
 * measures and places each position in turn. Timed items are placed in a column right of the label
 * strip and sized from start to end; every other item spans the full width around its own top.
 * scrollVerticallyBy only shifts the attached children, and the offset is saved to and restored
 * from a Bundle.
 */
package com.teldelor.demo.feature.list.schedule.content.layoutmanager

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The calendar grid of a day: a time row or the current-time marker sits at its centre minute, a
 * timed item spans its start to its end minute beside the others of its time ([helper]), right of
 * the time labels; [stepPx] is the height of 15 minutes, [dayHeaderPx] the space above midnight.
 * Scrolls vertically.
 */
class ScheduleLayoutManager(
    private val helper: ScheduleLayoutHelper,
    private val stepPx: Int,
    private val dayHeaderPx: Int,
) : RecyclerView.LayoutManager() {
    /**
     * Pixels scrolled from the top of the content; every layout and scroll keeps it within
     * 0..contentHeight()-height.
     */
    private var offset = 0
    /**
     * Set by scrollToPosition and cleared at the next layout once that item's top has been turned
     * into the offset.
     */
    private var pendingPosition = RecyclerView.NO_POSITION

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically() = true

    /**
     * Multiplies before the integer division so sub-step minutes are kept: with stepPx 40, 90
     * minutes gives dayHeaderPx + 90*40/15 = dayHeaderPx + 240.
     */
    private fun yOf(minutes: Int) = dayHeaderPx + minutes * stepPx / 15

    /**
     * Leaves dayHeaderPx of space below the end of the day as well as above midnight.
     */
    private fun contentHeight() = yOf(24 * 60) + dayHeaderPx

    /** The top of the view of [position] in the grid, before scrolling. */
    fun topOf(position: Int, view: View): Int = when (val item = helper.itemAt(position)) {
        is ScheduleItemInterface -> yOf(item.start)
        is ScheduleTimeInterface -> yOf(item.center) - view.measuredHeight / 2
        is ScheduleCurrentTimeRowInterface -> yOf(item.center) - view.measuredHeight / 2
        else -> yOf(0)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) return
        // The target's top depends on its measured height, so a view is bound and measured here,
        // then recycled; the loop below binds it again. A position past the item count is kept
        // pending.
        if (pendingPosition != RecyclerView.NO_POSITION && pendingPosition < state.itemCount) {
            val view = recycler.getViewForPosition(pendingPosition)
            measureChildWithMargins(view, 0, 0)
            offset = topOf(pendingPosition, view)
            recycler.recycleView(view)
            pendingPosition = RecyclerView.NO_POSITION
        }
        // When the content is shorter than the view, the upper bound becomes 0 and so does the
        // offset.
        offset = offset.coerceIn(0, (contentHeight() - height).coerceAtLeast(0))
        // The left sixth of the width is kept for the time labels; timed items start right of it.
        val labels = width / 6
        for (position in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            val item = helper.itemAt(position)
            if (item is ScheduleItemInterface) {
                val (column, count) = helper.columnOf(position)
                // Integer division: a width of 600 gives labels 100 and, with 2 columns, a column
                // width of 250, so column 1 starts at 350.
                val columnWidth = (width - labels) / count
                // Items shorter than 15 minutes, or ending before they start, still get one step
                // of height.
                val height = (yOf(item.end) - yOf(item.start)).coerceAtLeast(stepPx)
                view.measure(
                    View.MeasureSpec.makeMeasureSpec((columnWidth - helper.spacing).toInt().coerceAtLeast(0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                val left = labels + column * columnWidth
                val top = yOf(item.start) - offset
                // The right edge comes from the measured width, so the spacing is left as a gap at
                // each column's right.
                layoutDecorated(view, left, top, left + view.measuredWidth, top + height)
            } else {
                // Other items are measured with their own layout params and laid out across the
                // full width, including the label strip.
                measureChildWithMargins(view, 0, 0)
                val top = topOf(position, view) - offset
                layoutDecorated(view, 0, top, width, top + view.measuredHeight)
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The returned amount tells RecyclerView how much of dy was used: at offset 10 with dy -30
        // only -10 is moved.
        val moved = (offset + dy).coerceIn(0, (contentHeight() - height).coerceAtLeast(0)) - offset
        offset += moved
        // Children move opposite to the offset; no views are added or removed here.
        offsetChildrenVertical(-moved)
        return moved
    }

    /**
     * Only records the target; the offset is computed in the layout pass this requests.
     */
    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply { putInt(OFFSET, offset) }

    /**
     * The restored offset is clamped at the next layout, like any other.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? Bundle)?.let { offset = it.getInt(OFFSET) }
    }

    companion object {
        private const val OFFSET = "ScheduleLayoutManager.offset"
    }
}
