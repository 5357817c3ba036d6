/*
 * Serves as the fallback container for records that match no id field, and holds only the
 * notification.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationNone(
        override val notification: UserNotificationEntity
) : NotificationContainer() {

    constructor(item: NotificationDbModel) : this(
            notification = item.entity
    )

    /**
     * Always returns the single mark-as-read item, even for a read notification, and passes 0
     * where NotificationMeeting passes 1.
     */
    override fun menu(): List<PopupListItem> = listOf(
            PopupListItem(R.id.notification_menu_mark_as_read, R.string.notification_menu_mark_as_read, null, null, 0, enabled = true)
    )
}
