package com.teldelor.libraries.utils.extension

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** This view's top in [ancestor]'s coordinates (the sum of the tops up to it). */
fun View.getTopIn(ancestor: View): Int =
    generateSequence(this) { (it.parent as? View)?.takeIf { p -> it !== ancestor && p !== ancestor } }
        .sumOf { it.top }

/** These dp in pixels. */
fun Int.getDpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density

/** Gives the view the background [drawableRes] tinted [color]. */
fun View.setBackgroundWithColor(context: Context, @DrawableRes drawableRes: Int, color: Int) {
    background = ContextCompat.getDrawable(context, drawableRes)?.mutate()?.apply { setTint(color) }
}

/** This value when it differs from [other], else null (nothing changed). */
fun String.checkEqual(other: String?): String? = takeIf { it != other.orEmpty() }
