/*
 * Draws one button per event from the activity's LaunchViewModel and redraws them on each
 * emission. The retry button asks the view model to load again. Choosing an event stores it in
 * AppDelegate with no user. The event's config then decides which login destination is opened.
 */
package com.teldelor.demo.launch.selection

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.LaunchViewModel
import com.teldelor.demo.launch.login.otp.LoginOTPPasswordFragmentArgs
import com.teldelor.demo.models.pojo.EventPojo
import com.teldelor.demo.tools.ColorManager
import com.teldelor.libraries.utils.extension.fromJson
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.launch

/**
 * The app's events as the server lists them; the chosen one becomes the app's event, and its
 * login follows: with a one-time code when the event's config is in OTP mode, else with a password.
 */
class EventSelectionFragment : Fragment(R.layout.fragment_event_selection) {
    /**
     * Scoped to the activity, so the loaded list outlives this fragment's view.
     */
    private val viewModel: LaunchViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = view.findViewById<TextView>(R.id.event_selection_status)
        val list = view.findViewById<LinearLayout>(R.id.event_selection_list)
        val retry = view.findViewById<View>(R.id.event_selection_retry)
        retry.setOnClickListener { viewModel.loadEvents() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it comes
            // back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { result ->
                    val failed = result.status is Resource.Status.Error
                    status.setText(if (failed) R.string.launch_no_connection else R.string.launch_choose_event)
                    retry.isVisible = failed
                    // Cleared before refilling, so repeated emissions do not pile up duplicate
                    // buttons.
                    list.removeAllViews()
                    result.data?.forEach { event -> list.addView(eventButton(event)) }
                }
            }
        }
    }

    private fun eventButton(event: EventPojo) = Button(requireContext()).apply {
        text = title(event)
        setOnClickListener { choose(event) }
    }

    private fun choose(event: EventPojo) = viewLifecycleOwner.lifecycleScope.launch {
        val delegate = AppDelegate.getInstance()
        // The event is stored with a null user, because no one has logged in yet. The OTP check
        // below reads the config after this call.
        delegate.setNewEvent(event, null)
        if (delegate.getConfig()?.isOTPMode() == true) {
            // The event id and the two ColorManager colours are passed as the destination's
            // arguments, the same way LoginActivity starts the OTP login.
            val args = LoginOTPPasswordFragmentArgs("", 0L, null, event.id, ColorManager.textPrimary, ColorManager.color1)
            findNavController().navigate(R.id.launchLoginOTPPasswordFragment, args.toBundle())
        } else {
            findNavController().navigate(R.id.launchLoginRegularFragment)
        }
    }

    companion object {
        /** The event's title in the app's language (the server may send it per language). */
        fun title(event: EventPojo): String {
            val language = AppDelegate.getInstance().locale.language
            // A JSON primitive is used as the plain string. Any other element is handed as JSON
            // text to fromJson with the app's language. A missing title, or a null result, falls
            // back to the id: an event with id 42 and no title shows "42".
            return event.title?.let { if (it.isJsonPrimitive) it.asString else it.toString().fromJson(language) } ?: event.id.toString()
        }
    }
}
