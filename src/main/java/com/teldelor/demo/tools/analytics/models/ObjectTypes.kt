package com.teldelor.demo.tools.analytics.models

import androidx.annotation.Keep

/** The roles of an account, as analytics report them. */
@Keep
data class ObjectTypes(
    val exhibitor: Boolean? = null,
    val member: Boolean? = null,
    val speaker: Boolean? = null,
    val moderator: Boolean? = null,
)
