package com.teldelor.demo.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The expandable text of the about blocks. */
class ExpandableTextViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExpandableTextView(context, attrs)
