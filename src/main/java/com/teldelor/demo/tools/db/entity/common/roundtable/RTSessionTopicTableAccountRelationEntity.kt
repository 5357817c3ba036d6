package com.teldelor.demo.tools.db.entity.common.roundtable

import android.os.Parcel
import android.os.Parcelable

data class RTSessionTopicTableAccountRelationEntity(
    val tableId: Long,
    val account: Long,
    val isLeader: Boolean,
    val id: Long = 0
) : Parcelable {
    companion object {
        const val TABLE = "rt_session_topic_table_account_rel"
        @JvmField val CREATOR: Parcelable.Creator<RTSessionTopicTableAccountRelationEntity> = object : Parcelable.Creator<RTSessionTopicTableAccountRelationEntity> {
            // Read order must match writeToParcel: long, long, int flag, long. Any nonzero flag is
            // read as true.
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
        // isLeader is written as an Int, 1 for true and 0 for false.
        out.writeInt(if (isLeader) 1 else 0)
        out.writeLong(id)
    }
}
