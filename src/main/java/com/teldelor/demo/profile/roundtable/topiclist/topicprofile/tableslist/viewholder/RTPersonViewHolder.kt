/*
 * Binds a person row from partial payloads. handleItemPayload touches only the views whose payload
 * field is non-null, so a null field leaves the previous value on screen. The selection and
 * favourite callbacks are handed to the base holder together with starGroup. updateColors
 * reapplies the theme's text colors after the base update.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.viewholder

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat

import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTPersonEntityModel
import com.teldelor.demo.ui.widget.StarProgressGroup

/**
 * The item view holder of person of table
 * @param binding - The view binding
 * @param onItemSelect - Callback that notify after item select
 * @param onFavourite - Callback that notify after change favorite status
 */
class RTPersonViewHolder(
    private val binding: FragmentPagedItemBinding,
    onItemSelect: (Int) -> Unit,
    onFavourite: (Int) -> Unit
): BindableViewHolder(binding.root, onItemSelect, onFavourite) {

    override val starGroup: StarProgressGroup = binding.starContainer.starButtonGroup

    /**
     * Lazy, so each holder resolves these colors once, from the item view's context, the first
     * time a leader payload arrives.
     */
    private val strokeColor by lazy { ContextCompat.getColor(itemView.context, R.color.separator) }
    private val strokeLeaderColor by lazy { ContextCompat.getColor(itemView.context, R.color.system_blue) }

    override fun handleItemPayload(payload: Any) {
        (payload as? RTPersonEntityModel.Payload)?.let {

            it.title?.let { value ->
                binding.title.text = value
            }
            it.company?.let { value ->
                binding.personCellCompany.visibility =
                    if (value.trim().isEmpty()) View.GONE else View.VISIBLE
                binding.personCellCompany.text = value
            }
            it.position?.let { value ->
                binding.personCellPosition.visibility =
                    if (value.trim().isEmpty()) View.GONE else View.VISIBLE
                binding.personCellPosition.text = value
            }
            it.imageHelper?.let { value ->
                if (binding.image.tag == null) {
                    binding.imageWrap.visibility =
                        if (value.showPlaceholder) View.VISIBLE else View.GONE
                }
                binding.image.setImageSource(value) { drawable ->
                    if (drawable != null) {
                        binding.imageWrap.visibility = View.VISIBLE
                    }
                }
            }
            it.favorite?.let { value ->
                binding.starContainer.starButtonGroup.changeState(value.isFavorite, value.inProgress)
            }
            // The leader flag drives both the badge icon and the logo stroke: the blue color for
            // leaders, the separator color otherwise.
            it.isLeader?.let { value ->
                binding.leaderIcon.visibility =
                    if (value) View.VISIBLE else View.GONE
                binding.logoContainer.setStrokeColor(ColorStateList.valueOf(
                    if (value) strokeLeaderColor else strokeColor
                ))
            }
        }
    }

    override fun updateColors(colors: ColorsConfig) {
        super.updateColors(colors)

        // The title and company use the primary text color, and the position uses the secondary
        // one.
        binding.title.setTextColor(colors.textPrimary)
        binding.personCellPosition.setTextColor(colors.textSecondary)
        binding.personCellCompany.setTextColor(colors.textPrimary)
    }
}
