package com.teldelor.demo.feature.list.persons.core

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.feature.list.core.EqualsDiffer
import com.teldelor.demo.feature.list.core.ListPresentType
import com.teldelor.demo.feature.list.core.PagedListAdapter
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.persons.core.viewholder.PersonViewHolder
import com.teldelor.demo.tools.db.entity.helpers.paged.PersonPagedModel
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * A paged list of persons ([presentType]: as rows); a row tap and a star tap report the person.
 */
class PersonPagedViewAdapter(
    private val presentType: ListPresentType,
    private val showCompanyName: Boolean,
    glideRequest: (Imaginable) -> RequestBuilder<*>,
    private val onItemSelect: (PersonPagedModel) -> Unit,
    private val onChangeFavourite: (PersonPagedModel) -> Unit,
) : PagedListAdapter(glideRequest, EqualsDiffer) {

    private fun person(position: Int) = (getItem(position) as? PagedPresentModel.Content)?.item as? PersonPagedModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PersonViewHolder(
        FragmentPagedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        showCompanyName,
        { position -> person(position)?.let(onItemSelect) },
        { position -> person(position)?.let(onChangeFavourite) },
    )
}
