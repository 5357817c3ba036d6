/*
 * Bundles a round-table topic entity with its tags, its tables and an optional hall and sector so
 * the whole group can travel through a Parcel. writeToParcel writes a fixed sequence: the entity,
 * the tag count and tags, the table count and tables, then a presence flag before the hall and
 * another before the sector. CREATOR reads the same sequence back, so any change to one side must
 * be mirrored in the other.
 */
package com.teldelor.demo.profile.roundtable.model

import android.os.Parcel
import android.os.Parcelable

import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity

data class RTTopicProfileDataModel(
    val entity: RTSessionTopicEntity,
    val tags: List<TagSessionEntity>,
    val tables: List<RTSessionTopicTableEntity>,
    val hall: HallEntity?,
    val sector: SectorEntity?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        entity.writeToParcel(parcel, flags)
        with(parcel) {
            // The count goes before the items so the reader knows how many to read; an empty list
            // writes only 0 and comes back as an empty list.
            writeInt(tags.size)
            tags.forEach { it.writeToParcel(this, flags) }
            writeInt(tables.size)
            tables.forEach { it.writeToParcel(this, flags) }
        }
        // Flag 0 means no hall follows; flag 1 means a hall entity follows.
        if (hall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hall.writeToParcel(parcel, flags)
        }
        if (sector == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sector.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RTTopicProfileDataModel> =
            object : Parcelable.Creator<RTTopicProfileDataModel> {
                override fun createFromParcel(parcel: Parcel) = RTTopicProfileDataModel(
                    entity = RTSessionTopicEntity.CREATOR.createFromParcel(parcel),
                    tags = ArrayList<TagSessionEntity>().apply {
                        // The count is read first, then the creator runs that many times; with a
                        // count of 2, two tags are read before the table count.
                        repeat(parcel.readInt()) {
                            add(TagSessionEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    tables = ArrayList<RTSessionTopicTableEntity>().apply {
                        repeat(parcel.readInt()) {
                            add(RTSessionTopicTableEntity.CREATOR.createFromParcel(parcel))
                        }
                    },
                    hall = if (parcel.readInt() == 0) null else HallEntity.CREATOR.createFromParcel(
                        parcel
                    ),
                    sector = if (parcel.readInt() == 0) null else SectorEntity.CREATOR.createFromParcel(
                        parcel
                    )
                )

                // Supplies an empty typed array for the Parcelable framework to fill.
                override fun newArray(size: Int): Array<RTTopicProfileDataModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
