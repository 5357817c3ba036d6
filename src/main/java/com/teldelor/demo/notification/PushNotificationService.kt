/*
 * Receives Firebase Cloud Messaging callbacks. Messages with a data payload are parsed into a
 * PushNotificationModel and displayed through FCMHandler. New registration tokens are forwarded to
 * AppDelegate. Each message starts its own coroutine: it prepares the app delegate, parses on the
 * IO dispatcher, then shows the notification on the main thread.
 */
package com.teldelor.demo.notification

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.Crashlytics
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.notification.model.PushNotificationModel
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InvalidObjectException

class PushNotificationService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "PushNotificationService"
    }

    // Placeholder for long-running work; currently does nothing.
    private fun scheduleJob() {
    }

    private fun handleNow(data: Map<String, String>) {
        // Held weakly, so pushContext can be null once the coroutine reaches the display step.
        val pushContext by weak(applicationContext)
        // A new scope is created per message. It is not tied to the service's lifecycle, so the
        // work continues after onMessageReceived returns.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val epApp = EPApplication.epApp
            epApp.prepareAppDelegate()

            // Every handled payload is logged to Crashlytics as a non-fatal exception that
            // contains the raw data map.
            Crashlytics.recordException(InvalidObjectException("push data: $data"))

            // Parsing runs off the main thread, and the result returns to Main before display.
            val model = withContext(Dispatchers.IO){
                PushNotificationModel.fromMap(data)
            }
            // A payload that fromMap cannot turn into a model is dropped without notice.
            if (model != null) {
                Log.d(TAG, "handleNow: model: $model")
                pushContext?.also {
                    FCMHandler.showFromPush(model, it)
                }
            }
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Logs the whole message, including its data and notification body, at debug level.
        Log.d(TAG, """
            onMessageReceived
            ${remoteMessage},
            from: ${remoteMessage.from},
            messageId: ${remoteMessage.messageId}
            messageType: ${remoteMessage.messageType}
            rawData: ${remoteMessage.rawData}
            data: ${remoteMessage.data}
            notification: ${remoteMessage.notification}
            body: ${remoteMessage.notification?.body}
        """.trimIndent())

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // Messages with an empty data map are ignored entirely. A notification-only message
            // never reaches handleNow.
            remoteMessage.data.let {
                handleNow(it)
            }

            scheduleJob()
        }
    }

    /**
     * Called when the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")

        // The refreshed token goes straight to AppDelegate, which sends it on.
        AppDelegate.instance.sendPushToken(token)
    }
}
