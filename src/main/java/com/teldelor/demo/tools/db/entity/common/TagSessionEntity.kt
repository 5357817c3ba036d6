/*
 * A Room row of the tag table that also serves as a TagSession, made Parcelable by hand.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.interfaces.TagSession
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A tag of sessions, exhibitor events and round tables.
 */
@Entity(tableName = TagSessionEntity.TABLE)
data class TagSessionEntity(
    @PrimaryKey override val id: Long,
    override val title: String?
) : Parcelable, TagSession {
    /**
     * No file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes id and then title, the order createFromParcel reads them in; changing one side
     * without the other mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
    }

    companion object {
        const val TABLE = "tag"

        @JvmField
        val CREATOR: Parcelable.Creator<TagSessionEntity> = object : Parcelable.Creator<TagSessionEntity> {
            override fun createFromParcel(parcel: Parcel): TagSessionEntity = TagSessionEntity(parcel.readLong(), parcel.readString())
            override fun newArray(size: Int): Array<TagSessionEntity?> = arrayOfNulls(size)
        }
    }
}
