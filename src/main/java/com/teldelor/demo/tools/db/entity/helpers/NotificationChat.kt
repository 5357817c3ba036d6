/*
 * Pairs a user notification with the chat card it is about and builds the popup menu for it. The
 * chat is nullable, so code that shows this item has to handle a notification whose chat card is
 * absent.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

/**
 * A notification about a chat, with its chat card.
 */
data class NotificationChat(
        override val notification: UserNotificationEntity,
        val chat: UserChatCardEntity?
) : NotificationContainer() {

    /**
     * Copies the notification row and its chat straight from the joined database model; chat stays
     * null when the model carries no card.
     */
    constructor(item: NotificationDbModel) : this(
            notification = item.entity,
            chat = item.chat
    )

    /**
     * "Mark as read" while the notification is unread, then "Delete".
     */
    override fun menu(): List<PopupListItem> = ArrayList<PopupListItem>().apply {
        // A notification that is already read gets a one-item menu, holding only Delete.
        if (!notification.isRead) {
            add(PopupListItem(R.id.notification_menu_mark_as_read, R.string.notification_menu_mark_as_read, null, null, 1))
        }
        add(PopupListItem(R.id.notification_menu_delete, R.string.notification_menu_delete, null, null, 1, enabled = true))
    }
}
