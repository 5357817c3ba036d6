/*
 * Places seat views on a circle. setViews adds each view centred, and onLayout then moves each one
 * out from the centre by translation.
 */
package com.teldelor.demo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** A round table: the views of its seats on a circle around its middle, the first at the top. */
class RoundTableGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun setViews(views: List<View>) {
        removeAllViews()
        // Keeps each view's own width and height (wrap_content when it has none) but forces centre
        // gravity, because the circle offsets are measured from the centre.
        views.forEach { addView(it, LayoutParams(it.layoutParams?.width ?: LayoutParams.WRAP_CONTENT, it.layoutParams?.height ?: LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Half the smaller side less half the widest child, so the widest seat still fits inside
        // the group.
        val radius = min(width, height) / 2f - (children().maxOfOrNull { it.width } ?: 0) / 2f
        children().forEachIndexed { i, view ->
            val angle = 2 * Math.PI * i / childCount - Math.PI / 2
            view.translationX = (radius * cos(angle)).toFloat()
            view.translationY = (radius * sin(angle)).toFloat()
        }
    }

    private fun children() = (0 until childCount).map { getChildAt(it) }
}
