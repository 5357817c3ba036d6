package com.teldelor.demo.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.ColorsConfig
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/** A fragment on [layout] that takes the event's colours when its view is created and when they change. */
open class BaseColorableFragment(@LayoutRes layout: Int) : Fragment(layout) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From the start of the view on, when the subclass has set its views up.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppDelegate.instance.configLiveData.filterNotNull().collect { updateColors(it.colorsConfig) }
            }
        }
    }

    open fun updateColors(colorsConfig: ColorsConfig) {
    }
}
