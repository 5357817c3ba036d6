/*
 * Holds a round-table topic together with its table groups and moderator links, and makes the
 * whole tree Parcelable by hand. Writing puts the topic entity first, then a count and each table
 * group, then a count and each moderator. Each TableGroup in turn writes its table entity, a count
 * and its accounts. The Parcel constructors read back the same sequence, so a change to field
 * order must be made in writeToParcel and the matching constructor together.
 */
package com.teldelor.demo.feature.list.schedule.data

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicModeratorRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableAccountRelationEntity
import com.teldelor.demo.tools.db.entity.common.roundtable.RTSessionTopicTableEntity

data class RoundTableTopicModel(
    val entity: RTSessionTopicEntity,
    val tables: List<TableGroup>,
    val moderators: List<RTSessionTopicModeratorRelationEntity>
) : Parcelable {
    // Replaceable copy of the tables; not part of equals or the parcel
    var tablesList = tables

    data class TableGroup(
        val table: RTSessionTopicTableEntity,
        val accounts: List<RTSessionTopicTableAccountRelationEntity>
    ) : Parcelable {
        /**
         * Reads the table entity, then an Int count, then that many account entities. A count of 0
         * yields an empty list.
         */
        constructor(parcel: Parcel) : this(
            RTSessionTopicTableEntity.CREATOR.createFromParcel(parcel),
            mutableListOf<RTSessionTopicTableAccountRelationEntity>().apply {
                val listSize = parcel.readInt()
                (0 until listSize).forEach { _ ->
                    add(RTSessionTopicTableAccountRelationEntity.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            table.writeToParcel(parcel, flags)
            // The count comes before the items so the reader knows how many to read. For example,
            // two accounts are written as 2 followed by both entities.
            parcel.writeInt(accounts.size)
            accounts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up when unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<TableGroup> {
            override fun createFromParcel(parcel: Parcel): TableGroup {
                return TableGroup(parcel)
            }

            override fun newArray(size: Int): Array<TableGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each group is read through TableGroup's Parcel constructor. That constructor consumes its
     * own nested count and accounts before the next group starts, so the moderator count is read
     * only after all groups.
     */
    constructor(parcel: Parcel) : this(
        RTSessionTopicEntity.CREATOR.createFromParcel(parcel),
        mutableListOf<TableGroup>().apply {
            val listSize = parcel.readInt()
            (0 until listSize).forEach { _ ->
                add(TableGroup(parcel))
            }
        },
        mutableListOf<RTSessionTopicModeratorRelationEntity>().apply {
            val listSize = parcel.readInt()
            (0 until listSize).forEach { _ ->
                add(RTSessionTopicModeratorRelationEntity.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * tablesList is not written, so after unparcelling it equals tables again, and any replacement
     * made before parcelling is lost.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        entity.writeToParcel(parcel, flags)
        parcel.writeInt(tables.size)
        tables.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The moderator count is written after all table groups, matching the order the Parcel
        // constructor reads them.
        parcel.writeInt(moderators.size)
        moderators.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the written fields carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoundTableTopicModel> {
        override fun createFromParcel(parcel: Parcel): RoundTableTopicModel {
            return RoundTableTopicModel(parcel)
        }

        override fun newArray(size: Int): Array<RoundTableTopicModel?> {
            return arrayOfNulls(size)
        }
    }
}
