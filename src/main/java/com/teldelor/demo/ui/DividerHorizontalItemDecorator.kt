package com.teldelor.demo.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder

/**
 * Draws [divider] under each row whose holder is a [DividerBottomHolder], inset by [paddingStart]
 * and [paddingEnd]; [skipLast] leaves the last row without one.
 */
class DividerHorizontalItemDecorator(
    private val divider: Drawable?,
    private val paddingStart: Int,
    private val skipLast: Boolean?,
    private val paddingEnd: Int,
) : RecyclerView.ItemDecoration() {
    /** Inset by [inset] on both sides, under every row that has a divider. */
    constructor(divider: Drawable?, inset: Int) : this(divider, inset, null, inset)

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val holder = parent.getChildViewHolder(view)
        val last = holder.absoluteAdapterPosition == (parent.adapter?.itemCount ?: 0) - 1
        return holder is DividerBottomHolder && !(skipLast == true && last)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) outRect.bottom = divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(parent.paddingLeft + paddingStart, top, parent.width - parent.paddingRight - paddingEnd, top + drawable.intrinsicHeight)
            drawable.draw(c)
        }
    }
}
