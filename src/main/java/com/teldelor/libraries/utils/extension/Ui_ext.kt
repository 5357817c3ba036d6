package com.teldelor.libraries.utils.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

/** A readable text colour on [color]: white on dark colours, black on light ones. */
fun getFrontColor(color: Int): Int =
    if (ColorUtils.calculateLuminance(color) < 0.5) android.graphics.Color.WHITE else android.graphics.Color.BLACK

@JvmName("frontColorOf")
fun Int.getFrontColor(): Int = getFrontColor(this)

/** This many dp in pixels, unrounded. */
fun Int.getDpToPxFloat(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), android.content.res.Resources.getSystem().displayMetrics)

fun Fragment.showSnackMessage(message: String) {
    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
}

/** Sets the drawable [res] as background, tinted with [color]. */
fun View.setBackgroundWithColor(context: Context, @DrawableRes res: Int, color: Int) {
    background = ContextCompat.getDrawable(context, res)?.mutate()?.apply { setTint(color) }
}
