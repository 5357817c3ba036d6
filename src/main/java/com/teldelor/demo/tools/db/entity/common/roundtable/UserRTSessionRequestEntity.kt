/*
 * Stores a user's request for a topic in a session, keyed by the session and topic pair so each
 * pair has at most one row. It declares no foreign keys and is parcelable, with an optional table
 * number.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = UserRTSessionRequestEntity.TABLE, primaryKeys = ["session", "topic"])
data class UserRTSessionRequestEntity(
    val session: Long,
    val topic: Long,
    @ColumnInfo(name = "table_id") val table: Int?,
    @ColumnInfo(name = "is_leader") val isLeader: Boolean
) : Parcelable {
    companion object {
        const val TABLE = "user_rt_session_request"
        @JvmField val CREATOR: Parcelable.Creator<UserRTSessionRequestEntity> = object : Parcelable.Creator<UserRTSessionRequestEntity> {
            override fun createFromParcel(parcel: Parcel): UserRTSessionRequestEntity = UserRTSessionRequestEntity(
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<UserRTSessionRequestEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(session)
        out.writeLong(topic)
        // Writes a presence flag before the value because writeInt cannot carry null: table 3
        // becomes 1 then 3, and null becomes just 0.
        if (table != null) {
            out.writeInt(1)
            out.writeInt(table)
        } else {
            out.writeInt(0)
        }
        out.writeInt(if (isLeader) 1 else 0)
    }
}
