/*
 * Links a tag id to a round-table session id, one row per distinct pair. Rows are deleted along
 * with their session, and the key check waits until commit.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(tableName = RTSessionTagRelationEntity.TABLE, primaryKeys = ["session", "tag"], foreignKeys = [ForeignKey(entity = RTSessionEntity::class, parentColumns = ["id"], childColumns = ["session"], onDelete = ForeignKey.CASCADE, deferred = true)])
data class RTSessionTagRelationEntity(
    val session: Long,
    val tag: Long,
) {
    companion object {
        const val TABLE = "rt_session_tag_rel"
    }
}
