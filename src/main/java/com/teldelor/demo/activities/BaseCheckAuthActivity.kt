package com.teldelor.demo.activities

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.app.AppDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A screen for a logged-in user: it closes when there is no user, and takes the event's colours
 * ([updateColors]) when it starts and each time they change.
 */
open class BaseCheckAuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppDelegate.instance.colorTimeSignature.onEach { updateColors() }.launchIn(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppDelegate.instance.user == null) finish()
    }

    open fun updateColors() {}
}
