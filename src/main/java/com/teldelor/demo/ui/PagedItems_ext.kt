package com.teldelor.demo.ui

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import com.teldelor.demo.databinding.ChipTagItemBinding
import com.teldelor.demo.interfaces.TagSession
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallPresenter
import com.teldelor.demo.tools.db.entity.helpers.paged.TagPresenter
import com.teldelor.libraries.utils.extension.dpToPx

/**
 * One chip per stand ("hall, stand"), replacing the chips shown before. A tap on a chip hands its
 * hall and stand to [onStandSelect].
 */
fun FlexboxLayout.inflateStandsFromPagedListItem(
    layoutInflater: LayoutInflater,
    stands: List<StandHallPresenter>,
    brandedContainerBackgroundColor: Int,
    brandedSelectedTextColor: Int,
    textPrimaryColor: Int,
    textSecondaryColor: Int,
    borderColor: Int,
    onStandSelect: (HallModel, SectorModel?) -> Unit
) {
    removeAllViews()
    stands.forEach { stand ->
        val chip = ChipTagItemBinding.inflate(layoutInflater, this, false)
        chip.chipTag.text = listOfNotNull(stand.hall.title, stand.sector.title)
            .filter { it.isNotBlank() }.joinToString(", ")
        chip.chipTag.setPadding(8.dpToPx, 4.dpToPx, 8.dpToPx, 4.dpToPx)
        chip.chipTag.setOnSingleClickListener { onStandSelect(stand.hall, stand.sector) }
        addView(chip.root)
    }
    updateStandsColors(brandedContainerBackgroundColor, brandedSelectedTextColor, textPrimaryColor, textSecondaryColor, borderColor)
}

/**
 * Recolours the stand chips: the chip text in the brand colour on the branded background, framed
 * by [borderColor].
 */
fun FlexboxLayout.updateStandsColors(
    brandedContainerBackgroundColor: Int,
    brandedSelectedTextColor: Int,
    textPrimaryColor: Int,
    textSecondaryColor: Int,
    borderColor: Int,
) {
    chipTexts().forEach { text ->
        text.setTextColor(brandedSelectedTextColor)
        text.background = GradientDrawable().apply {
            cornerRadius = 12.dpToPx.toFloat()
            setColor(brandedContainerBackgroundColor)
            setStroke(1.dpToPx, borderColor)
        }
    }
}

/**
 * One chip per tag, replacing the chips shown before; a tag without its own colour takes
 * [defaultTextColor].
 */
fun FlexboxLayout.inflatePagedExhibitorTags(
    layoutInflater: LayoutInflater,
    tags: List<TagPresenter>,
    defaultTextColor: Int,
    defaultTextSizeSp: Float
) {
    removeAllViews()
    tags.forEach { tag ->
        val chip = ChipTagItemBinding.inflate(layoutInflater, this, false)
        chip.chipTag.text = tag.title
        chip.chipTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSizeSp)
        chip.chipTag.setTextColor(tag.color ?: defaultTextColor)
        chip.chipTag.setPadding(0, 0, 8.dpToPx, 0)
        chip.chipTag.tag = tag
        addView(chip.root)
    }
}

/** Gives the tags without their own colour [textColor]. */
fun FlexboxLayout.updateExhibitorTagsColors(textColor: Int) {
    chipTexts().forEach { text ->
        if ((text.tag as? TagPresenter)?.color == null) text.setTextColor(textColor)
    }
}

private fun FlexboxLayout.chipTexts(): List<TextView> =
    children.mapNotNull { ChipTagItemBinding.bind(it).chipTag }.toList()

/** One chip per session tag, replacing the chips shown before. */
fun ViewGroup.inflateTagSessionEntity(inflater: LayoutInflater, tags: List<TagSession>) {
    removeAllViews()
    tags.forEach { tag ->
        val chip = ChipTagItemBinding.inflate(inflater, this, false)
        chip.chipTag.text = tag.title
        addView(chip.root)
    }
}

/**
 * The stand chips of a profile: the same chips as a list row, in the profile's colours; a tap on a
 * chip with a stand hands its hall and stand to [onClick].
 */
@JvmName("inflateProfileStands")
fun FlexboxLayout.inflateStandsFromPagedListItem(
    inflater: LayoutInflater,
    sectors: List<StandHallPresenter>,
    textColor: Int,
    colorChips: Int,
    textColorChips: Int,
    defaultBorderStrokeColor: Int,
    colorPinned: Int,
    onClick: (HallModel, SectorModel) -> Unit
) = inflateStandsFromPagedListItem(
    layoutInflater = inflater, stands = sectors, brandedContainerBackgroundColor = colorChips, brandedSelectedTextColor = textColor,
    textPrimaryColor = textColorChips, textSecondaryColor = colorPinned, borderColor = defaultBorderStrokeColor,
    onStandSelect = { hall: HallModel, sector: SectorModel? -> sector?.let { onClick(hall, it) } },
)

/** One chip per text, replacing the chips shown before. */
fun FlexboxLayout.inflateList(inflater: LayoutInflater, tags: List<String>) {
    removeAllViews()
    tags.forEach { tag ->
        val chip = ChipTagItemBinding.inflate(inflater, this, false)
        chip.chipTag.text = tag
        chip.chipTag.setPadding(8.dpToPx, 4.dpToPx, 8.dpToPx, 4.dpToPx)
        addView(chip.root)
    }
}

/** One chip per category title, in [textColor] on [backgroundColor], replacing the chips shown before. */
fun ViewGroup.inflateExhibitorCategories(
    inflater: LayoutInflater,
    categories: List<CategoryEntity>?,
    textColor: Int,
    backgroundColor: Int
) {
    removeAllViews()
    categories.orEmpty().forEach { category ->
        val chip = ChipTagItemBinding.inflate(inflater, this, false)
        chip.chipTag.text = category.title
        chip.chipTag.setTextColor(textColor)
        chip.chipTag.setPadding(8.dpToPx, 4.dpToPx, 8.dpToPx, 4.dpToPx)
        chip.chipTag.background = GradientDrawable().apply {
            cornerRadius = 12.dpToPx.toFloat()
            setColor(backgroundColor)
        }
        addView(chip.root)
    }
}
