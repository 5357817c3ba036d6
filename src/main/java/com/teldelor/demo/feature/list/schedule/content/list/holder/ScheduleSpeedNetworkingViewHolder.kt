/*
 * Fills one speed-networking row of the schedule list from a ScheduleSpeedNetworkingPayload. Other
 * payload types are ignored. Each non-null section updates only its own views: logo, title, date
 * and time through a per-holder formatter, location, member avatars, status colour and text
 * colours. The colours section runs last, so its text colours override those set earlier.
 */
package com.teldelor.demo.feature.list.schedule.content.list.holder

import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleSpeedNetworkingListItemBinding
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSpeedNetworkingPayload
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.ui.inflateSessionMemberContainer

class ScheduleSpeedNetworkingViewHolder(
    private val binding: ScheduleSpeedNetworkingListItemBinding,
    onItemSelect: (Int) -> Unit
) : CalendarViewHolder(binding.root, onItemSelect), DividerBottomHolder {
    companion object { const val TAG = "ScheduleSpeedNetworkingViewHolder" }

    /**
     * Configured the same way as the meeting row's formatter and likewise created on first use.
     * The event zone id is read once at that point.
     */
    private val formatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.getInstance().eventZoneId
            dateTitle = binding.dateTitle
            dateWrap = binding.dateTitle
            timeTitle = binding.timeTitle
            timeWrap = binding.timeTitle
            timeLocalTitle = binding.timeLocalTitle
            timeLocalWrap = binding.timeLocalTitle
            zoneTextPattern = R.string.session_date_format_time_backup
            zoneLocalTextPattern = R.string.session_date_format_time_local_backup
            useOffset = false

            alertDateTitle = binding.dayAlertText
            alertDateWrapView = binding.dayAlertText
        }
    }
    private val placeholderTextSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.text_12sp) }
    private val memberLogoSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.round_image_size_normal) }

    override fun handlePayload(payload: Any?) {
        val inflater = LayoutInflater.from(itemView.context)
        with(binding) {
            (payload as? ScheduleSpeedNetworkingPayload)?.apply {
                // The placeholder is a tinted copy of a fixed icon. The load callback shows the
                // image container when a drawable arrived, or when the item asks for a placeholder
                // anyway.
                logo?.also {
                    val drawable =
                        AppCompatResources.getDrawable(root.context, R.drawable.ic_meetings_match_not_available)?.also { drawable ->
                            DrawableCompat.setTint(drawable, it.placeholderColor)
                        }
                    logoImage.setImageSource(it.imaginable, resId = 0, errorResId = 0, placeholder = drawable) { drawable ->
                        imageContainer.isVisible = drawable != null || it.imaginable.showPlaceholder
                    }
                }

                title?.also {
                    sessionTitle.text = it
                }

                timeContainer?.apply { formatter.format(this) }

                location?.apply {
                    // Unlike the meeting row, hall comes before sector here, and there is no
                    // online fallback: hall "B", sector "2" gives "B / 2". Both blank gives "",
                    // which hides the label.
                    val locationLabel = listOf(
                        hall?.takeIf { it.isNotEmpty() },
                        sector?.takeIf { it.isNotEmpty() })
                        .filterNotNull()
                        .joinToString(" / ")

                    locationTitle.text = locationLabel
                    locationTitle.isVisible = locationLabel.isNotEmpty()
                }

                // Up to 6 members are passed to the helper. Its boolean result decides whether the
                // whole section is visible.
                accounts?.also { accounts ->
                    meetingsContainer.isVisible = meetingsList.inflateSessionMemberContainer(inflater, accounts, 6, memberLogoSize, placeholderTextSize)
                }

                // A null colour leaves the previous background in place.
                backgroundColor?.also {
                    val drawable = ContextCompat.getDrawable(root.context, R.drawable.bg_status_base)
                    // mutate gives this view its own drawable state, so the colour filter does not
                    // tint other drawables loaded from the same resource. SRC fills the shape with
                    // the colour, and the background is set only when the drawable resolved.
                    drawable?.mutate()?.also { d ->
                        d.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(it, BlendModeCompat.SRC)
                        titleStatus.background = drawable
                    }
                }

                // These colours also override any text colour the formatter applied to the date
                // and time views.
                colors?.apply {
                    sessionTitle.setTextColor(textPrimary)
                    meetingsTitle.setTextColor(textPrimary)

                    dateTitle.setTextColor(textPrimary)
                    timeTitle.setTextColor(textPrimary)
                    timeLocalTitle.setTextColor(textPrimary)
                    locationTitle.setTextColor(textPrimary)
                }
            }
        }
    }
}
