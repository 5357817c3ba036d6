/*
 * Builds each row in code, without a layout file: a vertical LinearLayout holding a title TextView
 * and a value TextView. update replaces the whole list and redraws every row. Binding colors the
 * title as secondary text. It colors the value and gives it a tap action only when the whole value
 * matches Patterns.WEB_URL.
 */
package com.teldelor.demo.profile.customblock

import android.util.Patterns
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.dpToPx

/**
 * The rows of the matchmaking block: each field's title over the profile's value. A value that is
 * a web address is a link, handed to [onLink] on a tap.
 */
class CustomBlockAdapter(
    private var items: List<CustomFieldContainer>,
    private val onLink: (String?) -> Unit
) : RecyclerView.Adapter<CustomBlockAdapter.Holder>() {

    /**
     * The holder keeps direct references to both text views, so binding needs no findViewById
     * lookups.
     */
    class Holder(val root: LinearLayout, val title: TextView, val value: TextView) : RecyclerView.ViewHolder(root)

    /**
     * notifyDataSetChanged rebinds all rows, even when only one field changed.
     */
    fun update(items: List<CustomFieldContainer>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Each row gets 4 dp of padding above and below and spans the full width of the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val title = TextView(parent.context)
        val value = TextView(parent.context)
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, 4.dpToPx, 0, 4.dpToPx)
            addView(title)
            addView(value)
        }
        return Holder(root, title, value)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.title.setTextColor(ColorManager.textSecondary)
        holder.value.text = item.value
        // matches() needs the entire value to be an address. A value with other words around an
        // address stays plain text.
        val isLink = Patterns.WEB_URL.matcher(item.value).matches()
        holder.value.setTextColor(if (isLink) ColorManager.brand1 else ColorManager.textPrimary)
        // The listener is set on every bind, with null for non-links, because holders are reused
        // between rows.
        holder.value.setOnSingleClickListener(if (isLink) android.view.View.OnClickListener { onLink(item.value) } else null)
    }
}
