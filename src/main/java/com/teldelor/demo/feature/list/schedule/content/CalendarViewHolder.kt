package com.teldelor.demo.feature.list.schedule.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.ui.setOnSingleClickListener

/**
 * A row or cell of the schedule: a tap on it reports its adapter position to [onItemSelect]; a
 * bind hands each payload to [handlePayload].
 */
abstract class CalendarViewHolder(itemView: View, onItemSelect: (Int) -> Unit = {}) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnSingleClickListener {
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemSelect)
        }
    }

    open fun handlePayload(payload: Any?) {}

    fun handlePayloads(payloads: List<Any?>) = payloads.forEach { handlePayload(it) }
}
