/*
 * Binds an exhibitor list row from partial payloads and recolors it from a colors config.
 * handleItemPayload reads only an ExhibitorPagedPayload and ignores any other payload type. Each
 * non-null field updates its own views and leaves the rest as they are. Changes to the image wrap
 * or the "new" ribbon go through updateConstraints, which re-anchors the ribbon and shows the
 * image container when either one is visible. Stand and tag chips are inflated with ColorManager
 * colors, and updateColors recolors them later.
 */
package com.teldelor.demo.feature.list.exhibitors

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.teldelor.demo.R
import com.teldelor.demo.databinding.ExhibitorItemBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.ui.inflateStandsFromPagedListItem
import com.teldelor.demo.ui.inflatePagedExhibitorTags
import com.teldelor.demo.ui.updateExhibitorTagsColors
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.dpToPx

/**
 * When onStandSelect is null, tapping a stand chip does nothing.
 */
class ExhibitorViewHolder(private val binding: ExhibitorItemBinding,
               onItemSelect: ((Int) -> Unit),
               onFavourite: ((Int) -> Unit),
               private val onStandSelect: ((hall: HallModel, sector: SectorModel?, position: Int) -> Unit)?
) : BindableViewHolder(binding.root, onItemSelect, onFavourite), DividerBottomHolder {

    /**
     * Inflater for the stand and tag views of the item.
     */
    private val layoutInflater = LayoutInflater.from(itemView.context)

    /**
     * This is the same star button group that a payload's favorite field updates.
     */
    override val starGroup: StarProgressGroup = binding.container.starContainer.starButtonGroup

    /**
     * A null field means "unchanged". For example, a payload with only title set leaves the
     * location, image, ribbon, stands and tags as they were.
     */
    override fun handleItemPayload(payload: Any): Unit = binding.container.let { container ->
        (payload as? ExhibitorPagedPayload)?.run {
            title?.let {
                // An empty string hides the view, and a null title leaves it untouched.
                container.nameTxt.isVisible = it.isNotEmpty()
                container.nameTxt.text = it
            }
            location?.let {
                container.locationTxt.isVisible = it.isNotEmpty()
                container.locationTxt.text = it
            }
            photoHelper?.let { imgHelper ->
                if (container.image.tag == null) {
                    container.imageWrap.isVisible = imgHelper.showPlaceholder
                    updateConstraints()
                }

                container.image.setImageSource(imgHelper.imageBucket, imgHelper, imgHelper.showPlaceholder) {
                    // Only a non-null load result forces the wrap visible. A null result keeps the
                    // visibility set before the load.
                    it?.let {
                        container.imageWrap.isVisible = true
                        updateConstraints()
                    }
                }
            }

            isNew?.let { new ->
                container.ribbonNew.isVisible = new
                // The ribbon's visibility also decides whether imageContainer is shown, so the
                // layout is recomputed here.
                updateConstraints()
            }

            favorite?.let {
                container.starContainer.starButtonGroup.changeState(it.isFavorite, it.inProgress)
            }

            stands?.let { items ->
                val context: Context = container.root.context

                container.standsFlexBoxView.inflateStandsFromPagedListItem(
                    layoutInflater = layoutInflater,
                    stands = items,
                    brandedContainerBackgroundColor = ColorManager.onBrand1,
                    brandedSelectedTextColor = ColorManager.brand1,
                    textPrimaryColor = ColorManager.textPrimary,
                    textSecondaryColor = context.getColor(R.color.ads_text_secondary), // TODO implement dynamic
                    borderColor = context.getColor(R.color.stroke_primary), // TODO implement dynamic
                    onStandSelect = { hall, sector ->
                        onStandSelect?.invoke(hall, sector, absoluteAdapterPosition)
                    }
                )
                // An empty list still goes through the inflate call, and the flexbox is then
                // hidden.
                container.standsFlexBoxView.isVisible = items.isNotEmpty()
            }

            tags?.let {
                container.tagsFlexbox.inflatePagedExhibitorTags(
                    layoutInflater = layoutInflater,
                    tags = it,
                    defaultTextColor = ColorManager.textPrimary,
                    defaultTextSizeSp = 13f
                )
                container.tagsFlexbox.isVisible = it.isNotEmpty()
            }
        }
    }


    /**
     * The base colors are applied first, then the row's text, stand chips, tag chips and ribbon.
     */
    override fun updateColors(colors: ColorsConfig) {
        super.updateColors(colors)
        val container = binding.container
        val context = container.root.context

        container.nameTxt.setTextColor(colors.textPrimary)
        container.locationTxt.setTextColor(colors.textSecondary)

        container.standsFlexBoxView.updateStandsColors(
            brandedContainerBackgroundColor = colors.onBrand1,
            brandedSelectedTextColor = colors.brand1,
            textPrimaryColor = colors.textPrimary,
            textSecondaryColor = context.getColor(R.color.ads_text_secondary), // TODO implement dynamic
            borderColor = context.getColor(R.color.stroke_primary), // TODO implement dynamic
        )

        container.tagsFlexbox.updateExhibitorTagsColors(
            textColor = colors.textPrimary,
        )

        // The ribbon drawable is reloaded and tinted with brand2 on every call. If the lookup
        // returns null, the ribbon gets no background.
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_ribbon, context.theme)
        drawable?.setTint(colors.brand2)
        container.ribbonNew.background = drawable
    }

    /**
     * Call this after any change to the visibility of imageWrap or ribbonNew, because both views
     * feed the layout below.
     */
    internal fun updateConstraints() {
        val container = binding.container

        val ribbonNewParams = (container.ribbonNew.layoutParams as ConstraintLayout.LayoutParams)
        // With the image shown, the ribbon is centered across the image's width and raised 6dp
        // above its top edge by a negative margin.
        if (container.imageWrap.visibility == View.VISIBLE) {
            ribbonNewParams.topToTop = container.imageWrap.id
            ribbonNewParams.startToStart = container.imageWrap.id
            ribbonNewParams.endToEnd = container.imageWrap.id
            ribbonNewParams.topMargin = -(6.dpToPx)
        } else {
            // Without the image, the ribbon sits at the parent's top-start corner. Its end is
            // unset, so it is not centered.
            ribbonNewParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            ribbonNewParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            ribbonNewParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            ribbonNewParams.topMargin = 0
        }

        // Assigning layoutParams back makes the view apply the changed constraints.
        container.ribbonNew.layoutParams = ribbonNewParams

        // The container is hidden only when both the ribbon and the image wrap are hidden.
        container.imageContainer.isVisible = container.ribbonNew.isVisible || container.imageWrap.isVisible
    }
}
