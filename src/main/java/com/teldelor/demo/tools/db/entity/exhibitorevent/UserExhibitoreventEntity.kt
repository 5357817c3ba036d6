package com.teldelor.demo.tools.db.entity.exhibitorevent

/** An item in the user's schedule (user_exhibitorevent). */
data class UserExhibitoreventEntity(val id: Long)
