/*
 * Builds rows for content items on top of CoreListAdapter by inflating ContentsItemListBinding
 * into a ContentsListViewHolder. The holder reports only the clicked adapter position, so the
 * adapter resolves that index against its current items before calling onAction.
 */
package com.teldelor.demo.content.update.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.content.update.model.ContentPresentModel
import com.teldelor.demo.databinding.ContentsItemListBinding
import com.teldelor.demo.feature.list.core.BindableCoreViewHolder
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.profile.core.CoreListAdapter
import com.teldelor.libraries.utils.interfaces.Imaginable

class ContentsAdapter(
    list: List<PagedPresentModel>,
    glideRequest: (Imaginable) -> RequestBuilder<*>?,
    private val onAction: (ContentPresentModel) -> Unit
) : CoreListAdapter(list, glideRequest) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableCoreViewHolder {
        val binding = ContentsItemListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The callback reaches onAction only when the item is a PagedPresentModel.Content wrapping
        // a ContentPresentModel; any other item at that index is silently ignored.
        return ContentsListViewHolder(binding) { index ->
            val current = items.current[index]
            ((current as? PagedPresentModel.Content)?.item as? ContentPresentModel)?.let { item ->
                onAction(item)
            }
        }
    }
}
