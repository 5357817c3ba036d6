/*
 * Handles an activation link: asks the server about the token for the current event and, when the
 * answer carries data, stores a DeepLinkActivation on AppDelegate before reporting back.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.ResponseHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * `activation?token=<token>&type=<type>`: the server's answer for the event's id, the token and the
 * type (POST api/link) becomes the pending activation, whose forced steps the user's profile walks.
 */
internal class ActivationHandler(private val uri: Uri) : LocalLinkFabric() {
    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        val delegate = AppDelegate.instance
        val eventId = delegate.event?.id
        val token = uri.getQueryParameter("token")
        // Without a current event or a token, no request is made; a missing type is sent as an
        // empty string.
        if (eventId == null || token == null) return callback(false, false)
        // A fresh Main scope runs for each link, so the callback and the AppDelegate write happen
        // on the main thread. The second flag is false on every path.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val info = ResponseHandler().handleRequest {
                ApiRequest.apiService.deeplinkActivation(eventId, token, uri.getQueryParameter("type").orEmpty())
            }.data
            info?.let { delegate.activationAction = DeepLinkActivation(eventId, token, it) }
            callback(info != null, false)
        }
    }

    companion object {
        const val TAG = "ActivationHandler"
    }
}
