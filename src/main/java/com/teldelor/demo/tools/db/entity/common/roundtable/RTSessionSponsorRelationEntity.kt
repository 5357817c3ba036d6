package com.teldelor.demo.tools.db.entity.common.roundtable

import androidx.annotation.Keep

@Keep
data class RTSessionSponsorRelationEntity(
    val session: Long,
    val sponsor: Long,
) {
    companion object {
        const val TABLE = "rt_session_sponsor_rel"
    }
}
