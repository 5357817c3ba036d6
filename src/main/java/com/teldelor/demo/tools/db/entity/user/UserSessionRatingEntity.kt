package com.teldelor.demo.tools.db.entity.user

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A session rating the server has not received yet; it is sent again after each synchronization.
 */
@Entity(tableName = UserSessionRatingEntity.TABLE)
data class UserSessionRatingEntity(
    @PrimaryKey val session: Long,
    val rate: Int,
    val note: String,
) {
    companion object {
        const val TABLE = "user_session_rating"
    }
}
