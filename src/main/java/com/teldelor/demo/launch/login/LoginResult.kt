/*
 * Holds the login step shared by the password and one-time-code screens. Each screen passes only
 * its own request. ResponseHandler turns the call into a Resource, and this function either writes
 * a refusal into the error view or stores the user and navigates on.
 */
package com.teldelor.demo.launch.login

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.User
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler
import retrofit2.HttpException

/**
 * Runs a login request of the chosen event. Accepted, the user becomes the event's logged user and
 * [next] follows; refused, [error] shows the server's refusal and the screen stays.
 */
suspend fun Fragment.login(error: TextView, next: NavDirections, request: suspend (eventId: Long, language: String) -> User.UserJson) {
    val delegate = AppDelegate.getInstance()
    // With no chosen event it returns at once and leaves the error text unchanged.
    val event = delegate.getEvent() ?: return
    val result = ResponseHandler().handleRequest { request(event.id, delegate.locale.language) }
    val status = result.status
    // A success status without data is treated as a failure too.
    if (status is Resource.Status.Error || result.data == null) {
        val exception = (status as? Resource.Status.Error)?.error?.exception
        // The server's refusal is read from the HTTP error body as an ApiResponse message. If the
        // body does not parse, runCatching yields null, and the text falls back to the exception
        // message, then to an empty string.
        val refusal = (exception as? HttpException)?.response()?.errorBody()?.string()
            ?.let { runCatching { Gson().fromJson(it, ApiResponse::class.java)?.message }.getOrNull() }
        error.text = getString(R.string.launch_login_failed, refusal ?: exception?.message ?: "")
        return
    }
    // The user is built for event.id and then set as the event's user, before navigating.
    val user = User(result.data, delegate.cryptAEAD, event.id)
    delegate.setNewEvent(event, user)
    delegate.userLogged(user, event.id)
    findNavController().navigate(next)
}
