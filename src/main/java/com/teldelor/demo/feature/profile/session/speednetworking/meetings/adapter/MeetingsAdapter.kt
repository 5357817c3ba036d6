/*
 * Shows meeting rows in a RecyclerView and keeps the current list in an AsyncDiffUtil that
 * compares items through EqualsInterface. A full bind turns the item into a complete payload with
 * payloadBy(null), so both bind paths go through the view holder's payload handling.
 */
package com.teldelor.demo.feature.profile.session.speednetworking.meetings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.ItemSnsMeetingBinding
import com.teldelor.demo.feature.list.core.EqualsDifferByInterface
import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.profile.session.speednetworking.meetings.SNSMeetingDataModel
import com.teldelor.libraries.utils.AsyncDiffUtil

class MeetingsAdapter(list: List<SNSMeetingDataModel>) : RecyclerView.Adapter<MeetingItemViewHolder>() {
    private val itemHolder = AsyncDiffUtil<EqualsInterface>(this, list, EqualsDifferByInterface)

    private fun getItem(position: Int): SNSMeetingDataModel {
        // The cast holds because the constructor and update accept only SNSMeetingDataModel lists.
        return itemHolder.current[position] as SNSMeetingDataModel
    }

    override fun getItemCount(): Int = itemHolder.current.size

    fun update(list: List<SNSMeetingDataModel>) {
        itemHolder.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingItemViewHolder {
        val binding = ItemSnsMeetingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MeetingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MeetingItemViewHolder, position: Int) {
        holder.handlePayloads(listOf(getItem(position).payloadBy(null)))
    }

    override fun onBindViewHolder(holder: MeetingItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView passes an empty list when a full rebind is needed; otherwise each partial
        // payload is applied in order.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.handlePayloads(payloads)
        }
    }
}
