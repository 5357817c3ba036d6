package com.teldelor.demo.ui.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A grid layout manager that calls [onLayout] after each layout pass. */
class GridLayoutScrollManager(
    context: Context,
    spanCount: Int,
    private val onLayout: (manager: GridLayoutManager, state: RecyclerView.State) -> Unit,
) : GridLayoutManager(context, spanCount) {
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        onLayout(this, state)
    }
}
