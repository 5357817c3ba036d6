package com.teldelor.demo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The overlay laid over a list screen while its menu is open. */
class MenuOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
