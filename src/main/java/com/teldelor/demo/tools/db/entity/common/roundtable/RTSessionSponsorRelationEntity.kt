/*
 * Links a sponsor id to a round-table session id. The composite key forbids duplicate pairs, and
 * deleting a session also deletes its rows, with the key check deferred until the transaction
 * commits.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.annotation.Keep

@Entity(tableName = RTSessionSponsorRelationEntity.TABLE, primaryKeys = ["sponsor", "session"], foreignKeys = [ForeignKey(entity = RTSessionEntity::class, parentColumns = ["id"], childColumns = ["session"], onDelete = ForeignKey.CASCADE, deferred = true)])
@Keep
data class RTSessionSponsorRelationEntity(
    val session: Long,
    val sponsor: Long,
) {
    companion object {
        const val TABLE = "rt_session_sponsor_rel"
    }
}
