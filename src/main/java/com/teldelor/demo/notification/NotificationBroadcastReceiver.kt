/*
 * Handles the broadcast sent when a notification is dismissed and marks that notification as read.
 * onDismissNotification builds a PendingIntent whose extras carry the notification id and an
 * optional uuid. onReceive recognises the action prefix, then hands the values to the application
 * context's MarkNotificationInterface. goAsync keeps the broadcast alive until that call reports
 * back.
 */
package com.teldelor.demo.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.teldelor.demo.synchronization.MarkNotificationInterface
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getStringOptional

class NotificationBroadcastReceiver: BroadcastReceiver() {
    companion object {
        private val TAG = NotificationBroadcastReceiver::class.java.simpleName

        private val NOTIFICATION_UUID = "$TAG.uuid"
        private val NOTIFICATION_ID = "$TAG.notification"

        // Create a PendingIntent that marks notification as read.
        fun onDismissNotification(context: Context, id: Int, uuid: String? = null): PendingIntent = Intent(context, NotificationBroadcastReceiver::class.java).apply {
            // The timestamp suffix makes every Intent distinct. With request code 0 and
            // FLAG_UPDATE_CURRENT, identical intents would otherwise share one PendingIntent and
            // overwrite each other's extras.
            action = "com.teldelor.mobileteam.app1.NOTIFICATION_DISMISSED${System.currentTimeMillis()}"
            putExtra(NOTIFICATION_ID, id)
            putExtra(NOTIFICATION_UUID, uuid)
        }.let {
            PendingIntent.getBroadcast(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when {
            // A prefix match is needed because each action ends with its own timestamp.
            intent.action?.startsWith("com.teldelor.mobileteam.app1.NOTIFICATION_DISMISSED") == true -> {
                // A broadcast without a notification id does nothing.
                intent.getIntOptional(NOTIFICATION_ID)?.let { notificationId ->
                    val uuid = intent.getStringOptional(NOTIFICATION_UUID)
                    // The receiver stays alive past onReceive until the completion callback calls
                    // finish.
                    val pendingResult = goAsync()
                    (context.applicationContext as? MarkNotificationInterface)?.markNotificationRead(notificationId, uuid) {
                        pendingResult.finish()
                    }
                }
            }
        }
    }
}
