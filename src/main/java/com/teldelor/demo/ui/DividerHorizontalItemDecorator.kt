/*
 * Adds bottom dividers to a RecyclerView in two steps that agree because both ask dividerOf.
 * getItemOffsets reserves space under a row as tall as its drawable, and onDraw paints the
 * drawable into that space. A row that is not a DividerBottomHolder, or whose chosen drawable is
 * null, gets neither space nor line.
 */
package com.teldelor.demo.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder

/**
 * Draws a line under each row whose holder is a [DividerBottomHolder]: [divider] inset by
 * [dividerInset] from the start, or, under the last row, [lastDivider] inset by [lastDividerInset].
 */
class DividerHorizontalItemDecorator(
    private val divider: Drawable?,
    private val dividerInset: Int,
    private val lastDivider: Drawable?,
    private val lastDividerInset: Int,
) : RecyclerView.ItemDecoration() {
    /** The same [divider] and [inset] under every row. */
    constructor(divider: Drawable?, inset: Int) : this(divider, inset, divider, inset)

    private fun dividerOf(parent: RecyclerView, view: View): Pair<Drawable, Int>? {
        val holder = parent.getChildViewHolder(view)
        if (holder !is DividerBottomHolder) return null
        // A row counts as last when its adapter position is itemCount - 1. Without an adapter the
        // count is 0, so the comparison is against -1.
        val isLast = holder.bindingAdapterPosition == (parent.adapter?.itemCount ?: 0) - 1
        return (if (isLast) lastDivider?.let { it to lastDividerInset } else divider?.let { it to dividerInset })
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // coerceAtLeast(1) keeps a line of 1px for drawables with no intrinsic height, such as a
        // ColorDrawable, which reports -1.
        outRect.set(0, 0, 0, dividerOf(parent, view)?.first?.intrinsicHeight?.coerceAtLeast(1) ?: 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val (drawable, inset) = dividerOf(parent, view) ?: continue
            val top = view.bottom
            // The line runs from the left padding plus the inset to the right padding edge. It
            // starts at the row's bottom, inside the space that getItemOffsets reserved.
            drawable.setBounds(parent.paddingLeft + inset, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight.coerceAtLeast(1))
            drawable.draw(c)
        }
    }
}
