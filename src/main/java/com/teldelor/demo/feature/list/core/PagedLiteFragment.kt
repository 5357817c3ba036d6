package com.teldelor.demo.feature.list.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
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
    abstract val viewModel: PagedLiteViewModel<M>

    abstract fun createAdapter(): PagingDataAdapter<M, *>

    private val limit by lazy { arguments?.getInt("PagedLiteFragment.limit.items", 3) ?: 3 }
    private lateinit var adapter: PagingDataAdapter<M, *>
    private lateinit var binding: FragmentPagedLiteListBinding

    /** The rows in view, by their kind, for the analytics of what opens from here. */
    val seenObjects: List<AnalyticSeenObject>
        get() = adapter.snapshot().items.take(limit).filterIsInstance<AnalyticActionInfoInterface>()
            .groupBy({ it.analyticActionInfo.type }, { it.analyticActionInfo.id })
            .map { (type, ids) -> AnalyticSeenObject(type, ids) }

    fun glideRequest(item: Imaginable): RequestBuilder<*> =
        Glide.with(this).load(UniversalExternalImage.getImageStringUrl(item.imageBucket, item.photoSuffix, 0, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedLiteListBinding.inflate(inflater, container, false)
        adapter = createAdapter()
        binding.contentListView.layoutManager = LinearLayoutManager(inflater.context)
        binding.contentListView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.items.collectLatest { adapter.submitData(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.count.collectLatest { count ->
                binding.listContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = if (limit in 1 until count) (limit * 72).dpToPx else FrameLayout.LayoutParams.WRAP_CONTENT
                }
                (parentFragment as? PagedLiteCountInterface ?: context as? PagedLiteCountInterface)
                    ?.onChangeEmptyState(this@PagedLiteFragment, count == 0)
            }
        }
    }
}
