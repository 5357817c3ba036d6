package com.teldelor.demo.feature.list.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentPagedLiteListBinding
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfoInterface
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.widget.UniversalExternalImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A short list inside a profile screen: the rows of [viewModel] in the adapter of
 * [createAdapter]. The holding fragment (or activity), when it is a [PagedLiteCountInterface],
 * learns whether the list is empty each time that changes. [M] is the row model, [S] the sort.
 */
abstract class PagedLiteFragment<M : Any, S> : Fragment(R.layout.fragment_paged_lite_list) {

    abstract val viewModel: PagedLiteViewModel

    abstract fun createAdapter(): PagedListAdapter

    open fun configDivider(recyclerView: RecyclerView) {}

    private var binding: FragmentPagedLiteListBinding? = null
    private var reportedEmpty: Boolean? = null

    private val adapter: PagedListAdapter? get() = binding?.contentListView?.adapter as? PagedListAdapter

    /** The analytics objects of the rows on screen, by type. */
    val seenObjects: List<AnalyticSeenObject>
        get() {
            val manager = binding?.contentListView?.layoutManager as? LinearLayoutManager ?: return emptyList()
            val adapter = adapter ?: return emptyList()
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return emptyList()
            return (first..last)
                .mapNotNull { ((adapter.peek(it) as? PagedPresentModel.Content)?.item as? AnalyticActionInfoInterface)?.analyticActionInfo }
                .groupBy({ it.objectType }, { it.objectId })
                .map { (type, ids) -> AnalyticSeenObject(type, ids) }
        }

    fun glideRequest(item: Imaginable): RequestBuilder<*> =
        Glide.with(this).load(UniversalExternalImage.getImageStringUrl(item.imageBucket, item.photoSuffix, 0, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPagedLiteListBinding.bind(view).also { binding = it }
        binding.contentListView.layoutManager = LinearLayoutManager(context)
        binding.contentListView.isNestedScrollingEnabled = false
        configDivider(binding.contentListView)
        val adapter = createAdapter()
        binding.contentListView.adapter = adapter
        adapter.addOnPagesUpdatedListener {
            val isEmpty = adapter.itemCount == 0
            if (reportedEmpty != isEmpty) {
                reportedEmpty = isEmpty
                ((parentFragment as? PagedLiteCountInterface) ?: (activity as? PagedLiteCountInterface))
                    ?.onChangeEmptyState(this, isEmpty)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.collectLatest { adapter.submitData(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        reportedEmpty = null
    }
}
