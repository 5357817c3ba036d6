package com.teldelor.demo.tools.db.entity.common.roundtable

/**
 * Links a topic to a tag and is not Parcelable.
 */
data class RTSessionTopicTagRelationEntity(
    val topic: Long,
    val tag: Long,
    val id: Long = 0
) {
    companion object {
        const val TABLE = "rt_session_topic_tag_rel"
    }
}
