package com.teldelor.demo.notification.model

import com.teldelor.demo.notification.NotificationActionType

/** What a notification shows, and what it points at ([info]: a meeting, person or session id, or a message). */
interface NotificationShowInterface {
    val id: Int
    val uuid: String?
    val title: String?
    val body: String?
    val info: String?
    val receiver: Long?
    val actionType: NotificationActionType?
}
