package com.teldelor.demo.tools.db.entity.helpers.paged

import com.teldelor.demo.tools.analytics.socket.types.ObjectType

/**
 * The object an analytics action is about ([type], [id]) and the exhibitor it belongs to.
 */
data class AnalyticActionInfo(
    val type: ObjectType,
    val id: Long,
    val typeExhibitor: ObjectType = ObjectType.Default,
    val exhibitorId: Long = 0
) {
    val objectType: ObjectType get() = type
    val objectId: Long get() = id
}
