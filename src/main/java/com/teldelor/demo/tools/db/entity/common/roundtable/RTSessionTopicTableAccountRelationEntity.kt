/*
 * Room row placing an account at a round-table table, flagged when that account leads it, and
 * parcelable for passing between components. The table_id column must match an id in
 * RTSessionTopicTableEntity's table. The check waits for commit, so one transaction may insert
 * these rows before their table, and deleting the table removes its rows.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = RTSessionTopicTableAccountRelationEntity.TABLE, foreignKeys = [ForeignKey(entity = RTSessionTopicTableEntity::class, parentColumns = ["id"], childColumns = ["table_id"], onDelete = ForeignKey.CASCADE, deferred = true)])
data class RTSessionTopicTableAccountRelationEntity(
    @ColumnInfo(name = "table_id") val tableId: Long,
    val account: Long,
    @ColumnInfo(name = "is_leader") val isLeader: Boolean,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) : Parcelable {
    companion object {
        const val TABLE = "rt_session_topic_table_account_rel"
        @JvmField val CREATOR: Parcelable.Creator<RTSessionTopicTableAccountRelationEntity> = object : Parcelable.Creator<RTSessionTopicTableAccountRelationEntity> {
            // Parcel is read here with no boolean call, so the leader flag arrives as an int: 1
            // becomes true, and so would any other non-zero value.
            override fun createFromParcel(parcel: Parcel): RTSessionTopicTableAccountRelationEntity = RTSessionTopicTableAccountRelationEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<RTSessionTopicTableAccountRelationEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(tableId)
        out.writeLong(account)
        out.writeInt(if (isLeader) 1 else 0)
        out.writeLong(id)
    }
}
