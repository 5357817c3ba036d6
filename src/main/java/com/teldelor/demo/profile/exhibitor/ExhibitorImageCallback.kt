package com.teldelor.demo.profile.exhibitor

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.teldelor.demo.databinding.ExhibitorTopSuplementLayoutBinding
import kotlin.jvm.internal.Lambda

internal class ExhibitorImageCallback(
    private val topBinding: ExhibitorTopSuplementLayoutBinding,
    private val item: ExhibitorPresentModel,
    private val fragment: ExhibitorProfileFragment,
) : Lambda<Unit>(1), Function1<Drawable?, Unit> {
    override fun invoke(drawable: Drawable?) {
        // The image area hides only when there is no drawable and no placeholder is allowed; the
        // same condition decides where the new label goes.
        topBinding.imageWrap.isVisible = !(drawable == null && !item.showPlaceholder)
        if (drawable == null && !item.showPlaceholder) {
            // No image and no placeholder: the "new" label goes to the content below
            fragment.bindingContent.labelNew.isVisible = item.showIsNew
        } else {
            // Image or placeholder shown at the top: mark the image and show the label there
            topBinding.exhibitorImage.tag = true
            topBinding.topLabelNew.isVisible = item.showIsNew
        }
    }
}
