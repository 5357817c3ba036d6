/*
 * Binds paged person rows in one of two layouts, fixed when the adapter is made. List gives full
 * list rows with an optional brand icon, and TopList gives recommendation cards. Both holders get
 * position callbacks that look up the current item and pass it to the click or favourite handler,
 * and both start with default colours. Every bind runs through payloads: a full bind is the item's
 * payload against null, and a partial bind hands over RecyclerView's collected payloads.
 */
package com.teldelor.demo.feature.list.persons.core

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teldelor.demo.feature.list.core.EqualsDifferByInterface
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.databinding.PagedPersonListItemShortBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.core.ListPresentType
import com.teldelor.demo.feature.list.persons.core.viewholder.PersonViewHolder
import com.teldelor.demo.feature.list.persons.core.viewholder.RecommendedPersonViewHolder
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * The paged person rows: list rows ([ListPresentType.List]) or recommendation cards
 * ([ListPresentType.TopList]); a changed row gets only what changed.
 */
class PersonPagedViewAdapter(
    private val listPresent: ListPresentType,
    private val showBrandIcon: Boolean,
    loadImage: (Imaginable) -> RequestBuilder<*>?,
    private val onItemClick: (PersonPagedModel) -> Unit,
    private val onFavouriteClick: (PersonPagedModel) -> Unit,
) : PagingDataAdapter<PersonPagedModel, BindableViewHolder>(EqualsDifferByInterface.of()) {

    /**
     * viewType is ignored; every holder follows listPresent, so one adapter never mixes the two
     * layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The trailing Unit makes the lambda's result Unit, as the holders' (Int) -> Unit
        // parameters need. A position whose item is not loaded does nothing.
        val select = { position: Int -> getItem(position)?.let(onItemClick); Unit }
        val favourite = { position: Int -> getItem(position)?.let(onFavouriteClick); Unit }
        // The when is an expression over the enum, so a new ListPresentType value will not compile
        // here until it gets a holder.
        return when (listPresent) {
            ListPresentType.List -> PersonViewHolder(FragmentPagedItemBinding.inflate(inflater, parent, false), showBrandIcon, select, favourite)
            ListPresentType.TopList -> RecommendedPersonViewHolder(PagedPersonListItemShortBinding.inflate(inflater, parent, false), select, favourite)
        }.also { it.updateColors(ColorsConfig()) }
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        // A full bind uses the same handlePayload path as partial updates.
        getItem(position)?.let { holder.handlePayload(it.payloadBy(null)) }
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means RecyclerView asks for a full rebind.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else holder.handlePayloads(payloads)
    }
}
