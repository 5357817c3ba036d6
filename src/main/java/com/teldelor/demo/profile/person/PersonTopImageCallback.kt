package com.teldelor.demo.profile.person

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.teldelor.demo.databinding.PersonTopSuplementLayoutBinding

/**
 * Handles the result of loading the top image. A null drawable leaves the wrapper and logo tag as
 * they were.
 */
internal class PersonTopImageCallback internal constructor(
    private val binding: PersonTopSuplementLayoutBinding,
    private val idForTag: Long,
    private val fragment: PersonProfileFragment,
    private val showPlaceholder: Boolean,
    private val iconImageSource: Int?
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            // The tag records which id the displayed logo belongs to.
            binding.personLogo.tag = idForTag
            binding.imageWrapper.isVisible = true
        }

        // The type icon in the title is shown only when no image and no placeholder is displayed
        fragment.bindingContent.iconPersonTypeTitle.isVisible =
            drawable == null && !showPlaceholder && iconImageSource != null
    }
}
