package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.tools.db.pojo.InVisualPojo
import kotlinx.coroutines.flow.Flow

/**
 * [DbRepository] on the app's Room database.
 */
class DbRepositoryRoom(private val db: AppDatabase) : DbRepository {
    override fun userAccountFlow(id: Long): Flow<UserAccount?> = db.accountDAO().userAccountFlow(id)

    override suspend fun userAccount(id: Long): UserAccount? = db.accountDAO().userAccount(id)

    override suspend fun updateNotificationAllRead(id: Int) = db.userNotificationDAO().updateAllRead(id)

    override suspend fun updateNotificationRead(uuid: String) = db.userNotificationDAO().updateRead(uuid)

    override suspend fun updateNotificationRead(id: Int) =
        db.userNotificationDAO().updateRead(UserNotificationEntity.UserNotificationReadedUpdate(id, true))

    override fun scannedAccountIdsFlow(eventId: Long, accountId: Long): Flow<List<Long>> =
        db.scanStoreDAO().scannedAccountIds(eventId, accountId)

    override suspend fun updateInVisual(stands: List<InVisualPojo.Stand>) = db.inVisualDAO().replace(stands)
}
