package com.teldelor.demo.tools.db.entity.helpers.paged

/**
 * An item whose opening or favouring is reported to analytics as [analyticActionInfo].
 */
interface AnalyticActionInfoInterface {
    val analyticActionInfo: AnalyticActionInfo
}
