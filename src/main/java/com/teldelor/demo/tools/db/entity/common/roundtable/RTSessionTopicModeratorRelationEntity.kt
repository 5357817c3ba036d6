/*
 * Room row linking a topic to a moderator id, which can also be passed between Android components
 * as a Parcelable. The topic column must match an id in RTSessionTopicEntity's table. That check
 * is deferred until the transaction commits, and deleting the topic deletes its rows here.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = RTSessionTopicModeratorRelationEntity.TABLE, foreignKeys = [ForeignKey(entity = RTSessionTopicEntity::class, parentColumns = ["id"], childColumns = ["topic"], onDelete = ForeignKey.CASCADE, deferred = true)])
data class RTSessionTopicModeratorRelationEntity(
    val topic: Long,
    val moderator: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) : Parcelable {
    companion object {
        const val TABLE = "rt_session_topic_moderator_rel"
        @JvmField val CREATOR: Parcelable.Creator<RTSessionTopicModeratorRelationEntity> = object : Parcelable.Creator<RTSessionTopicModeratorRelationEntity> {
            // Reads the three longs in the order writeToParcel wrote them: topic, moderator, id.
            // Changing the order on only one side would swap values silently.
            override fun createFromParcel(parcel: Parcel): RTSessionTopicModeratorRelationEntity = RTSessionTopicModeratorRelationEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<RTSessionTopicModeratorRelationEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(topic)
        out.writeLong(moderator)
        out.writeLong(id)
    }
}
