/*
 * Binds a table item: a title built from the table number and a ring of slot views, one per
 * account entry. handleItemPayload applies only the non-null payload fields. A new accounts list
 * inflates fresh logo views and passes them to roundtableGroup.setViews. updateColors tints the
 * outer border and the center circle from brand2 and recolors the counter text of the slots
 * already in the group.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.viewholder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.core.view.children

import com.teldelor.demo.R
import com.teldelor.demo.databinding.RoundtableTopicTableItemBinding
import com.teldelor.demo.databinding.RoundtableTopicTablePersonLogoBinding
import com.teldelor.demo.feature.list.core.BindableCoreViewHolder
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTablePresentContainer
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTablePresentModel

/**
 * The persons table item view holder
 */
class RTTopicTableViewHolder(
    private val binding: RoundtableTopicTableItemBinding
): BindableCoreViewHolder(binding.root, null) {

    override fun handleItemPayload(payload: Any) {
        (payload as? RTTablePresentModel.Payload)?.let {

            it.number?.let { value ->
                binding.title.text = tableTitleTextFormat.format(value)
            }
            it.accounts?.let { value ->

                val inflater = LayoutInflater.from(binding.root.context)
                // Each accounts payload inflates a new view for every slot. Passing false lets the
                // group, not the inflater, attach the views.
                val views = value.map { entity ->

                    val logoItem = RoundtableTopicTablePersonLogoBinding.inflate(
                        inflater, binding.roundtableGroup, false
                    )

                    when(entity) {
                        is RTTablePresentContainer.Counter -> {
                            logoItem.image.visibility = View.GONE
                            logoItem.container.strokeColor = strokeColorGrey
                            logoItem.counter.text = entity.counter
                            logoItem.counter.setTextColor(entity.textColor)
                            logoItem.counter.visibility = View.VISIBLE
                        }
                        is RTTablePresentContainer.Person -> {
                            // Person slots hide the counter. The leader flag selects the blue
                            // stroke and shows the star.
                            logoItem.counter.visibility = View.GONE
                            logoItem.container.strokeColor = if(entity.isLeader) strokeSystemBlue else strokeColorGrey
                            logoItem.leaderStar.visibility = if(entity.isLeader) View.VISIBLE else View.GONE
                            logoItem.image.setImageSource(entity.image)
                            logoItem.image.visibility = View.VISIBLE
                        }
                    }

                    logoItem.root
                }
                binding.roundtableGroup.setViews(views)

            }

        }
    }

    //********************************************************************
    //region Resource
    //********************************************************************

    private val tableTitleTextFormat: String by lazy {
        itemView.resources.getString(R.string.roundtable_table)
    }

    private val strokeColorGrey by lazy {itemView.context.getColor(R.color.grey_2)}
    private val strokeSystemBlue by lazy {itemView.context.getColor(R.color.system_blue)}

    //endregion

    override fun updateColors(colors: ColorsConfig) {
        binding.container.strokeColor = ColorStateList.valueOf(colors.brand2)
        // An alpha of 52 out of 255 leaves about 20% opacity, so the center circle gets a faint
        // tint of brand2.
        binding.centerCircle.backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(colors.brand2, 52))
        binding.roundtableGroup.children.forEach {  logoItem->
            logoItem.findViewById<TextView>(R.id.counter)?.let {
                it.setTextColor(colors.textPrimary)
            }
        }

    }

}
