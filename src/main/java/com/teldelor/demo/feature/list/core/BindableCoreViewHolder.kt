package com.teldelor.demo.feature.list.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.ui.setOnSingleClickListener

/**
 * A list row that is drawn from payloads: a [ColorsConfig] recolours it, a list hands on each of
 * its entries, and any other payload goes to [handleItemPayload]. A tap on the row reports its
 * position to [onItemSelect].
 */
abstract class BindableCoreViewHolder(
    view: View,
    onItemSelect: ((Int) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    init {
        onItemSelect?.let { select ->
            view.setOnSingleClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(select)
            }
        }
    }

    abstract fun handleItemPayload(payload: Any)

    open fun updateColors(colors: ColorsConfig) {}

    open fun handlePayload(payload: Any) {
        when (payload) {
            is ColorsConfig -> updateColors(payload)
            is List<*> -> payload.forEach { it?.let(::handlePayload) }
            else -> handleItemPayload(payload)
        }
    }

    fun handlePayloads(payloads: List<Any>) = payloads.forEach(::handlePayload)
}
