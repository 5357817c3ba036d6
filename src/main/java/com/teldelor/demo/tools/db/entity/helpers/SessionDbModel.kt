package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.SessionEntity

/**
 * A session as the screens that open its profile hand it on.
 */
data class SessionDbModel(val session: SessionEntity) {
    val id: Long get() = session.id
    val title: String? get() = session.title
    val start get() = session.start
}
