/*
 * Observes the config together with the user's account. On each change it redraws the event title
 * and the buttons from MainActivity.menu(). Each button routes through MainActivity.openMenu.
 * Logging out hands control back to AppDelegate's launch flow and closes this activity.
 */
package com.teldelor.demo.main

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.selection.EventSelectionFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The main menu: the event's title and its menu items (rebuilt when the config or the user's
 * account changes); an item opens its screen, and the user can log out, which leads back to the
 * event selection.
 */
class MainMenuFragment : Fragment(R.layout.fragment_main_menu) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val delegate = AppDelegate.getInstance()
        val list = view.findViewById<LinearLayout>(R.id.main_menu_list)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits whenever either source changes, once both have a value. The
                // account value is ignored because it is only a trigger: menu() reads the user
                // from AppDelegate itself.
                delegate.configLiveData.combine(delegate.userAccountState) { config, _ -> config }.collect { config ->
                    view.findViewById<TextView>(R.id.main_menu_title).text = config?.event?.let { EventSelectionFragment.title(it) }
                    // Cleared before refilling, so each emission rebuilds the list instead of
                    // appending to it.
                    list.removeAllViews()
                    MainActivity.menu().forEach { item ->
                        list.addView(Button(requireContext()).apply {
                            text = item.title
                            // An item without a menu type does nothing when pressed.
                            setOnClickListener { MainActivity.openMenu(activity, item, item.menuType ?: return@setOnClickListener, null) }
                        })
                    }
                }
            }
        }
        // The button is disabled so that only one logout starts, and it is never enabled again.
        // The launch activity is chosen and this activity finished only in the logout callback.
        view.findViewById<View>(R.id.main_menu_logout).setOnClickListener {
            it.isEnabled = false
            delegate.userLogOut {
                delegate.chooseEventLaunchActivity()
                activity?.finish()
            }
        }
    }
}
