package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity

/**
 * The stored notifications, as the push handler reads and writes them.
 */
class DbNotificationRepository(private val db: AppDatabase) {
    fun notificationById(id: Int): UserNotificationEntity? = db.userNotificationDAO().get(id)

    fun notificationByUUID(uuid: String): UserNotificationEntity? = db.userNotificationDAO().get(uuid)

    fun insert(entity: UserNotificationEntity) = db.userNotificationDAO().insert(entity)
}
