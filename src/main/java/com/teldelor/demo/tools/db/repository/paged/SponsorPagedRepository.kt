package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.PagingSource
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.tools.db.entity.helpers.paged.SponsorPagedDataModel

/**
 * Sponsors, all or those of one session, round table, topic or exhibitor event, page by page.
 */
interface SponsorPagedRepository : CounterPagedRepository {
    fun sponsorsSource(config: PagedAppConfig?): PagingSource<Int, SponsorPagedDataModel>
}
