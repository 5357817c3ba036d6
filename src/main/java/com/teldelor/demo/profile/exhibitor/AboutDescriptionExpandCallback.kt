package com.teldelor.demo.profile.exhibitor

import androidx.core.view.isVisible
import com.teldelor.demo.databinding.PersonInfoAboutItemBinding
import kotlin.jvm.internal.Lambda

internal class AboutDescriptionExpandCallback(
    private val binding: PersonInfoAboutItemBinding
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    /**
     * The expand button and its gradient always share visibility; both hide when the text fits.
     */
    override fun invoke(fits: Boolean) {
        binding.descriptionExpand.isVisible = !fits
        binding.descriptionExpandGradient.isVisible = !fits
    }
}
