/*
 * Builds topic list rows and turns their clicks into typed callbacks. Row, sponsor and tables
 * clicks arrive from TopicViewHolder; row and tables clicks carry an adapter position, which is
 * looked up with getItem and forwarded only when that entry is a PagedPresentModel.Content holding
 * a TopicPagedDataModel.
 */
package com.teldelor.demo.profile.roundtable.topiclist

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.databinding.ListItemTopicBinding
import com.teldelor.demo.feature.list.core.EqualsDiffer
import com.teldelor.demo.feature.list.core.PagedListAdapter
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.libraries.utils.interfaces.Imaginable

class TopicListAdapter(
    glideRequest: (Imaginable) -> RequestBuilder<*>,
    private val onItemSelect: (TopicPagedDataModel) -> Unit,
    private val onSponsorSelect: (SponsorLiteDbModel) -> Unit,
    private val onTablesSelect: (TopicPagedDataModel) -> Unit,
) : PagedListAdapter(
    glideRequest,
    EqualsDiffer,
) {

    /**
     * Each holder receives position-based lambdas rather than items, so the item is resolved at
     * click time from the adapter's current list.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopicViewHolder = TopicViewHolder(
        ListItemTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        { position ->
            (getItem(position) as? PagedPresentModel.Content)
                ?.let { it.item as? TopicPagedDataModel }
                ?.let {
                    onItemSelect(it)
                }
        },
        onSponsorSelect,
        { pos ->
            ((getItem(pos) as? PagedPresentModel.Content)?.item as? TopicPagedDataModel)
                ?.let {
                    // Positions holding anything else, including non-Content entries, are dropped
                    // without any callback.
                    onTablesSelect(it)
                }
        },
    )
}
