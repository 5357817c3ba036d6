/*
 * Binds a schedule round-table row from a partial update: each non-null field of a
 * ScheduleRoundTablePayload refreshes only its own views, and a null field leaves that part of the
 * row as it was. All binding goes through handlePayload. The formatter, strings and sizes are
 * built lazily on first use and then reused for every later bind of this holder. Tags are inflated
 * before colours are applied, so the colour pass also reaches chips added by the same payload.
 * Sponsor taps are passed on to onSponsorSelect, and onItemSelect is handed to the
 * CalendarViewHolder base.
 */
package com.teldelor.demo.feature.list.schedule.content.list.holder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleRoundtableListItemBinding
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleRoundTablePayload
import com.teldelor.demo.feature.list.sessions.model.SponsorLiteDbModel
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateSessionSponsorsContainer
import com.teldelor.demo.ui.inflateTagSessionEntity
import com.teldelor.libraries.utils.extension.dpToPx

class ListRoundTableViewHolder(
    private val binding: ScheduleRoundtableListItemBinding,
    onItemSelect: (Int) -> Unit,
    private val onSponsorSelect: (SponsorLiteDbModel) -> Unit,
): CalendarViewHolder(binding.root, onItemSelect), DividerBottomHolder {

    /**
     * Built on the first payload that carries a timeContainer, so eventZoneId is read once then
     * and kept for this holder's lifetime. Each title view is also given as its own wrap view.
     */
    private val formatter by lazy {
        SessionDateTimeFormatter{
            zoneId = AppDelegate.instance.eventZoneId
            timeTitle = binding.timeContainer.timeTitle
            timeWrap = binding.timeContainer.timeTitle
            timeLocalTitle = binding.timeContainer.timeLocalTitle
            timeLocalWrap = binding.timeContainer.timeLocalTitle
            zoneTextPattern = R.string.common_timezone_mask
            zoneLocalTextPattern = R.string.common_local_timezone_mask
            useOffset = false
            alertDateTitle = binding.timeContainer.dayAlertText
            alertDateWrapView = binding.timeContainer.dayAlertText
        }
    }

    private val locationOnlineRoomText: String by lazy {
        itemView.context.getString(R.string.schedule_session_location_online_room)
    }

    private val sponsorLogoSize: Int by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.default_item_size)
    }

    /**
     * Worked out once at construction. It is used as the category wrapper's start margin while the
     * logo container is visible, not as spacing between sponsors.
     */
    private val sponsorMargin = 8.dpToPx

    override fun handlePayload(payload: Any?) {
        val layoutInflater = LayoutInflater.from(itemView.context)
        // A null payload, or one of another type, returns here and changes nothing.
        val data = payload as? ScheduleRoundTablePayload ?: return

        data.timeContainer?.let {
            formatter.format(it)
        }
        data.location?.let {
            // Empty sector or hall strings become null and drop out. For example, an online
            // session with sector "A" and hall "" shows the online-room text followed by ", A".
            // With nothing left, the string is empty and the label is hidden.
            val videoLocation = if (it.isOnline || it.isHybrid) locationOnlineRoomText else null
            val featuresLocation = listOfNotNull(videoLocation, it.sector?.ifEmpty { null }, it.hall?.ifEmpty { null })
                .joinToString(", ")
            binding.timeContainer.locationTitle.text = featuresLocation
            binding.timeContainer.locationTitle.isVisible = featuresLocation.isNotEmpty()
        }
        data.title?.let {
            binding.title.text = it
        }
        data.backgroundColor?.let {
            val backgroundColor: Int = it
            // A new drawable is fetched on each bind and mutated before filtering, so the colour
            // filter is not shared with other users of the same resource.
            ContextCompat.getDrawable(binding.root.context, R.drawable.rounded_background)?.let { bubble ->
                bubble.mutate().colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(backgroundColor, BlendModeCompat.SRC)
                binding.titleStatus.background = bubble
            }
        }

        data.category?.let {
            binding.categoryTitle.setHtml(it.title)

            // The wrapper is hidden for an empty title, but the tint is set either way.
            binding.categoryWrapper.isVisible = it.title.isNotEmpty()
            binding.categoryTitle.backgroundTintList = ColorStateList.valueOf(it.color)
        }
        data.typeTitle?.let {
            binding.typeTitle.setHtml(it)
        }
        // Visibility follows the Boolean returned by the inflate helper. Sponsor taps are
        // forwarded one by one to the constructor callback.
        data.sponsors?.let { sponsors ->
            binding.sponsorsContainer.isVisible = binding.sponsorsList.inflateSessionSponsorsContainer(
                layoutInflater,
                sponsors,
                onSponsorSelect = {
                    onSponsorSelect.invoke(it)
                },
                margin = 4.dpToPx,
                cardSize = sponsorLogoSize,
            )
        }
        // Before the colours, so that the new tag views are coloured too.
        data.tags?.let {
            // An empty list hides the container but is still passed to the inflater.
            binding.tags.isVisible = it.isNotEmpty()
            binding.tags.inflateTagSessionEntity(
                LayoutInflater.from(binding.root.context),
                it,
            )
        }
        data.colors?.let { colors ->
            binding.title.setTextColor(colors.textPrimary)
            binding.sponsorsTitle.setTextColor(colors.textPrimary)
            binding.timeContainer.timeTitle.setTextColor(colors.textPrimary)
            binding.timeContainer.timeLocalTitle.setTextColor(colors.textPrimary)
            binding.timeContainer.locationTitle.setTextColor(colors.textPrimary)
            binding.typeTitle.setTextColor(colors.textPrimary)

            // brand color with alpha 0x34 used as track background
            val trackBackground = ColorUtils.setAlphaComponent(colors.brand2, 0x34)
            // 0x34 is 52 out of 255, about 20% opacity. For example, brand 0xFF3366CC becomes
            // 0x343366CC.
            val trackBackgroundColorStateList = ColorStateList.valueOf(trackBackground)

            binding.tags.styleCounter(
                textColor = colors.textPrimary,
                viewId = R.id.track_counter,
                backgroundColor = trackBackground
            )
            // Colours the tag views in the container, those of this payload included.
            binding.tags.children.forEach {
                (it.findViewById<TextView>(R.id.chip_tag))?.apply {
                    // Children with no chip_tag TextView are skipped by the safe call.
                    setTextColor(colors.textPrimary)
                    backgroundTintList = trackBackgroundColorStateList
                }
            }

        }
        data.logo?.let { logo ->
            val icon = AppCompatResources.getDrawable(binding.root.context, R.drawable.bell_icon)?.also { icon ->
                DrawableCompat.setTint(icon, logo.placeholderColor)
            }
            // Both resource ids are 0, so the tinted bell drawable is the only placeholder given
            // here.
            binding.logoImage.setImageSource(
                source = logo.imaginable,
                resId = 0,
                errorResId = 0,
                placeholder = icon,
            ) {
                // The container stays visible when the callback gets a non-null value, or when the
                // source asks for its placeholder to be shown.
                val isVisible: Boolean = it != null || logo.imaginable.showPlaceholder
                binding.imageContainer.isVisible = isVisible
                // With the logo hidden, the margin drops to 0, so the category lines up with the
                // row start instead of keeping an 8 dp gap.
                val margin = if (isVisible) sponsorMargin else 0
                binding.categoryWrapper.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMarginStart(margin)
                }
            }
        }
    }

    companion object {
        const val TAG = "ScheduleRoundTableViewHolder"
    }
}
