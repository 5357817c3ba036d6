/*
 * A Room row of the hall table, made Parcelable by hand rather than with Parcelize.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A hall of the venue.
 */
@Entity(tableName = HallEntity.TABLE)
data class HallEntity(
    @PrimaryKey val id: Long,
    val title: String?
) : Parcelable {
    /**
     * No special objects such as file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes id and then title; createFromParcel reads them back in that same order, so both sides
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
    }

    companion object {
        const val TABLE = "hall"

        @JvmField
        val CREATOR: Parcelable.Creator<HallEntity> = object : Parcelable.Creator<HallEntity> {
            override fun createFromParcel(parcel: Parcel): HallEntity = HallEntity(parcel.readLong(), parcel.readString())
            override fun newArray(size: Int): Array<HallEntity?> = arrayOfNulls(size)
        }
    }
}
