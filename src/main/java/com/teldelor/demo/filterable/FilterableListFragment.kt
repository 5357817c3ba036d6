package com.teldelor.demo.filterable

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import kotlinx.coroutines.launch

/**
 * A list with an optional search field and sort buttons (a standalone list; an embedded one shows
 * only its rows). Each shown list's size goes to the host ([EntityListInteractionListener]: the
 * parent fragment, else the activity) under the view model's name.
 */
abstract class FilterableListFragment<T> : Fragment(R.layout.fragment_filterable) {
    abstract val viewModel: FilterableViewModel<T>
    open val timingAnalyticName: TimingAnalyticDestination? = null

    /** The rows; [setPositions] is called by the adapter once a new list is shown. */
    abstract fun createAdapter(setPositions: () -> Unit): ListAdapter<T, *>

    private val host get() = parentFragment as? EntityListInteractionListener ?: activity as? EntityListInteractionListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.filterable_list)
        val adapter = createAdapter { list.scrollToPosition(0) }
        list.adapter = adapter
        view.findViewById<EditText>(R.id.filterable_search).apply {
            isVisible = viewModel.enableSearch
            doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        }
        view.findViewById<View>(R.id.filterable_sort_ascending).apply {
            isVisible = viewModel.enableTopButtons
            setOnClickListener { viewModel.sort(true) }
        }
        view.findViewById<View>(R.id.filterable_sort_descending).apply {
            isVisible = viewModel.enableTopButtons
            setOnClickListener { viewModel.sort(false) }
        }
        val progress = view.findViewById<View>(R.id.filterable_progress)
        host?.updateItemsCount(viewModel.name, null)
        viewModel.load()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect { items ->
                    progress.isVisible = items == null
                    items ?: return@collect
                    adapter.submitList(items)
                    host?.updateItemsCount(viewModel.name, items.size)
                }
            }
        }
    }
}
