/*
 * A Room row of the sector table with a hand-written Parcelable, which writes id, title and hall
 * and reads them back in that order.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sector (stand area) of a [hall].
 */
@Entity(tableName = SectorEntity.TABLE)
data class SectorEntity(
    @PrimaryKey val id: Long,
    val title: String?,
    val hall: Long?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // Uses writeValue rather than writeLong so that a null hall survives; readValue below
        // casts it back to Long? with the Long class loader.
        parcel.writeValue(hall)
    }

    companion object {
        const val TABLE = "sector"

        @JvmField
        val CREATOR: Parcelable.Creator<SectorEntity> = object : Parcelable.Creator<SectorEntity> {
            override fun createFromParcel(parcel: Parcel): SectorEntity = SectorEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as Long?
            )
            override fun newArray(size: Int): Array<SectorEntity?> = arrayOfNulls(size)
        }
    }
}
