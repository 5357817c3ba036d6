/*
 * Holds a notification whose record had a non-null meetingInfo, along with its meeting entity,
 * which can still be null. Its menu depends on the read state.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationMeeting(
        override val notification: UserNotificationEntity,
        val meeting: UserMeetingEntity?
) : NotificationContainer() {

    constructor(item: NotificationDbModel) : this(
            notification = item.entity,
            meeting = item.meeting
    )

    /**
     * An unread notification gives two items, mark-as-read then delete; a read one gives only
     * delete. Both items pass 1 as the fifth argument.
     */
    override fun menu(): List<PopupListItem> = ArrayList<PopupListItem>().apply {
        if (!notification.isRead) {
            add(PopupListItem(R.id.notification_menu_mark_as_read, R.string.notification_menu_mark_as_read, null, null, 1))
        }
        add(PopupListItem(R.id.notification_menu_delete, R.string.notification_menu_delete, null, null, 1, enabled = true))
    }
}
