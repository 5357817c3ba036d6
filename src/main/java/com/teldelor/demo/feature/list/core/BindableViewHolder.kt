package com.teldelor.demo.feature.list.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.demo.ui.widget.StarProgressGroup

/**
 * A row with a favourite star: a tap on the star reports the row's position to [onFavourite], and
 * the star takes the brand colours.
 */
abstract class BindableViewHolder(
    view: View,
    onItemSelect: ((Int) -> Unit)?,
    private val onFavourite: ((Int) -> Unit)? = null
) : BindableCoreViewHolder(view, onItemSelect) {

    abstract val starGroup: StarProgressGroup?

    private var starBound = false

    /** The star is set up on the first payload: subclasses create [starGroup] after this class. */
    override fun handlePayload(payload: Any) {
        if (!starBound) {
            starBound = true
            onFavourite?.let { favourite ->
                starGroup?.starButton?.setOnSingleClickListener {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(favourite)
                }
            }
        }
        super.handlePayload(payload)
    }

    override fun updateColors(colors: ColorsConfig) {
        starGroup?.setColors(colors.textSecondary, colors.brand1, colors.onBrand1, colors.brand1)
    }
}
