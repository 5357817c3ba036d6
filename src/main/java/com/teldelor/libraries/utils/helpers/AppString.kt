package com.teldelor.libraries.utils.helpers

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** A text to show: a plurals entry, a string resource with arguments, or a plain text. */
sealed class AppString {
    class Quantity(@PluralsRes val resId: Int, @StringRes val quantityResId: Int?, val quantity: Int) : AppString()
    class Resources(@StringRes val resId: Int, vararg val arguments: Any) : AppString()
    class Text(val value: CharSequence) : AppString()
}
