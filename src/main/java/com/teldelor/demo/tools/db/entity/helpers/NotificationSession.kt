package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionEntity
import com.teldelor.demo.tools.db.entity.exhibitorevent.ExhibitoreventEntity
import com.teldelor.demo.tools.db.entity.user.UserSNSEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

/**
 * A notification about a session, exhibitor event, round table or speed-networking session; the one that is stored under its id is set.
 */
data class NotificationSession(
        override val notification: UserNotificationEntity,
        val session: SessionEntity?,
        val exhibitorEvent: ExhibitoreventEntity?,
        val roundTable: RTSessionEntity?,
        val speedNetworking: UserSNSEntity?
) : NotificationContainer() {

    constructor(item: NotificationDbModel) : this(
            notification = item.entity,
            session = item.session,
            exhibitorEvent = item.exhibitorEvent,
            roundTable = item.roundTable,
            speedNetworking = item.speedNetworking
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
