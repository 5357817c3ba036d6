/*
 * Base RecyclerView adapter whose rows come from an AsyncDiffUtil holding the current list.
 * Callers push new lists through update, and the diff against the current list drives row changes.
 * Binding hands item payloads to the view holder, while Glide preloading reads image items and
 * builds requests through the injected glideRequest.
 */
package com.teldelor.demo.profile.core

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.feature.list.core.BindableCoreViewHolder
import com.teldelor.demo.feature.list.core.EqualsDiffer
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.interfaces.Imaginable

abstract class CoreListAdapter(
    itemsList: List<PagedPresentModel>?,
    private val glideRequest: (Imaginable) -> RequestBuilder<*>? = { null }
) : RecyclerView.Adapter<BindableCoreViewHolder>(), ListPreloader.PreloadModelProvider<Imaginable> {

    // Lazy creation defers building AsyncDiffUtil until first access, after the adapter is fully
    // constructed.
    protected val items by lazy { AsyncDiffUtil(this, itemsList, EqualsDiffer) }

    fun getItem(position: Int) = items.current[position]

    override fun getItemCount() = items.current.size

    // Only content items that carry an image are preloaded
    override fun getPreloadItems(position: Int): List<Imaginable> = getItem(position).let {
        if (it is PagedPresentModel.Content) {
            it.item.let { item ->
                if (item is Imaginable)
                    listOf(item)
                else
                    ArrayList()
            }
        } else {
            ArrayList()
        }
    }

    fun update(list: List<PagedPresentModel>) {
        items.update(list)
    }

    // With the default lambda this returns null, so no preload request is made.
    override fun getPreloadRequestBuilder(item: Imaginable) = glideRequest(item)

    override fun onBindViewHolder(holder: BindableCoreViewHolder, position: Int) {
        // A null payload skips handlePayload, leaving the holder as it was.
        getItem(position).payloadBy(null)?.let { holder.handlePayload(it) }
    }

    override fun onBindViewHolder(holder: BindableCoreViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind, so the item's own payload is used.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.handlePayloads(payloads)
        }
    }
}
