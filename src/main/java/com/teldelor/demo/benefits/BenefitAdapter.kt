/*
 * Shows a fixed list until update swaps it and redraws every row. Rows keep no state of their own:
 * whether a row is opened comes from each Benefit's isOpen. A toggle therefore shows only after
 * the caller passes in a new list.
 */
package com.teldelor.demo.benefits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R

/**
 * The user's benefits: a tap on a row opens or closes it ([onTogger]); an opened benefit shows its
 * description and, when it has a file, a download button ([onDownload]).
 */
class BenefitAdapter(
    dataSet: List<Benefit>,
    private val onDownload: (Benefit?) -> Unit,
    private val onTogger: (Benefit?) -> Unit,
) : RecyclerView.Adapter<BenefitAdapter.Holder>() {

    private var items: List<Benefit> = dataSet

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.benefit_title)
        val description: TextView = view.findViewById(R.id.benefit_description)
        val download: TextView = view.findViewById(R.id.benefit_download)

        init {
            // Looks the item up at click time by the holder's current position. For NO_POSITION
            // (-1), getOrNull gives null, so both callbacks must accept null.
            view.setOnClickListener { onTogger(items.getOrNull(bindingAdapterPosition)) }
            download.setOnClickListener { onDownload(items.getOrNull(bindingAdapterPosition)) }
        }
    }

    fun update(list: List<Benefit>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.benefit_third_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.description
        // An opened benefit whose description is null or empty still hides the description field.
        holder.description.isVisible = item.isOpen && !item.description.isNullOrEmpty()
        // The download button needs the row opened and a non-null fileUrl; an empty URL still
        // shows the button.
        holder.download.isVisible = item.isOpen && item.fileUrl != null
    }
}
