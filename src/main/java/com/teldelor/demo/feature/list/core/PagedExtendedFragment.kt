/*
 * Binds a full list screen to its PagedExtendedViewModel. The search field pushes text into the
 * model. Three flows, collected for the view's lifetime, feed the main adapter, the horizontal top
 * list, and the counter with its empty state. Subclasses supply the adapters, texts, images, the
 * plurals resource and the analytics values.
 */
package com.teldelor.demo.feature.list.core

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.R
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.db.entity.helpers.paged.AnalyticActionInfoInterface
import com.teldelor.demo.tools.db.pojo.SponsorshipPojo
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.widget.UniversalExternalImage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A full paged list screen: a search field, the number of rows found, a top list of
 * recommendations above the rows, and an empty state when nothing is found.
 */
abstract class PagedExtendedFragment<M : Any, S> : Fragment(R.layout.fragment_paged_list) {
    abstract val viewModel: PagedExtendedViewModel<M>
    abstract val emptyTitle: Int
    abstract val emptyText: Int
    abstract val emptyImg: Int
    abstract val searchQueryHint: CharSequence
    abstract val timingAnalyticName: TimingAnalyticDestination?
    abstract val topListTitle: CharSequence
    /**
     * A plurals resource; it is formatted with the count as both quantity and argument.
     */
    abstract val counterFormat: Int
    abstract val bannerListType: SponsorshipPojo.ListType

    /** The view of the last opened row, for the screen it opens. */
    var analyticViewAction: AnalyticActionSocket.ViewAction? = null
        /**
         * Only onItemDetail sets it. An override that skips super leaves it unchanged.
         */
        private set

    abstract fun createAdapter(): PagingDataAdapter<M, *>

    abstract fun createTopListAdapter(): PagingDataAdapter<M, *>

    open fun onItemDetail(id: Long, item: AnalyticActionInfoInterface) {
        // The action carries the item's analytic type, the given id and an empty list.
        analyticViewAction = AnalyticActionSocket.ViewAction(item.analyticActionInfo.type, id, emptyList())
    }

    /**
     * Loads the item's image URL, built from its bucket and suffix with both sizes 0.
     */
    fun glideRequest(item: Imaginable): RequestBuilder<*> =
        Glide.with(this).load(UniversalExternalImage.getImageStringUrl(item.imageBucket, item.photoSuffix, 0, 0))

    fun changeFavourite(item: M) = viewModel.changeFavourite(item)

    /** The sponsorship banners of [bannerListType] are not in this build: there is none to rotate. */
    fun rotateBannerImage() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New adapters are made for each view, so they never outlive it.
        val adapter = createAdapter()
        val topAdapter = createTopListAdapter()
        view.findViewById<RecyclerView>(R.id.paged_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val topTitle = view.findViewById<TextView>(R.id.paged_top_title).apply { text = topListTitle }
        val topList = view.findViewById<RecyclerView>(R.id.paged_top_list).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = topAdapter
        }
        // The top title and list stay hidden until the top adapter has rows, and are checked again
        // on each page update.
        topAdapter.addOnPagesUpdatedListener {
            topTitle.isVisible = topAdapter.itemCount > 0
            topList.isVisible = topAdapter.itemCount > 0
        }
        view.findViewById<EditText>(R.id.paged_search).apply {
            hint = searchQueryHint
            // Every edit is sent. The model trims it, so "shoes " and "shoes" give the same
            // search.
            doAfterTextChanged { viewModel.search(it?.toString().orEmpty()) }
        }
        view.findViewById<ImageView>(R.id.paged_empty_image).setImageResource(emptyImg)
        view.findViewById<TextView>(R.id.paged_empty_title).setText(emptyTitle)
        view.findViewById<TextView>(R.id.paged_empty_text).setText(emptyText)
        val counter = view.findViewById<TextView>(R.id.paged_counter)
        val empty = view.findViewById<View>(R.id.paged_empty)
        // collectLatest in the view's lifecycle scope stops with the view. A new emission cancels
        // the submitData still pending for the old one.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.items.collectLatest { adapter.submitData(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.topItems.collectLatest { topAdapter.submitData(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // For example, a count of 1 picks the singular form and prints 1. A count of 0 shows
            // the empty state.
            viewModel.count.collectLatest { count ->
                counter.text = resources.getQuantityString(counterFormat, count, count)
                empty.isVisible = count == 0
            }
        }
    }
}
