package com.teldelor.demo.feature.list.core

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * The adapter of a paged list of [PagedPresentModel] rows: a row is drawn from its payload (all of
 * it on a full bind, what changed otherwise); rows with an image are preloaded through
 * [glideRequest].
 */
abstract class PagedListAdapter(
    private val glideRequest: (Imaginable) -> RequestBuilder<*>,
    differ: DiffUtil.ItemCallback<PagedPresentModel>,
) : PagingDataAdapter<PagedPresentModel, BindableCoreViewHolder>(differ),
    ListPreloader.PreloadModelProvider<Imaginable> {

    override fun onBindViewHolder(holder: BindableCoreViewHolder, position: Int) {
        getItem(position)?.payloadBy(null)?.let { holder.handlePayload(it) }
    }

    override fun onBindViewHolder(holder: BindableCoreViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else holder.handlePayloads(payloads)
    }

    override fun getPreloadItems(position: Int): List<Imaginable> =
        listOfNotNull((peek(position) as? PagedPresentModel.Content)?.item as? Imaginable)

    override fun getPreloadRequestBuilder(item: Imaginable): RequestBuilder<*> = glideRequest(item)
}
