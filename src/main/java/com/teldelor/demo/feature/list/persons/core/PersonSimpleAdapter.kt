/*
 * Feeds a RecyclerView of short person cards from a list of PagedPresentModel items and supplies
 * Glide with preload requests for them. New lists go through update into ItemsHolder, whose
 * current list backs getItem and getItemCount. Binding turns each model into a payload that
 * RecommendedPersonViewHolder applies. Click callbacks map an adapter position back to its
 * PersonPagedModel before calling the handlers passed to the constructor.
 */
package com.teldelor.demo.feature.list.persons.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.PagedPersonListItemShortBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.core.EqualsDiffer
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.persons.core.viewholder.RecommendedPersonViewHolder
import com.teldelor.demo.feature.list.recommendations.adapter.FeatureRecommendationsAdapter
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.libraries.utils.AsyncDiffUtil
import com.teldelor.libraries.utils.interfaces.Imaginable
import java.util.Collections

class PersonSimpleAdapter(
    private val glideRequest: (Imaginable) -> RequestBuilder<*>,
    private val onItemSelect: (PersonPagedModel) -> Unit,
    private val onChangeFavourite: (PersonPagedModel) -> Unit,
) : FeatureRecommendationsAdapter(), ListPreloader.PreloadModelProvider<Imaginable> {

    /**
     * Owns the displayed list, and getItem, getItemCount and update all go through it.
     */
    private val itemsHolder = ItemsHolder(this)

    override fun getItem(i: Int): PagedPresentModel =
        itemsHolder.current[i] as PagedPresentModel

    override fun getItemCount(): Int = itemsHolder.current.size

    /**
     * Returns a one-element list when the row is Content wrapping an Imaginable, and an empty list
     * for any other row, so such rows get no preload request.
     */
    override fun getPreloadItems(position: Int): MutableList<Imaginable> {
        val preloadRef = getItem(position) as? PagedPresentModel.Content
            ?: return ArrayList()
        return (preloadRef.item as? Imaginable)?.let { Collections.singletonList(it) } ?: ArrayList()
    }

    fun update(list: List<PagedPresentModel>) = itemsHolder.update(list)

    override fun getPreloadRequestBuilder(item: Imaginable): RequestBuilder<*>? =
        glideRequest(item)

    /**
     * Starts from an empty list when data is null and compares items with EqualsDiffer.
     */
    class ItemsHolder(
        adapter: PersonSimpleAdapter,
        data: List<PagedPresentModel>? = null
    ) : AsyncDiffUtil<PagedPresentModel>(
        adapter = adapter,
        initState = data ?: listOf(),
        differ = EqualsDiffer
    )

    /**
     * On a full bind, the model is asked for payloadBy(null) and a non-null result goes to the
     * holder. A null result leaves the view as it was.
     */
    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        val item = getItem(position).payloadBy(null)
        item?.let { holder.handlePayload(it) }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView passes an empty payload list when a full rebind is needed, so that case
        // falls back to the full bind above.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.handlePayloads(payloads)
        }
    }

    /**
     * viewType is ignored, so every row uses the same short person layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendedPersonViewHolder {
        val binding = PagedPersonListItemShortBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendedPersonViewHolder(
            binding = binding,
            onItemSelect = { position ->
                val ref = getItem(position) as? PagedPresentModel.Content
                (ref?.item as? PersonPagedModel)
                    ?.let { onItemSelect.invoke(it) }
            },
            onFavourite = { position ->
                val ref = getItem(position) as? PagedPresentModel.Content
                (ref?.item as? PersonPagedModel)
                    ?.let { onChangeFavourite.invoke(it) }
            }
        )
    }
}
