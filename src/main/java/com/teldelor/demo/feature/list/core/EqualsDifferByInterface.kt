package com.teldelor.demo.feature.list.core

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares list rows that are [EqualsInterface] items themselves; a changed row is redrawn from
 * the payload of what changed.
 */
object EqualsDifferByInterface : DiffUtil.ItemCallback<EqualsInterface>() {
    override fun areItemsTheSame(oldItem: EqualsInterface, newItem: EqualsInterface) = oldItem.isEqualItem(newItem)

    override fun areContentsTheSame(oldItem: EqualsInterface, newItem: EqualsInterface) = oldItem.isEqualContent(newItem)

    override fun getChangePayload(oldItem: EqualsInterface, newItem: EqualsInterface): Any? = newItem.payloadBy(oldItem)
}
