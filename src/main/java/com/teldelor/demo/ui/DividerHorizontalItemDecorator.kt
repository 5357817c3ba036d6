package com.teldelor.demo.ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder

/** Draws [drawable] under each row whose holder is a [DividerBottomHolder], inset by [inset] px on both sides. */
class DividerHorizontalItemDecorator(private val drawable: Drawable?, private val inset: Int) : RecyclerView.ItemDecoration() {

    private fun hasDivider(view: View, parent: RecyclerView) = parent.getChildViewHolder(view) is DividerBottomHolder

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) outRect.bottom = drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft + inset, top, parent.width - parent.paddingRight - inset, top + divider.intrinsicHeight.coerceAtLeast(0))
            divider.draw(c)
        }
    }
}
