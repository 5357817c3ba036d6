package com.teldelor.demo.feature.list.core

import androidx.recyclerview.widget.DiffUtil

/** Diffs list items by their own [EqualsInterface]: the same item, the same content, and the changed parts. */
object EqualsDifferByInterface : DiffUtil.ItemCallback<EqualsInterface>() {
    override fun areItemsTheSame(oldItem: EqualsInterface, newItem: EqualsInterface) = newItem.isEqualItem(oldItem)

    override fun areContentsTheSame(oldItem: EqualsInterface, newItem: EqualsInterface) = newItem.isEqualContent(oldItem)

    override fun getChangePayload(oldItem: EqualsInterface, newItem: EqualsInterface): Any? = newItem.payloadBy(oldItem)

    /** This differ for a list of one kind of item. */
    @Suppress("UNCHECKED_CAST")
    fun <T : EqualsInterface> of(): DiffUtil.ItemCallback<T> = this as DiffUtil.ItemCallback<T>
}
