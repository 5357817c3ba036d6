/*
 * Works as a ListAdapter, diffed by content id and by equality. submitList also follows each
 * item's download state across submissions: states keeps the last state per id, and a move from
 * InProgress to success or failure fires the listener once. setPositions runs after each diff is
 * committed. Row and button clicks look up the current item by adapter position, so a click on an
 * unbound holder is ignored.
 */
package com.teldelor.demo.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.interfaces.ChangeDownloadStateListener
import com.teldelor.demo.tools.db.entity.helpers.ContentDetail
import com.teldelor.libraries.utils.extension.getStringSafe

/**
 * The rows of the contents list: title and download status. The row's button starts a download,
 * cancels one running, or opens a downloaded file ([onItemAction], as a tap on the row does); a
 * download that ends is handed to [listener] (after success or failure).
 */
class ContentsAdapter(
    list: List<ContentDetail>?,
    private val listener: ChangeDownloadStateListener,
    private val onItemAction: (Action) -> Unit,
    private val setPositions: () -> Unit,
) : ListAdapter<ContentDetail, ContentsAdapter.Holder>(Differ) {

    class Action(val item: ContentDetail)

    /**
     * Keyed by content id and kept across lists. Entries are never removed, so an item that comes
     * back keeps its last state.
     */
    private val states = HashMap<Long, DownloadState>()

    init {
        /**
         * Goes through the override below so the first states get recorded. No listener fires
         * here, because no earlier state is InProgress. states is declared above, so it exists
         * when this runs.
         */
        list?.let { submitList(it) }
    }

    override fun submitList(list: List<ContentDetail>?) {
        list?.forEach { item ->
            val state = item.content.downloadProgressState
            // put returns the previous state. For example, InProgress followed by SuccessDownload
            // calls afterSuccessDownload, while SuccessDownload twice in a row calls nothing.
            val before = states.put(item.id, state)
            if (before == DownloadState.InProgress) when (state) {
                DownloadState.SuccessDownload -> listener.afterSuccessDownload(item)
                DownloadState.FailDownload -> listener.afterFailDownload(item)
                else -> {}
            }
        }
        // The callback runs once the diff is applied, so setPositions sees the new list.
        super.submitList(list) { setPositions() }
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.content_title)
        val status: TextView = view.findViewById(R.id.content_status)
        val action: ImageButton = view.findViewById(R.id.content_action)

        init {
            view.setOnClickListener { item()?.let { onItemAction(Action(it)) } }
            action.setOnClickListener {
                val item = item() ?: return@setOnClickListener
                when (item.content.downloadProgressState) {
                    DownloadState.InProgress -> listener.cancelDownload(item)
                    DownloadState.SuccessDownload -> onItemAction(Action(item))
                    else -> listener.startDownload(item)
                }
            }
        }

        /**
         * Null when the holder is not bound to a position, for example while its row is being
         * removed.
         */
        private fun item() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.content_item_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val content = getItem(position).content
        holder.title.text = content.title
        // A null statusTextId clears the status text.
        holder.status.text = content.statusTextId?.let { holder.itemView.context.getStringSafe(it) }
        holder.action.setImageResource(when (content.downloadProgressState) {
            DownloadState.InProgress -> R.drawable.ic_pause
            DownloadState.SuccessDownload -> R.drawable.ic_open_file
            else -> R.drawable.ic_download_dark
        })
    }

    private object Differ : DiffUtil.ItemCallback<ContentDetail>() {
        override fun areItemsTheSame(oldItem: ContentDetail, newItem: ContentDetail) = oldItem.id == newItem.id
        /**
         * A row is redrawn only when equals reports a difference, so a change of download state
         * must give an unequal ContentDetail for its icon to update.
         */
        override fun areContentsTheSame(oldItem: ContentDetail, newItem: ContentDetail) = oldItem == newItem
    }
}
