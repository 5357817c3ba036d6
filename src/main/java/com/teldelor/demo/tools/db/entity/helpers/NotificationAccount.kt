package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

/**
 * A notification about a person (e.g. added as a contact), with the account and whether it is one of the user's connections.
 */
data class NotificationAccount(
        override val notification: UserNotificationEntity,
        val account: AccountEntity?,
        val isConnection: Boolean
) : NotificationContainer() {

    constructor(item: NotificationDbModel) : this(
            notification = item.entity,
            account = item.account,
            isConnection = item.accountConnection != null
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
