/*
 * Binds a blocked-time row in the schedule list from a ScheduleBlockedTimePayload, applying only
 * the fields that are non-null and leaving other views unchanged. Time labels are filled by a
 * lazily built SessionDateTimeFormatter, while the location label is hidden from construction on.
 * The creating account decides the layout: a person shows its image and hides the exhibitor and
 * team-member sections, otherwise the exhibitor logo and title appear. A background colour
 * recolours the card, the titles and the time labels with a matching front colour.
 */
package com.teldelor.demo.feature.list.schedule.content.holder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleBlockedTimeItemBinding
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleBlockedTimePayload
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.ui.inflateSessionMemberContainer
import com.teldelor.libraries.utils.extension.getFrontColor

internal class ScheduleBlockedTimeViewHolder(
    private val binding: ScheduleBlockedTimeItemBinding,
    onItemSelect: (Int) -> Unit,
) : CalendarViewHolder(binding.root, onItemSelect) {

    /**
     * Created on first use, so the event zone id is read once at that point and kept for this
     * holder's life.
     */
    private val formatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
            timeTitle = binding.scheduleTimeContainer.timeTitle
            timeWrap = binding.scheduleTimeContainer.timeTitle
            timeLocalTitle = binding.scheduleTimeContainer.timeLocalTitle
            timeLocalWrap = binding.scheduleTimeContainer.timeLocalTitle
            zoneTextPattern = R.string.time_zone_eventname_double
            zoneLocalTextPattern = R.string.time_zone_double
            useOffset = false
            alertDateTitle = binding.scheduleTimeContainer.dayAlertText
            alertDateWrapView = binding.scheduleTimeContainer.dayAlertText
        }
    }

    /**
     * Resolved once and passed as the image size to the team-member inflater, alongside
     * placeholderTextSize for its placeholder text.
     */
    private val exhibitorLogoSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.size_20) }

    private val placeholderTextSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.text_small_2) }

    init {
        // Nothing in this holder fills the location label again, so it stays hidden for every
        // payload.
        binding.scheduleTimeContainer.locationTitle.isVisible = false
    }

    override fun handlePayload(payload: Any?) {
        val inflater = LayoutInflater.from(itemView.context)
        (payload as? ScheduleBlockedTimePayload)?.let {
            with(binding) {
                it.title?.let { title ->
                    titleTv.text = title
                }
                it.timeContainer?.let {
                    formatter.format(it)
                }
                // The inflater's Boolean result sets team-member visibility; the createdByAccount
                // block below runs later and hides the section again when the account is a person.
                it.teamMembers?.let { teamMembers ->
                    teamMembersContainer.isVisible = teamMembersList.inflateSessionMemberContainer(inflater, teamMembers, 0, exhibitorLogoSize, placeholderTextSize)
                }
                // For a non-person account the team-member visibility set above is left as it is,
                // so the exhibitor section and the team members can show together.
                it.createdByAccount?.let { participant ->
                    if (participant.isPerson) {
                        imageWrap.isVisible = true
                        exhibitorContainer.isVisible = false
                        teamMembersContainer.isVisible = false
                        image.setImageSource(participant.imageBucket, participant, participant.showPlaceholder)
                    } else {
                        imageWrap.isVisible = false
                        exhibitorContainer.isVisible = true
                        exhibitorLogo.setImageSource(participant.imageBucket, participant, participant.showPlaceholder)
                        exhibitorTitleTv.text = participant.title
                    }
                }
                // The card background is set directly, and the front colour goes to every title,
                // including the exhibitor title, and to both time labels' text and icons.
                it.backgroundColor?.let { bgColor ->
                    blockedTimeWrapper.run { setCardBackgroundColor(bgColor) }

                    val frontColor = getFrontColor(bgColor)

                    titleTv.setTextColor(frontColor)
                    createdByTitle.setTextColor(frontColor)
                    scheduleTimeContainer.timeLocalTitle.setTextColor(frontColor)
                    TextViewCompat.setCompoundDrawableTintList(scheduleTimeContainer.timeLocalTitle, ColorStateList.valueOf(frontColor))
                    scheduleTimeContainer.timeTitle.setTextColor(frontColor)
                    TextViewCompat.setCompoundDrawableTintList(scheduleTimeContainer.timeTitle, ColorStateList.valueOf(frontColor))
                    exhibitorTitleTv.setTextColor(frontColor)
                }
            }
        }
    }
}
