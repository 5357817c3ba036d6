package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/** The app's button, the type of the expand buttons of the bindings. */
open class DefiniteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs)
