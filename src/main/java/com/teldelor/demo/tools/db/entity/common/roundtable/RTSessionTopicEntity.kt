/*
 * Stores a topic of a round-table session in rt_session_topic and makes it Parcelable. The pojo
 * constructor copies fields by position. Creator reads the parcel in exactly the order
 * writeToParcel writes it.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.Entity
import androidx.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.pojo.roundtable.RTSessionTopicPojo

@Entity(tableName = RTSessionTopicEntity.TABLE)
data class RTSessionTopicEntity(
    @PrimaryKey val id: Long,
    val session: Long,
    val title: String?,
    val description: String?,
    val hall: Long?,
    val sector: Long?,
) : Parcelable {

    constructor(pojo: RTSessionTopicPojo) : this(
        pojo.id,
        pojo.session,
        pojo.title,
        pojo.description,
        pojo.hall,
        pojo.sector
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeLong(session)
        writeString(title)
        writeString(description)
        // hall and sector are each written as a flag, 1 or 0, followed by the Long only when
        // present. A hall of 5 writes [1, 5L] and a null hall writes [0].
        hall
            ?.run {
                writeInt(1)
                writeLong(this)
            }
            ?: writeInt(0)
        sector
            ?.run {
                writeInt(1)
                writeLong(this)
            }
            ?: writeInt(0)
    }

    class Creator : Parcelable.Creator<RTSessionTopicEntity> {
        override fun createFromParcel(source: Parcel): RTSessionTopicEntity = with(source) {
            RTSessionTopicEntity(
                id = readLong(),
                session = readLong(),
                title = readString(),
                description = readString(),
                hall = if (readInt() == 0) null else readLong(),
                sector = if (readInt() == 0) null else readLong()
            )
        }

        override fun newArray(size: Int): Array<RTSessionTopicEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TABLE = "rt_session_topic"

        @JvmField
        val CREATOR: Parcelable.Creator<RTSessionTopicEntity> = RTSessionTopicEntity.Creator()
    }
}
