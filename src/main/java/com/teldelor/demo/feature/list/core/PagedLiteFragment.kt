/*
 * Embeds a short list. onCreateView builds the adapter the subclass supplies, and onViewCreated
 * collects the view model's rows and count. Each count resizes the container and tells the parent
 * whether the list is empty. The adapter is cast to take Any, so it can receive either shape of
 * row the view model emits.
 */
package com.teldelor.demo.feature.list.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.FragmentPagedLiteListBinding
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfoInterface
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.widget.UniversalExternalImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A short list embedded in a profile: at most its limit of 72 dp rows in view (more scroll), and
 * its parent ([PagedLiteCountInterface]) told whether it is empty.
 */
abstract class PagedLiteFragment<M : Any, S> : Fragment() {
    /** Its rows: [M] itself, or [PagedPresentModel] rows of [M] for a [PagedListAdapter]. */
    abstract val viewModel: PagedLiteViewModel<*>

    /**
     * Its item type must match what viewModel.items emits, because the rows are submitted through
     * an unchecked cast.
     */
    abstract fun createAdapter(): PagingDataAdapter<*, *>

    /**
     * Called after the adapter is attached, so decorations can be added here.
     */
    open fun configDivider(recyclerView: RecyclerView) {}

    /**
     * Defaults to 3 when there are no arguments or no key.
     */
    private val limit by lazy { arguments?.getInt("PagedLiteFragment.limit.items", 3) ?: 3 }
    /**
     * Set in onCreateView. Reading seenObjects before then throws.
     */
    private lateinit var adapter: PagingDataAdapter<Any, *>
    private lateinit var binding: FragmentPagedLiteListBinding

    /** The rows in view, by their kind, for the analytics of what opens from here. */
    val seenObjects: List<AnalyticSeenObject>
        get() = adapter.snapshot().items.take(limit).map { (it as? PagedPresentModel.Content)?.item ?: it }
            .filterIsInstance<AnalyticActionInfoInterface>()
            .groupBy({ it.analyticActionInfo.type }, { it.analyticActionInfo.id })
            .map { (type, ids) -> AnalyticSeenObject(type, ids) }

    fun glideRequest(item: Imaginable): RequestBuilder<*> =
        Glide.with(this).load(UniversalExternalImage.getImageStringUrl(item.imageBucket, item.photoSuffix, 0, 0))

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedLiteListBinding.inflate(inflater, container, false)
        adapter = createAdapter() as PagingDataAdapter<Any, *>
        binding.contentListView.layoutManager = LinearLayoutManager(inflater.context)
        binding.contentListView.adapter = adapter
        configDivider(binding.contentListView)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collectLatest cancels a pending submitData when newer rows arrive. Collection stops with
        // the view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.items.collectLatest { adapter.submitData(it as PagingData<Any>) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.count.collectLatest { onCount(it) } }
    }

    /**
     * The parent fragment is asked first, then the hosting context. When neither implements the
     * interface, nobody is told.
     */
    private fun onCount(count: Int) {
        binding.listContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            // The height is fixed only when more rows exist than the limit. For example, limit 3
            // with 5 rows gives 216 dp and scrolls, while 3 rows, or a limit of 0, wraps the
            // content.
            height = if (limit in 1 until count) (limit * 72).dpToPx else FrameLayout.LayoutParams.WRAP_CONTENT
        }
        (parentFragment as? PagedLiteCountInterface ?: context as? PagedLiteCountInterface)
            ?.onChangeEmptyState(this, count == 0)
    }
}
