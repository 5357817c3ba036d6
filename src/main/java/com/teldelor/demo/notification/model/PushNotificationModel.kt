package com.teldelor.demo.notification.model

import com.teldelor.demo.notification.NotificationActionType
import com.google.gson.annotations.SerializedName

/**
 * A push message's data: the notification ([NotificationShowInterface]), the object it carries
 * for the database ([sync], JSON), and for system messages the link to open and the statistics id.
 */
data class PushNotificationModel(
    override val id: Int,
    override val uuid: String?,
    override val title: String?,
    override val body: String?,
    override val info: String?,
    override val receiver: Long?,
    override val actionType: NotificationActionType,
    val sync: String?,
    val actionUrl: String?,
    val statListId: Int?,
) : NotificationShowInterface {
    companion object {
        /**
         * Reads a push's data map. The type may come under its API name ("appointment") or its
         * constant name ("Meeting"); an unknown one is Unknown. Null without an id or uuid; without
         * an id, the uuid's hash code is the key (as for chat notifications), so each keeps its own.
         */
        fun fromMap(data: Map<String, String>): PushNotificationModel? {
            val id = data["id"]?.toIntOrNull()
            val uuid = data["uuid"]?.takeIf { it.isNotEmpty() }
            if (id == null && uuid == null) return null
            return PushNotificationModel(
                id = id ?: uuid.hashCode(),
                uuid = uuid,
                title = data["title"],
                body = data["body"] ?: data["text"],
                info = data["info"],
                receiver = data["receiver"]?.toLongOrNull(),
                actionType = actionType(data["actionType"] ?: data["type"]),
                sync = data["sync"],
                actionUrl = data["action_url"] ?: data["actionUrl"],
                statListId = (data["stat_list_id"] ?: data["statListId"])?.toIntOrNull(),
            )
        }

        private fun actionType(value: String?): NotificationActionType =
            NotificationActionType.entries.firstOrNull { type ->
                NotificationActionType::class.java.getField(type.name).getAnnotation(SerializedName::class.java)?.value == value
            } ?: NotificationActionType.fromString(value)
    }
}
