package com.teldelor.demo.ui

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayout
import com.teldelor.demo.databinding.ChipTagItemBinding
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.paged.StandHallPresenter
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.widgets.expandgroup.ExpandGroupLayout

/**
 * The stand chips of a profile ("hall, stand"), coloured as the list rows' chips; a tap hands the
 * chip's hall and stand to [onclick].
 */
fun FlexboxLayout.inflateBigStands(
    inflater: LayoutInflater,
    standTitleMap: Map<SectorModel, HallModel>,
    rippleColor: Int,
    saturatedColor: Int,
    strokeColor: Int,
    unSaturatedColor: Int,
    unRippledColor: Int,
    onclick: (HallModel, SectorModel) -> Unit,
) = inflateStands(inflater, standTitleMap, rippleColor, saturatedColor, strokeColor, unSaturatedColor, unRippledColor, onclick)

/** The same chips in a smaller cell (the product's exhibitor). */
fun FlexboxLayout.inflateStands(
    inflater: LayoutInflater,
    standTitleMap: Map<SectorModel, HallModel>,
    rippleColor: Int,
    saturatedColor: Int,
    strokeColor: Int,
    unSaturatedColor: Int,
    unRippledColor: Int,
    onclick: (HallModel, SectorModel) -> Unit,
) = inflateStandsFromPagedListItem(
    inflater, standTitleMap.map { (sector, hall) -> StandHallPresenter(sector, hall) },
    rippleColor, saturatedColor, strokeColor, unSaturatedColor, unRippledColor,
) { hall, sector -> sector?.let { onclick(hall, it) } }

/** One chip per category on a [tagBackground] background, replacing the chips shown before. */
fun ExpandGroupLayout.inflateExhibitorCategories(
    inflater: LayoutInflater,
    categories: List<CategoryEntity>?,
    color: Int,
    tagBackground: Int,
) = inflateChips(inflater, categories.orEmpty().map { it.title }, color, tagBackground)

/** One chip per tag, replacing the chips shown before. */
fun ExpandGroupLayout.inflateExhibitorBigTagView(
    inflater: LayoutInflater,
    tags: List<TagSessionEntity>?,
    chipTextColor: Int,
) = inflateChips(inflater, tags.orEmpty().map { it.title }, chipTextColor, null)

private fun ViewGroup.inflateChips(inflater: LayoutInflater, titles: List<String?>, textColor: Int, background: Int?) {
    removeAllViews()
    titles.filterNotNull().forEach { title ->
        val chip = ChipTagItemBinding.inflate(inflater, this, false)
        chip.chipTag.text = title
        chip.chipTag.setTextColor(textColor)
        chip.chipTag.setPadding(8.dpToPx, 4.dpToPx, 8.dpToPx, 4.dpToPx)
        background?.let { chip.chipTag.background = GradientDrawable().apply { cornerRadius = 12.dpToPx.toFloat(); setColor(it) } }
        addView(chip.root)
    }
}
