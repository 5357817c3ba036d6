/*
 * Shows preview items, each with a name and a description, in a RecyclerView and updates rows in
 * place through payloads. A new list goes through update into AsyncDiffUtil, whose current list
 * the adapter reads. The diff callback turns each changed item into a Payload of only its changed
 * fields. Full and partial binds both end in PreviewViewHolder.handlePayload, so one path writes
 * the views.
 */
package com.teldelor.demo.profile.person.leadPreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teldelor.demo.customForms.model.Description
import com.teldelor.demo.customForms.model.PreviewItemModel
import com.teldelor.demo.databinding.LeadQuestionPreviewItemBinding
import com.teldelor.libraries.utils.AsyncDiffUtil

class LeadQuestionsPreviewAdapter(list: List<PreviewItemModel>) : RecyclerView.Adapter<PreviewViewHolder>() {
    data class Payload(
        val title: String?,
        val description: Description?,
        val updateColor: Long?
    )

    private val diffCallback = object : DiffUtil.ItemCallback<PreviewItemModel>() {
        /**
         * Always true, so every old item counts as the same entry as a new one, and a differing
         * pair is reported as a change with a payload rather than as a remove and insert.
         */
        override fun areItemsTheSame(oldItem: PreviewItemModel, newItem: PreviewItemModel) = true
        override fun areContentsTheSame(oldItem: PreviewItemModel, newItem: PreviewItemModel): Boolean {
            return oldItem.name == newItem.name &&
                    oldItem.description == newItem.description &&
                    oldItem.colorLastTime == newItem.colorLastTime
        }

        /**
         * Unchanged fields stay null so the holder skips them, while a name or description changed
         * to null becomes empty text; for example, name "A" changed to null gives title "", and an
         * unchanged description gives null.
         */
        override fun getChangePayload(oldItem: PreviewItemModel, newItem: PreviewItemModel): Payload {
            return Payload(
                title = newItem.name.let { if (it == oldItem.name) null else it.orEmpty() },
                description = newItem.description.let { if (it == oldItem.description) null else it ?: Description("") },
                updateColor = newItem.colorLastTime.takeIf { it != oldItem.colorLastTime }
            )
        }
    }
    /**
     * getItemCount and binding both read handler.current, so the adapter keeps no list of its own.
     */
    private val handler = AsyncDiffUtil(this, list, diffCallback)

    override fun getItemCount() = handler.current.size

    fun update(list: List<PreviewItemModel>) {
        handler.update(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val view = LeadQuestionPreviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PreviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        // A full bind sends every field as a payload; a null name or description is sent as empty
        // text, so a recycled view keeps no old text.
        with(handler.current[position]) {
            holder.handlePayload(
                Payload(
                    title = name.orEmpty(),
                    description = description ?: Description(""),
                    updateColor = colorLastTime
                )
            )
        }
    }

    /**
     * Payloads are applied in order, so a later one overwrites fields an earlier one set, and
     * objects that are not a Payload are skipped.
     */
    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach {
                (it as? Payload)?.let {
                    holder.handlePayload(it)
                }
            }
        }
    }
}
