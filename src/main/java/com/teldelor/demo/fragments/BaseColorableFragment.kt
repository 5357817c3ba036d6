package com.teldelor.demo.fragments

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.ColorsConfig

/** A screen in the event's colours: they are applied each time it comes to the front. */
open class BaseColorableFragment : Fragment {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    override fun onResume() {
        super.onResume()
        updateColors()
    }

    /** Applies the event's colours; the default hands them to [updateColors] with the palette. */
    open fun updateColors() {
        updateColors(AppDelegate.getInstance().getConfig()?.colorsConfig ?: ColorsConfig())
    }

    open fun updateColors(colorsConfig: ColorsConfig) {}
}
