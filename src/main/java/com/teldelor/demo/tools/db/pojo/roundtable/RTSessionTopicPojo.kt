package com.teldelor.demo.tools.db.pojo.roundtable

/**
 * A topic of a round-table session as the event's data delivers it; stored as RTSessionTopicEntity.
 */
data class RTSessionTopicPojo(
    val id: Long,
    val session: Long,
    val title: String?,
    val description: String?,
    val hall: Long?,
    val sector: Long?,
)
