/*
 * Room row for one numbered table under a topic, parcelable for handing between components. Its
 * topic must exist in RTSessionTopicEntity's table by commit time. Deleting the topic cascades to
 * these rows and, through the account relation's own cascade, to the accounts seated at each
 * table.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = RTSessionTopicTableEntity.TABLE, foreignKeys = [ForeignKey(entity = RTSessionTopicEntity::class, parentColumns = ["id"], childColumns = ["topic"], onDelete = ForeignKey.CASCADE, deferred = true)])
data class RTSessionTopicTableEntity(
    val topic: Long,
    val number: Int,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) : Parcelable {
    companion object {
        const val TABLE = "rt_session_topic_table"
        @JvmField val CREATOR: Parcelable.Creator<RTSessionTopicTableEntity> = object : Parcelable.Creator<RTSessionTopicTableEntity> {
            // Fields come back as long, int, long, mirroring writeToParcel. Reading number as a
            // long would misalign every later read.
            override fun createFromParcel(parcel: Parcel): RTSessionTopicTableEntity = RTSessionTopicTableEntity(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<RTSessionTopicTableEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(topic)
        out.writeInt(number)
        out.writeLong(id)
    }
}
