/*
 * Every pending rating is read at once, and each one is removed by its session id, which leaves
 * the ratings of other sessions in place.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity

/**
 * Session ratings waiting to be sent.
 */
@Dao
abstract class UserSessionRatingDAO {
    @Query("SELECT * FROM user_session_rating")
    abstract fun getAll(): List<UserSessionRatingEntity>

    @Query("DELETE FROM user_session_rating WHERE session=:session")
    abstract fun delete(session: Long)
}
