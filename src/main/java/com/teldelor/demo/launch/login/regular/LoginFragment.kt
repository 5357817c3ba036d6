/*
 * Shows the chosen event's title and sends the typed e-mail and password through the shared login.
 * On success that login moves to the download screen.
 */
package com.teldelor.demo.launch.login.regular

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.login.login
import com.teldelor.demo.launch.selection.EventSelectionFragment
import com.teldelor.demo.tools.request.ApiRequest
import kotlinx.coroutines.launch

/** The login of the chosen event with the account's e-mail and password. */
class LoginFragment : Fragment(R.layout.fragment_launch_login) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val event = AppDelegate.getInstance().getEvent()
        // With no chosen event, the title is formatted with an empty name.
        view.findViewById<TextView>(R.id.login_title).text = getString(R.string.launch_login_title, event?.let { EventSelectionFragment.title(it) } ?: "")
        val email = view.findViewById<EditText>(R.id.login_email)
        val password = view.findViewById<EditText>(R.id.login_password)
        val error = view.findViewById<TextView>(R.id.login_error)
        // The button stays disabled while a request runs, so one press sends one login. It is
        // enabled again when login returns, whether it failed, found no event or navigated.
        view.findViewById<View>(R.id.login_button).setOnClickListener { button ->
            button.isEnabled = false
            error.text = ""
            viewLifecycleOwner.lifecycleScope.launch {
                // The e-mail is trimmed, but the password is sent exactly as typed.
                login(error, LoginFragmentDirections.actionLaunchLoginRegularFragmentToLaunchDownloadFragment()) { eventId, language ->
                    ApiRequest.apiSimple.login(email.text.toString().trim(), password.text.toString(), eventId, language)
                }
                button.isEnabled = true
            }
        }
    }
}
