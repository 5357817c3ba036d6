package com.teldelor.demo.feature.list.sessions

import java.time.Instant

/**
 * The on-demand tab of the sessions pager: the on-demand sessions that can be watched now.
 */
class OnDemandPagedFragment : SessionsPagedFragment() {
    override val listType: SessionListPresentType get() = SessionListPresentType.OnDemandOnly

    override val diapason: Pair<Long, Long>
        get() = Instant.now().epochSecond.let { it to it }
}
