package com.teldelor.demo.tools.db.entity.common.roundtable

/**
 * Links a topic to a sponsor; unlike the moderator relation, it is not Parcelable.
 */
data class RTSessionTopicSponsorRelationEntity(
    val topic: Long,
    val sponsor: Long,
    val id: Long = 0
) {
    companion object {
        const val TABLE = "rt_session_topic_sponsor_rel"
    }
}
