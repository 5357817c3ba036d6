package com.teldelor.libraries.utils

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds an adapter's list: [update] diffs the new list against [current] off the main thread and
 * tells the adapter which rows changed.
 */
open class AsyncDiffUtil<T : Any>(
    adapter: RecyclerView.Adapter<*>,
    initState: List<T>?,
    differ: DiffUtil.ItemCallback<T>
) {
    private var started = false

    /** [initState] is the adapter's first list: set without telling the adapter (which may be laying out when it asks for it). */
    private val listDiffer = AsyncListDiffer(
        object : ListUpdateCallback by AdapterListUpdateCallback(adapter) {
            override fun onInserted(position: Int, count: Int) {
                if (started) adapter.notifyItemRangeInserted(position, count)
            }
        },
        AsyncDifferConfig.Builder(differ).build()
    ).apply { initState?.let { submitList(it) } }.also { started = true }

    val current: List<T> get() = listDiffer.currentList

    /** [onCommitted] runs once the new list is [current]. */
    fun update(list: List<T>, onCommitted: Runnable? = null) = listDiffer.submitList(list, onCommitted)

    /** Replaces the list at once, without a diff. */
    fun updateAll(list: List<T>) {
        listDiffer.submitList(null)
        listDiffer.submitList(list)
    }
}
