/*
 * Collects the interest category list and mirrors it into the interest block. An empty list hides
 * the block; a non-empty one shows it and inflates the categories into its expand group.
 */
package com.teldelor.demo.profile.person

import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.ui.inflateExhibitorCategories

internal class InterestCategoriesCollector internal constructor(
    private val fragment: PersonProfileFragment
) : suspend (List<CategoryEntity>) -> Unit {
    override suspend fun invoke(list: List<CategoryEntity>) {
        val hasCategories = list.isNotEmpty()
        fragment.bindingContent.interestCategories.root.isVisible = hasCategories
        if (hasCategories) {
            // Text uses the primary color. The background is the brand color with its alpha set to
            // 0x33, which is 51 of 255, about 20 percent opacity.
            fragment.bindingContent.interestCategories.expandGroup.inflateExhibitorCategories(
                inflater = fragment.inflater,
                categories = list,
                textColor = ColorManager.textPrimary,
                backgroundColor = ColorUtils.setAlphaComponent(ColorManager.brand2, 0x33)
            )
        }
    }
}
