/*
 * Room reads and writes the user_notification table. Lookups by id or uuid return null when
 * nothing matches, and each Flow query emits again whenever the table changes. notifications
 * spreads the single info column into one column per kind of notification, picked by the type_id
 * lists the caller passes, and notificationCard sums up one actionType. The update methods set
 * readed to 1, and the delete methods drop rows by id or uuid.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAO
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import kotlinx.coroutines.flow.Flow

/**
 * The user's notifications: stored, read back, marked read and deleted, and the live list with
 * the object each one is about.
 */
@Dao
abstract class UserNotificationDAO : BaseDAO<UserNotificationEntity>() {
    @Query("SELECT * FROM user_notification WHERE id=:id")
    abstract fun get(id: Int): UserNotificationEntity?

    @Query("SELECT * FROM user_notification WHERE id=:id")
    abstract fun getSuspend(id: Int): UserNotificationEntity?

    @Query("SELECT * FROM user_notification WHERE uuid=:uuid")
    abstract fun get(uuid: String): UserNotificationEntity?

    @Query("SELECT * FROM user_notification")
    abstract fun getAll(): Flow<List<UserNotificationEntity>>

    @Query("SELECT * FROM user_notification WHERE actionType=:actionType")
    abstract fun getByType(actionType: String): Flow<List<UserNotificationEntity>>

    /**
     * GROUP BY actionType gives one row or none, so the Flow emits null when no row has that
     * actionType. Any readed other than 1 counts as unread: rows with readed 1, 0, 0 give
     * unreadedCount 2. Because there is a single MAX aggregate, SQLite takes text and time from
     * the newest row.
     */
    @Query("SELECT text,time,SUM(CASE readed WHEN 1 THEN 0 ELSE 1 END ) AS `unreadedCount`,MAX(time) AS `maxTime` FROM user_notification WHERE actionType=:actionType GROUP BY actionType")
    abstract fun notificationCard(actionType: String): Flow<ChatNotificationCard?>

    /**
     * Every row comes back. A kind column holds info (actionUrl holds action_url) only when
     * type_id is in that kind's list, else NULL, and a type id that appears in two lists fills
     * both columns.
     */
    @Transaction
    @Query(
        """
        SELECT *,
        	(CASE WHEN type_id IN (:accountNotificationTypeId) THEN info ELSE NULL END) AS accountId,
	        (CASE WHEN type_id IN (:meetingStatusNotificationTypeId) THEN info ELSE NULL END) AS meetingStatusId,
	        (CASE WHEN type_id IN (:meetingNotificationTypeId) THEN info ELSE NULL END) AS meetingInfo,
	        (CASE WHEN type_id IN (:sessionNotificationTypeId) THEN info ELSE NULL END) AS sessionId,
	        (CASE WHEN type_id IN (:chatNotificationTypeId) THEN info ELSE NULL END) AS chatId,
	        (CASE WHEN type_id IN (:socialLinkNotificationTypeId) THEN action_url ELSE NULL END) AS actionUrl,
            (CASE WHEN type_id IN (:snSessionNotificationTypeId) THEN info ELSE NULL END) AS snSessionId
        FROM user_notification
        """
    )
    abstract fun notifications(
        accountNotificationTypeId: List<Int>,
        meetingStatusNotificationTypeId: List<Int>,
        meetingNotificationTypeId: List<Int>,
        sessionNotificationTypeId: List<Int>,
        chatNotificationTypeId: List<Int>,
        socialLinkNotificationTypeId: List<Int>,
        snSessionNotificationTypeId: List<Int>
    ): Flow<List<NotificationDbModel>>

    @Query("SELECT COUNT(id) FROM user_notification WHERE readed=0")
    abstract fun unreadNotificationsCount(): Flow<Int>

    /**
     * Marks every row whose id is at most lastID: with 40, ids 1 to 40 are marked, already-read
     * ones included, and later rows stay unread.
     */
    @Query("UPDATE user_notification SET readed=1 WHERE id<=:lastID")
    abstract fun updateAllRead(lastID: Int)

    @Query("UPDATE user_notification SET readed=1 WHERE uuid=:uuid")
    abstract fun updateRead(uuid: String)

    @Update(entity = UserNotificationEntity::class)
    abstract fun updateRead(entity: UserNotificationEntity.UserNotificationReadedUpdate)

    @Query("DELETE FROM user_notification WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM user_notification WHERE uuid=:uuid")
    abstract fun deleteByUUID(uuid: String)
}
