/*
 * Applies partial PersonPagedPayload updates to a full person row and skips every null field, so a
 * payload changes only the views it carries. showCompanyName gates both the company text and the
 * person-type icons. Image loading goes through setImageSource, whose callback decides whether the
 * image wrapper and the title-side type icon show. The leader flag switches the logo stroke
 * between two colors resolved lazily from resources. Non-person payloads are ignored.
 */
package com.teldelor.demo.feature.list.persons.core.viewholder

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.feature.list.persons.core.PersonPagedPayload
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.ui.widget.StarProgressGroup

class PersonViewHolder(
    private val binding: FragmentPagedItemBinding,
    internal val showCompanyName: Boolean,
    onItemSelect: (Int) -> Unit,
    onFavourite: (Int) -> Unit,
) : BindableViewHolder(binding.root, onItemSelect, onFavourite), DividerBottomHolder {

    override val starGroup: StarProgressGroup
        get() = binding.starContainer.starButtonGroup

    /**
     * Both colors are resolved on first use from the view's context and then kept for the holder's
     * lifetime.
     */
    private val strokeColorNormal by lazy {
        ContextCompat.getColor(binding.root.context, R.color.officialLightGray)
    }
    private val strokeColorLeader by lazy {
        ContextCompat.getColor(binding.root.context, R.color.officialGreenMain)
    }

    override fun handleItemPayload(payload: Any) {
        (payload as? PersonPagedPayload)?.let { ref ->
            ref.title?.let { binding.title.text = it }
            ref.company?.let {
                // A blank company hides the view even when showCompanyName is true, but the text
                // is still set.
                binding.personCellCompany.isVisible = it.isNotBlank() && showCompanyName
                binding.personCellCompany.text = it
            }
            ref.position?.let {
                binding.personCellPosition.isVisible = it.isNotBlank()
                binding.personCellPosition.text = it
            }
            ref.imageHelper?.let { helper ->
                val icon = when {
                    helper.isSpeaker -> R.drawable.ic_person_type_speaker
                    helper.isModerator -> R.drawable.ic_person_type_moderator
                    helper.isMember -> R.drawable.ic_person_type_member
                    else -> null
                }
                // With a null icon, both views keep their previous drawable, and only the
                // visibility settings hide it.
                icon?.let {
                    binding.iconPersonType.setImageResource(it)
                    binding.iconPersonTypeTitle.setImageResource(it)
                }
                binding.iconPersonType.isVisible = icon != null && showCompanyName
                val isPlaceholder = helper.showPlaceholder

                // Initial visibility is set only while the image view has no tag. Once it is
                // tagged, only the load callback below changes these views.
                if (binding.image.tag == null) {
                    binding.imageWrap.isVisible = isPlaceholder
                    binding.iconPersonTypeTitle.isVisible = isPlaceholder.not()
                        .and(icon != null && showCompanyName)
                }
                // A non-null callback result shows the wrapper. The title icon shows only when the
                // result is null, the row is no placeholder, an icon was chosen and
                // showCompanyName is true. Example: a speaker with no placeholder and a null
                // result gets a visible title icon.
                binding.image.setImageSource(helper.imageBucket, helper, isPlaceholder) {
                    it?.let { binding.imageWrap.isVisible = true }
                    binding.iconPersonTypeTitle.isVisible = (it == null)
                        .and(isPlaceholder.not())
                        .and(icon != null && showCompanyName)
                }
            }
            ref.favorite?.let { state ->
                starGroup.changeState(
                    state.isFavorite,
                    state.inProgress
                )
            }
            // True shows the leader icon and uses the leader stroke color, while false restores
            // the normal stroke.
            ref.isLeader?.let {
                binding.leaderIcon.isVisible = it
                val strokeColor = if (it) strokeColorLeader else strokeColorNormal
                binding.logoContainer.setStrokeColor(ColorStateList.valueOf(strokeColor))
            }
        }
    }

    /**
     * Parent colors are applied first, then the row's own text colors: primary for the title and
     * company, secondary for the position.
     */
    override fun updateColors(colors: ColorsConfig) {
        super.updateColors(colors)
        binding.title.setTextColor(colors.textPrimary)
        binding.personCellCompany.setTextColor(colors.textPrimary)
        binding.personCellPosition.setTextColor(colors.textSecondary)
    }
}
