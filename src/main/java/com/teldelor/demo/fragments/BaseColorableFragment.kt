package com.teldelor.demo.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.ColorsConfig
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A fragment of [layout] that takes the event's colours ([updateColors]) once its view is made
 * and each time the configuration changes.
 */
open class BaseColorableFragment(@LayoutRes layout: Int) : Fragment(layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppDelegate.instance.configLiveData
                    .onEach { updateColors(it?.colorsConfig ?: ColorsConfig()) }
                    .launchIn(this)
            }
        }
    }

    open fun updateColors(colorsConfig: ColorsConfig) {}
}
