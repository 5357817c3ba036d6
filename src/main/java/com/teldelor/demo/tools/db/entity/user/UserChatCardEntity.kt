/*
 * Room entity for one chat in the user's chat list, keyed by a string id. Fields marked with
 * ColumnInfo map to snake_case columns, while the others use their property names as column names.
 */
package com.teldelor.demo.tools.db.entity.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.teldelor.demo.tools.db.pojo.ChatCardType
import java.time.ZonedDateTime

/**
 * A chat (one correspondent or a group) as listed in the user's chats.
 */
@Entity(tableName = UserChatCardEntity.TABLE)
data class UserChatCardEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "card_name") val cardName: String?,
    @ColumnInfo(name = "card_time") val cardTime: ZonedDateTime?,
    val userId: String?,
    val correspondent: String?,
    @ColumnInfo(name = "card_img") val cardImg: String?,
    val type: ChatCardType?,
    val isGroup: Boolean,
    val message: String?,
    val folder: String?,
    @ColumnInfo(name = "user_cnt") val userCnt: Int?,
    val owner: Long?,
    @ColumnInfo(name = "messages_cnt") val messagesCnt: Int,
    @ColumnInfo(name = "local_deleted") val localDeleted: Boolean,
    @ColumnInfo(name = "local_created") val localCreated: Boolean,
) {
    /**
     * The Entity annotation reads its table name from this constant, so changing the value renames
     * the table that Room maps.
     */
    companion object {
        const val TABLE = "user_chat_card"
    }
}
