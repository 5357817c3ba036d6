package com.teldelor.demo.ui.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the cells of a grid of [spanCount] columns by the given pixels on each side. */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val spacingLeft: Int,
    private val spacingTop: Int,
    private val spacingRight: Int,
    private val spacingBottom: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // the first row keeps no top space
        outRect.set(spacingLeft, if (position < spanCount) 0 else spacingTop, spacingRight, spacingBottom)
    }
}
