/*
 * Declares the notification operations the app needs. These are showing one notification for an
 * action type, cancelling a chat message's notification, clearing one notification by id or
 * clearing all of them, creating and checking notification channels, and turning push delivery off
 * and on.
 */
package com.teldelor.demo.notification

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

/** Showing and clearing the app's system notifications, and switching push on and off. */
interface FCMHandlerInterface {
    fun showFromTaskStack(
        context: Context,
        notificationId: Int,
        uuid: String?,
        actionType: NotificationActionType,
        title: String?,
        body: String?,
        @DrawableRes icon: Int,
        parentIntent: Intent,
    )

    fun cancelMessageNotification(context: Context, message: UserChatMessageEntity)
    fun clearNotification(context: Context, id: Int)
    fun clearAllNotifications(context: Context)
    fun createNotificationChannel(
        context: Context,
        importance: Int,
        showBadge: Boolean,
        name: String,
        channelId: String,
        description: String,
    )

    /**
     * channelId names a channel in the same form that createNotificationChannel takes it.
     */
    fun checkNotificationEnabled(context: Context, channelId: String): Boolean
    fun disableFCM()
    fun enableFCM()
}
