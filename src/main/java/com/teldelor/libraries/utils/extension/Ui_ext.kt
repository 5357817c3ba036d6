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

/** The number with [digits] decimals. */
fun Double.format(digits: Int): String = String.format(Locale.getDefault(), "%.${digits}f", this)

fun Fragment.showSnackMessage(message: String) {
    view?.let { Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show() }
}

/** Opens the address in an app that shows it (a new task when [newTask]); false when no app can. */
fun Uri.openInBrowser(context: Context, newTask: Boolean = false): Boolean = try {
    context.startActivity(Intent(Intent.ACTION_VIEW, this).apply { if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    true
} catch (e: ActivityNotFoundException) {
    false
}

/** Sets the drawable [res] as background, tinted with [color]. */
fun View.setBackgroundWithColor(context: Context, @DrawableRes res: Int, color: Int) {
    background = ContextCompat.getDrawable(context, res)?.mutate()?.apply { setTint(color) }
}

/** Puts the drawable [res], tinted with [color], at the start of the text. */
fun TextView.setVectorDrawableWithColorSaturation(context: Context, @DrawableRes res: Int, color: Int) {
    val drawable = ContextCompat.getDrawable(context, res)?.mutate()?.apply { setTint(color) }
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}
