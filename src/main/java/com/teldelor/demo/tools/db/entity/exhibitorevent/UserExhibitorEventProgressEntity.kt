package com.teldelor.demo.tools.db.entity.exhibitorevent

/** A schedule change of an item on its way to the server (user_exhibitorevent_progress). */
data class UserExhibitorEventProgressEntity(val id: Long)
