/*
 * A fragment that applies the event's colours while its view is started. Each config emission
 * first calls updateColors with the config's colours, or with a default ColorsConfig when the
 * config or its colours are null, and then calls the no-argument updateColors.
 */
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
import kotlinx.coroutines.launch

/** A screen that takes the event's colours: they are applied when its view shows and again whenever the config changes. */
abstract class BaseColorableFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts when it starts again, so the
            // colours are applied again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppDelegate.instance.configLiveData.collect { config ->
                    updateColors(config?.colorsConfig ?: ColorsConfig())
                    updateColors()
                }
            }
        }
    }

    /**
     * Both hooks do nothing unless a subclass overrides them.
     */
    open fun updateColors() {}

    open fun updateColors(colorsConfig: ColorsConfig) {}
}
