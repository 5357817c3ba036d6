/*
 * Applies partial PersonPagedPayload updates to the short person card created by
 * PersonSimpleAdapter and skips every null field, so a payload changes only what it carries.
 * Unlike PersonViewHolder, this card shows the company whenever it is not blank and marks roles
 * with separate microphone and moderator icons. Non-person payloads are ignored.
 */
package com.teldelor.demo.feature.list.persons.core.viewholder

import android.view.View
import androidx.core.view.isVisible
import com.teldelor.demo.databinding.PagedPersonListItemShortBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.persons.core.PersonPagedPayload
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.ui.widget.StarProgressGroup

class RecommendedPersonViewHolder(
    private val binding: PagedPersonListItemShortBinding,
    onItemSelect: (Int) -> Unit,
    onFavourite: (Int) -> Unit
) : BindableViewHolder(binding.root, onItemSelect, onFavourite) {

    override val starGroup: StarProgressGroup
        get() = binding.starContainer.starButtonGroup

    override fun handleItemPayload(payload: Any) {
        (payload as? PersonPagedPayload)?.let { ref ->
            ref.title?.let { binding.name.text = it }
            ref.company?.let {
                binding.company.isVisible = it.isNotBlank()
                binding.company.text = it
            }
            ref.position?.let {
                binding.position.isVisible = it.isNotBlank()
                binding.position.text = it
            }
            ref.imageHelper?.let { helper ->
                binding.microphoneIcon.isVisible = helper.isSpeaker
                binding.moderatorIcon.isVisible = helper.isModerator
                    .and(helper.isSpeaker.not())
                val isPlaceholder = helper.showPlaceholder
                // Only an untagged image view gets this initial state. A placeholder shows the
                // wrapper. Otherwise the wrapper is INVISIBLE, which keeps its space until the
                // load callback shows it.
                if (binding.image.tag == null) {
                    binding.imageWrap.visibility = isPlaceholder.not()
                        .let { if (it) View.INVISIBLE else View.VISIBLE }
                }
                // A non-null callback result makes the wrapper visible, while a null result leaves
                // it as set above.
                binding.image.setImageSource(helper.imageBucket, helper, helper.showPlaceholder) {
                    it?.let { binding.imageWrap.isVisible = true }
                }
            }
            ref.favorite?.let { state ->
                starGroup.changeState(
                    state.isFavorite,
                    state.inProgress
                )
            }
        }
    }

    /**
     * Colors follow the same order as in PersonViewHolder: super first, then primary for the name
     * and company, secondary for the position.
     */
    override fun updateColors(colors: ColorsConfig) {
        super.updateColors(colors)
        binding.name.setTextColor(colors.textPrimary)
        binding.company.setTextColor(colors.textPrimary)
        binding.position.setTextColor(colors.textSecondary)
    }
}
