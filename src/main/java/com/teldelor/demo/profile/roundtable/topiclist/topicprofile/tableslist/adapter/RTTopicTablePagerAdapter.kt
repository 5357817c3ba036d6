/*
 * Adapts a list of paged models into topic table rows. It ignores viewType and inflates the same
 * item layout for every row, handing it to RTTopicTableViewHolder without any click or favourite
 * callbacks.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teldelor.demo.databinding.RoundtableTopicTableItemBinding
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.profile.core.CoreListAdapter
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.viewholder.RTTopicTableViewHolder

class RTTopicTablePagerAdapter(list: List<PagedPresentModel>) : CoreListAdapter(list) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RTTopicTableViewHolder {
        val binding = RoundtableTopicTableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RTTopicTableViewHolder(binding)
    }

}
