package com.teldelor.demo.feature.list.core

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the rows of the paged lists through [PagedPresentModel]; a changed row is redrawn from
 * the payload of what changed.
 */
object EqualsDiffer : DiffUtil.ItemCallback<PagedPresentModel>() {
    override fun areItemsTheSame(oldItem: PagedPresentModel, newItem: PagedPresentModel) =
        oldItem.isEqualItem(newItem)

    override fun areContentsTheSame(oldItem: PagedPresentModel, newItem: PagedPresentModel) =
        oldItem.isEqualContent(newItem)

    override fun getChangePayload(oldItem: PagedPresentModel, newItem: PagedPresentModel): Any? =
        newItem.payloadBy(oldItem)
}
