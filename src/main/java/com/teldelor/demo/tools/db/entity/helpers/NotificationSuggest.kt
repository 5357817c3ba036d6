package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

/**
 * A notification about a meeting's status (a suggested or changed meeting), with that meeting.
 */
data class NotificationSuggest(
        override val notification: UserNotificationEntity,
        val meeting: UserMeetingEntity?
) : NotificationContainer() {

    constructor(item: NotificationDbModel) : this(
            notification = item.entity,
            meeting = item.meetingStatus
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
