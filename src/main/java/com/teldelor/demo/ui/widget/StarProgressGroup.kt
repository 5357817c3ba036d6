/*
 * Wraps a star button and an indeterminate progress ring in one frame. The ring is added in init,
 * before any inflated children, so it is the first child and is drawn beneath the button.
 * changeState switches the button's selected and enabled states and shows the ring. setColors
 * tints both through state lists keyed on the selected state.
 */
package com.teldelor.demo.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.children

/**
 * A favourite or schedule button ([starButton], the child the layout gives it) with a progress
 * ring shown while a change is on its way.
 */
class StarProgressGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Hidden until changeState reports a change in progress.
     */
    private val progress = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    /**
     * Looked up again on each access: it is the first child that is not the ring, or null when
     * there is none.
     */
    val starButton: View?
        get() = children.firstOrNull { it !== progress }

    init {
        addView(progress, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun changeState(isFav: Boolean?, isInProgress: Boolean?) {
        starButton?.apply {
            // A null isFav counts as not selected, and a null isInProgress leaves the button
            // enabled.
            isSelected = isFav == true
            isEnabled = isInProgress != true
        }
        progress.visibility = if (isInProgress == true) View.VISIBLE else View.GONE
    }

    fun setColors(
        normalColor: Int,
        selectedColorPrimary: Int,
        selectedColorSecondary: Int,
        progressPrimaryColor: Int,
        progressSecondaryColor: Int = progressPrimaryColor,
        progressTransparentColor: Int = progressSecondaryColor
    ) {
        // Order matters: the selected state is checked first, and the empty set matches any other
        // state.
        val selected = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        // The icon tint is applied only when the button is an ImageView.
        val starColors = ColorStateList(selected, intArrayOf(selectedColorPrimary, normalColor))
        // An unselected button takes progressTransparentColor. By default that equals
        // progressSecondaryColor, which in turn defaults to progressPrimaryColor.
        starButton?.backgroundTintList = ColorStateList(selected, intArrayOf(selectedColorSecondary, progressTransparentColor))
        progress.indeterminateTintList = ColorStateList.valueOf(progressPrimaryColor)
        progress.progressBackgroundTintList = ColorStateList.valueOf(progressSecondaryColor)
        (starButton as? ImageView)?.imageTintList = starColors
    }
}
