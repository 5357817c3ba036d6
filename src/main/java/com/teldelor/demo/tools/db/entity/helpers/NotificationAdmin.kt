package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

/**
 * A message from the organizers with a link ([actionUrl]).
 */
data class NotificationAdmin(
        override val notification: UserNotificationEntity,
        val actionUrl: String?
) : NotificationContainer() {

    constructor(item: NotificationDbModel) : this(
            notification = item.entity,
            actionUrl = item.actionUrl
    )

    /**
     * "Mark as read" while the notification is unread, then "Delete".
     */
    override fun menu(): List<PopupListItem> = ArrayList<PopupListItem>().apply {
        if (!notification.isRead) {
            add(PopupListItem(R.id.notification_menu_mark_as_read, R.string.notification_menu_mark_as_read, null, null, 1))
        }
        add(PopupListItem(R.id.notification_menu_delete, R.string.notification_menu_delete, null, null, 1, enabled = true))
    }
}
