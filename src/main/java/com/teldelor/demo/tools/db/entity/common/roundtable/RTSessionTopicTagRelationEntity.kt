/*
 * Room row attaching a tag id to a topic. The topic reference is enforced at commit and cascades
 * on delete, while tag has no foreign key in this entity.
 */
package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(tableName = RTSessionTopicTagRelationEntity.TABLE, foreignKeys = [ForeignKey(entity = RTSessionTopicEntity::class, parentColumns = ["id"], childColumns = ["topic"], onDelete = ForeignKey.CASCADE, deferred = true)])
data class RTSessionTopicTagRelationEntity(
    val topic: Long,
    val tag: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) {
    companion object {
        const val TABLE = "rt_session_topic_tag_rel"
    }
}
