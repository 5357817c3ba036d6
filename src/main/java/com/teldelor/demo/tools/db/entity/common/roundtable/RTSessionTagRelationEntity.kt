package com.teldelor.demo.tools.db.entity.common.roundtable

/**
 * Row of rt_session_tag_rel, pairing a session value with a tag value.
 */
data class RTSessionTagRelationEntity(
    val session: Long,
    val tag: Long,
) {
    companion object {
        const val TABLE = "rt_session_tag_rel"
    }
}
