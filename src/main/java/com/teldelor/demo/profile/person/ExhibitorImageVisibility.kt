/*
 * Reacts to an image load result. A non-null drawable reveals the image wrapper and asks the
 * fragment to recompute its constraints; a null result changes nothing.
 */
package com.teldelor.demo.profile.person

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.teldelor.demo.databinding.ExhibitorItemRawBinding

internal class ExhibitorImageVisibility internal constructor(
    private val binding: ExhibitorItemRawBinding,
    private val fragment: PersonProfileFragment
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            binding.imageWrap.isVisible = true
            fragment.updateConstraints()
        }
    }
}
