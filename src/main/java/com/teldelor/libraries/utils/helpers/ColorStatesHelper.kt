package com.teldelor.libraries.utils.helpers

import android.content.res.ColorStateList

/** Colour state lists of a view's enabled and disabled states. */
sealed class ColorStatesHelper {
    abstract val colorStateList: ColorStateList

    /** [disabled] while the view is disabled, else [enabled]. */
    class Simple(private val disabled: Int, private val enabled: Int) : ColorStatesHelper() {
        override val colorStateList: ColorStateList
            get() = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()), intArrayOf(disabled, enabled))
    }
}
