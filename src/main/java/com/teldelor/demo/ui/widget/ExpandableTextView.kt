package com.teldelor.demo.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.teldelor.demo.ui.views.DefiniteTextView

/**
 * A text shown on [collapsedLines] lines until [toggle] expands it to its full length.
 */
open class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DefiniteTextView(context, attrs) {

    private val collapsedLines = 3

    var isExpanded: Boolean = false
        private set

    init {
        maxLines = collapsedLines
    }

    fun toggle() {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedLines
    }

    /** Once laid out, tells [callback] whether the whole text already fits the collapsed lines. */
    fun checkExpandable(callback: (fits: Boolean) -> Unit) {
        post { callback((layout?.lineCount ?: 0) <= collapsedLines) }
    }
}
