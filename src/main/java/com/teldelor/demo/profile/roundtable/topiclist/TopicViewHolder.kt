/*
 * Binds a topic row from TopicPagedPayload updates and recolors it from a ColorsConfig.
 * handleItemPayload walks the payload field by field, so a caller can send only what changed, and
 * null fields keep the row's current text and visibility. Clicks on the tables button and on
 * sponsor cards go to the constructor callbacks, while whole-row selection goes through
 * BindableViewHolder. updateColors recolors the tag chips that are in the tags container when it
 * runs.
 */
package com.teldelor.demo.profile.roundtable.topiclist

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.databinding.ListItemTopicBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.ui.inflateTagSessionEntity
import com.teldelor.demo.ui.inflateList
import com.teldelor.demo.ui.inflateShiftedList
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.getDpToPxFloat

class TopicViewHolder(private val binding: ListItemTopicBinding,
                      onItemSelect: (Int) -> Unit,
                      private val onSponsorSelect: (SponsorLiteDbModel) -> Unit,
                      private val onTablesSelect: (Int) -> Unit
): BindableViewHolder(binding.root, onItemSelect, null), DividerBottomHolder {

    /**
     * Resolved once per holder on first use, then reused as the square side of every sponsor card
     * and passed on to the moderator list.
     */
    private val exhibitorLogoSize: Int by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.e_1_25)
    }

    private val placeholderTextSize: Int by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.text_normal)
    }

    init {
        binding.tablesButton.setOnSingleClickListener {
            // The click is dropped when the holder has no adapter position, such as during
            // removal, rather than reporting NO_POSITION.
            absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onTablesSelect(it) }
        }
    }

    override fun handleItemPayload(payload: Any) {
        // Payloads of any other type are ignored.
        val data = (payload as? TopicPagedPayload) ?: return
        val inflater = LayoutInflater.from(binding.root.context)
        data.title?.let {
            binding.title.text = it
        }
        data.location?.let {
            binding.locationTitle.text = it
            // An empty location hides the label rather than leaving a blank line.
            binding.locationTitle.isVisible = it.isNotEmpty()
        }
        data.tags?.let { tags ->
            binding.tags.inflateTagSessionEntity(inflater, tags)
            binding.tags.isVisible = tags.isNotEmpty()
        }
        data.tables?.let { tables ->
            if (tables.number == null) {
                val tablesCountButton = binding.root.context.resources.getQuantityString(R.plurals.TABLES_COUNT_BUTTON, tables.count, tables.count)
                val tableTitle = binding.root.context.resources.getQuantityString(R.plurals.tables_count, tables.count, tables.count)
                binding.tablesButton.text = tablesCountButton
                binding.tablesButton.isVisible = tables.count > 0
                binding.tableTitle.text = tableTitle
                binding.tableTitle.isVisible = tables.count > 0
            } else {
                // A table number hides the count button, but the title still depends on count:
                // number 3 with count 0 sets the text and stays hidden.
                val tablesTable = binding.root.context.getString(R.string.TABLES_TABLE_NUMBER, tables.number)
                binding.tableTitle.text = tablesTable
                binding.tablesButton.isVisible = false
                binding.tableTitle.isVisible = tables.count > 0
            }
        }
        data.sponsors?.let { sponsors ->
            binding.sponsorsContainer.inflateList(sponsors, {
                it.cardView.apply {
                    layoutParams = layoutParams.apply {
                        width = exhibitorLogoSize
                        height = exhibitorLogoSize
                    }
                    radius = 4.getDpToPxFloat()
                }
            }) {
                onSponsorSelect(it)
            }
            binding.sponsorsContainer.isVisible = sponsors.isNotEmpty()
        }
        // Visibility is whatever inflateShiftedList returns, given PRESET_ITEMS_COUNT, the logo
        // size and the placeholder text size.
        data.moderators?.let { receivedModerators ->
            binding.moderatorsContainer.isVisible = binding.moderatorsContainer.inflateShiftedList(receivedModerators, PRESET_ITEMS_COUNT, exhibitorLogoSize, placeholderTextSize)
        }
        data.counter?.let { counter ->
            // shown when there is at least one moderator or sponsor
            binding.listContainer.isVisible = !((counter.moderators <= 0) && (counter.sponsor <= 0))
            // The layout is horizontal only when both counts are at most PRESET_NEXT_LINE_COUNT:
            // sponsor 3 with moderators 4 stays horizontal, and sponsor 3 with moderators 5 turns
            // vertical.
            binding.listContainer.orientation =
                if (counter.sponsor <= PRESET_NEXT_LINE_COUNT && counter.moderators <= PRESET_NEXT_LINE_COUNT)
                    LinearLayout.HORIZONTAL
                else
                    LinearLayout.VERTICAL
        }
    }

    override val starGroup: StarProgressGroup?
        get() = null

    override fun updateColors(colors: ColorsConfig) {
        super.updateColors(colors)
        with(binding) {
            title.setTextColor(colors.textPrimary)
            locationTitle.setTextColor(colors.textPrimary)
            tableTitle.setTextColor(colors.textPrimary)
            tablesButton.setTextColor(colors.brand1)
            tablesButton.iconTint = ColorStateList.valueOf(colors.brand1)
            // Alpha 25 of 255 gives the tables button a faint brand1 background behind its brand1
            // text and icon.
            ColorUtils.setAlphaComponent(colors.brand1, 25).run {
                tablesButton.backgroundTintList = ColorStateList.valueOf(this)
            }
            // Tag chips and the tag counter share brand2 at alpha 52, and only children that hold
            // a chip_tag view are recolored.
            ColorUtils.setAlphaComponent(colors.brand2, 52).apply {
                tags.styleCounter(colors.textPrimary, R.id.counter, this)
                val tagsChips = ColorStateList.valueOf(this)
                tags.children.forEach {
                    (it.findViewById(R.id.chip_tag) as TextView?)?.apply {
                        setTextColor(colors.textPrimary)
                        backgroundTintList = tagsChips
                    }
                }
            }
        }
    }

    companion object {
        private const val PRESET_ITEMS_COUNT = 10
        private const val PRESET_NEXT_LINE_COUNT = 4
    }
}
