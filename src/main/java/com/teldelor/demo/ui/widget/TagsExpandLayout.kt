package com.teldelor.demo.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.teldelor.demo.R
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

/**
 * The tags of a profile: its first child holds a chip per tag. Collapsed, it shows the first
 * [COLLAPSED_TAGS] only; the expand button beside it (`tags_expand_button`) offers the other state.
 */
class TagsExpandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tagsGroup: ViewGroup? get() = getChildAt(0) as? ViewGroup

    /**
     * A chip for each of [items] that [chipFactory] makes (it gives their colours);
     * [expandStateChanged] learns whether there are more than fit collapsed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateCategories(
        items: List<TagSessionEntity>,
        rowTextColor: Int,
        borderColor: Int,
        inflater: LayoutInflater,
        chipFactory: (TagSessionEntity) -> View?,
        expandStateChanged: (Boolean) -> Unit,
    ) {
        val group = tagsGroup ?: return
        group.removeAllViews()
        items.mapNotNull(chipFactory).forEach(group::addView)
        expandStateChanged(group.childCount > COLLAPSED_TAGS)
    }

    fun handleExpandedState(expanded: TagsExpandState) {
        tagsGroup?.children?.forEachIndexed { i, chip -> chip.isVisible = expanded != TagsExpandState.Collapsed || i < COLLAPSED_TAGS }
        (parent as? ViewGroup)?.findViewById<MaterialButton>(R.id.tags_expand_button)?.let { button ->
            button.isVisible = expanded != TagsExpandState.None
            button.setText(if (expanded == TagsExpandState.Expanded) R.string.collapse else R.string.expand)
        }
    }

    fun updateColors(rowTextColor: Int, borderColor: Int) {
        tagsGroup?.children?.mapNotNull { it as? TextView ?: it.findViewById<TextView>(R.id.chip_tag) }?.forEach {
            it.setTextColor(rowTextColor)
            it.backgroundTintList = ColorStateList.valueOf(borderColor)
        }
    }

    companion object {
        const val COLLAPSED_TAGS = 6
    }
}
