package com.teldelor.demo.tools.db.entity.exhibitorevent

import com.teldelor.demo.tools.db.entity.SessionVisibleItem

/** One visibility rule of an exhibitor event (rel_exevent_visible_for). */
data class RelationExhibitoreventVisibleEntity(
    val session: Long,
    val visible: SessionVisibleItem,
)
