/*
 * Fills one meeting row of the schedule list from a ScheduleMeetingPayload. handlePayload ignores
 * any other payload type. Each non-null section of the payload updates only its own views, so a
 * null section leaves those views as they were. The date and time section goes through a formatter
 * that is built once per holder. The other side's participants show either one company logo or a
 * list of member avatars.
 */
package com.teldelor.demo.feature.list.schedule.content.list.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleMeetingListItemBinding
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleMeetingPayload
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.ui.inflateSessionMemberContainer
import com.teldelor.libraries.utils.extension.getStringSafe
import com.teldelor.libraries.utils.extension.setBackgroundWithColor

class ScheduleMeetingViewHolder(
    private val binding: ScheduleMeetingListItemBinding,
    onItemSelect: (Int) -> Unit
) : CalendarViewHolder(binding.root, onItemSelect), DividerBottomHolder {

    /**
     * Built lazily on the first time section, so the event zone id is read from AppDelegate at
     * that moment and kept for the life of the holder. Each wrap slot gets the same view as its
     * title.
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

    /**
     * Pixel sizes are resolved once per holder and passed to inflateSessionMemberContainer for
     * every bind.
     */
    private val exhibitorLogoSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.list_image_round_small) }
    private val placeholderTextSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.text_12sp) }

    @SuppressLint("SetTextI18n")
    override fun handlePayload(payload: Any?) {
        val inflater = LayoutInflater.from(itemView.context)
        with(binding) {
            (payload as? ScheduleMeetingPayload)?.apply {
                timeContainer?.apply { formatter.format(this) }

                location?.apply {
                    // Blank parts are dropped before joining: sector "A", hall "3" gives "A / 3";
                    // sector "", hall "3" gives "3".
                    val locationLabel = listOf(
                        sector?.takeIf { it.isNotEmpty() },
                        hall?.takeIf { it.isNotEmpty() })
                        .filterNotNull()
                        .joinToString(" / ")

                    // Without sector and hall, online and hybrid meetings show the online label instead
                    val shownLabel = locationLabel.ifEmpty {
                        // getStringSafe can yield null, and orEmpty turns that into "", which
                        // hides the label below.
                        if (isOnline || isHybrid) root.context.getStringSafe(R.string.session_filter_online).orEmpty() else ""
                    }
                    locationTitle.text = shownLabel
                    locationTitle.visibility =  if (shownLabel.isNotEmpty()) View.VISIBLE else View.GONE
                }

                // A null title leaves the text the view already had.
                title?.let { titleTv.text = it }

                meetingInfo?.apply {
                    titleStatus.setBackgroundWithColor(root.context, R.drawable.bg_status_base, statusColor)
                    meetingStatus.setBackgroundWithColor(root.context, R.drawable.bg_meeting_status, statusTint)
                    // A missing titleId clears the status text instead of keeping the old one.
                    titleId?.let { meetingStatus.setText(it) } ?: meetingStatus.setText(null)
                    meetingStatus.setTextColor(root.context.getColor(textStatusColor))
                }

                participantsOtherSide?.apply {
                    val first = firstOrNull()
                    // Only a list with exactly one non-person entry takes the logo branch. An
                    // empty list has a null first and falls to the member list.
                    if (size == 1 && first != null && !first.isPerson) {
                        exhibitorLogoWrapper.isVisible = true
                        teamList.isGone = true
                        teamContainer.isVisible = true
                        exhibitorLogo.setImageSource(first.imageBucket, first, first.showPlaceholder)
                    } else {
                        exhibitorLogoWrapper.isGone = true
                        teamList.isVisible = true
                        // The container is shown only when the helper reports true, with up to 3
                        // members passed in.
                        teamContainer.isVisible = teamList.inflateSessionMemberContainer(inflater, this, 3, exhibitorLogoSize, placeholderTextSize)
                    }
                }

                colors?.apply {
                    titleTv.setTextColor(textPrimary)
                    teamCompanyName.setTextColor(textPrimary)
                    teamCompanyLocation.setTextColor(textSecondary)
                }

                companyName?.apply { teamCompanyName.text = this }
                companyLocation?.apply {
                    teamCompanyLocation.text = this
                    // An empty location string hides the line, and a null one leaves it untouched.
                    teamCompanyLocation.isVisible = isNotEmpty()
                }
            }
        }
    }
}
