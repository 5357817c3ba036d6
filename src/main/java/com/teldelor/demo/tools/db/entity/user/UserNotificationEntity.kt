package com.teldelor.demo.tools.db.entity.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.teldelor.demo.notification.NotificationActionType
import com.teldelor.demo.notification.model.PushNotificationModel
import java.time.ZonedDateTime

/**
 * A notification the user received (push or synchronization); [typeId] says what it is about and
 * [info] holds the id of that object (meeting, session, account, chat).
 */
@Entity(tableName = UserNotificationEntity.TABLE)
data class UserNotificationEntity(
    @PrimaryKey val id: Int,
    val owner: Long?,
    val creator: Long?,
    val text: String?,
    @ColumnInfo(name = "type_id") val typeId: String?,
    @ColumnInfo(name = "readed") val isRead: Boolean,
    val time: ZonedDateTime?,
    val info: String?,
    val uuid: String?,
    val title: String?,
    val actionType: NotificationActionType?,
    val vars: Map<String, String>?,
    @ColumnInfo(name = "action_url") val actionUrl: String?,
    val action: String?
) {
    /** A push received now, unread; its receiver is the owner. */
    @Ignore
    constructor(model: PushNotificationModel) : this(
        model.id, model.receiver, null, model.body, null, false, ZonedDateTime.now(), model.info, model.uuid,
        model.title, model.actionType, null, model.actionUrl, null
    )

    /** Marks one notification (by [id]) read or unread. */
    data class UserNotificationReadedUpdate(
        val id: Int,
        @ColumnInfo(name = "readed") val isRead: Boolean
    )

    companion object {
        const val TABLE = "user_notification"
    }
}
