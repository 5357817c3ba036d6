package com.teldelor.demo.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.ColorsConfig

/** A fragment of [layout] that takes the event's colours once its view is created. */
abstract class BaseColorableFragment(@LayoutRes layout: Int) : Fragment(layout) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateColors(AppDelegate.getInstance().config?.colorsConfig ?: ColorsConfig())
    }

    open fun updateColors(colorsConfig: ColorsConfig) {}
}
