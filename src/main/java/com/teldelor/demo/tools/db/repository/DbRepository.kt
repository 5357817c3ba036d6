package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.pojo.InVisualPojo
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlinx.coroutines.flow.Flow

/**
 * What the app reads from and writes into the event's database outside the lists.
 */
interface DbRepository {
    /** The account [id] with its exhibitor, again after each change. */
    fun userAccountFlow(id: Long): Flow<UserAccount?>

    suspend fun userAccount(id: Long): UserAccount?

    /** Marks the notifications up to [id] read. */
    suspend fun updateNotificationAllRead(id: Int)

    suspend fun updateNotificationRead(uuid: String)

    /** The accounts [accountId] scanned at [eventId], again after each change. */
    fun scannedAccountIdsFlow(eventId: Long, accountId: Long): Flow<List<Long>>

    /** The floor plan's stand links become [stands]. */
    suspend fun updateInVisual(stands: List<InVisualPojo.Stand>)

    /** The session of [id], or null when there is none. */
    suspend fun sessionById(id: Long): SessionDbModel?

    /** The session whose uid is [uid] (a hybrid-session link), or null when there is none. */
    suspend fun sessionByUId(uid: String): SessionDbModel?
}
