package com.teldelor.demo.tools.db.repository.paged

import androidx.paging.PagingSource
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel

/**
 * The topics of a round-table session that concern the user, page by page.
 */
interface RoundTableTopicPagedRepository : CounterPagedRepository {
    fun topics(config: PagedAppConfig): PagingSource<Int, TopicPagedDataModel>
}
