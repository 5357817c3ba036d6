package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import com.teldelor.demo.app.AppDelegate

/** A text view whose text is a glyph of the material icon font. */
open class MaterialIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DefiniteTextView(context, attrs) {

    init {
        typeface = AppDelegate.instance.getMaterialTypeface()
    }
}
