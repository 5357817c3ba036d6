package com.teldelor.demo.profile.customblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.databinding.LayoutCustomBlockItemBinding
import com.teldelor.libraries.utils.extension.isValidUrl

/**
 * The rows of a profile's matchmaking block: each custom field's title and value. A tap on a
 * value that is a link hands it to [onLink].
 */
class CustomBlockAdapter(
    private var list: List<CustomFieldContainer>,
    private val onLink: (String?) -> Unit,
) : RecyclerView.Adapter<CustomBlockAdapter.Holder>() {

    class Holder(val binding: LayoutCustomBlockItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun update(list: List<CustomFieldContainer>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutCustomBlockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.title.text = listOfNotNull(item.title, item.value).joinToString("\n")
        holder.binding.root.setOnClickListener(if (item.value.isValidUrl()) { _ -> onLink(item.value) } else null)
    }
}
