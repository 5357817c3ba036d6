/*
 * Turns one notification record into a sealed container subtype and gives each subtype its own
 * popup menu. The subtype is chosen by which id field of the record is filled, and a factory in
 * the companion object does the choosing. Callers build a container with fromNotificationDb and
 * then read notification or call menu on it.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

sealed class NotificationContainer : NotificationItem {
    abstract val notification: UserNotificationEntity

    companion object {
        const val TAG = "NotificationContainer"

        val accountRelations = listOf(0, 1, 2, 31)
        val meetingStatusRelations = listOf(10)
        val meetingRelations = listOf(7, 8, 9, 11, 12, 13, 14, 18, 21, 22, 24, 30, 34, 35, 36, 37, 38, 10001)
        val sessionRelations = listOf(3, 4, 5, 6, 19, 23, 26, 27, 29, 32, 33, 41, 43, 44, 45)
        val snSessionRelation = listOf(48, 49, 50, 51, 52, 56, 47)
        val chatRelations = listOf(16, 20)
        val adminRelations = listOf(15)

        /**
         * Checks the fields in a fixed order and returns on the first match, so the order decides
         * the result. A record with both meetingStatusId and sessionId becomes
         * NotificationSuggest. An actionUrl that is null or empty is skipped and falls through to
         * the accountId check. A record with none of these fields set becomes NotificationNone.
         */
        fun fromNotificationDb(item: NotificationDbModel): NotificationContainer {
            return when {
                item.meetingStatusId != null -> {
                    NotificationSuggest(item)
                }
                item.meetingInfo != null -> {
                    NotificationMeeting(item)
                }
                item.sessionId != null -> {
                    NotificationSession(item)
                }
                // Shares NotificationSession with sessionId, but this branch runs only when
                // sessionId is null.
                item.snSessionId != null -> {
                    NotificationSession(item)
                }
                item.chatId != null -> {
                    NotificationChat(item)
                }
                !item.actionUrl.isNullOrEmpty() -> {
                    NotificationAdmin(item)
                }
                item.accountId != null -> {
                    NotificationAccount(item)
                }
                else -> {
                    NotificationNone(item)
                }
            }
        }
    }

    /**
     * Each subtype builds its own list of items, keyed by R.id menu ids.
     */
    abstract fun menu(): List<PopupListItem>
}
