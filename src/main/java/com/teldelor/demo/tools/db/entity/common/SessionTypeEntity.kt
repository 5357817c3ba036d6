/*
 * A Room row of the session_type table whose id and title Parcelize writes to and reads from a
 * Parcel.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A type of sessions.
 */
@Parcelize
@Entity(tableName = SessionTypeEntity.TABLE)
data class SessionTypeEntity(
    @PrimaryKey val id: Long,
    val title: String?
) : Parcelable {
    companion object {
        const val TABLE = "session_type"
    }
}
