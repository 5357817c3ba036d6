/*
 * Fills a schedule list row for a blocked time slot from a ScheduleBlockedTimePayload, so the row
 * can be rebound in place. handlePayload applies only the payload fields that are non-null and
 * leaves the other views as they were, so one payload can change part of the row. The date and
 * time text goes through a lazily built SessionDateTimeFormatter, and member images are sized from
 * dimensions read once from resources. The team members and the creating account write to the same
 * views, and the account is applied second.
 */
package com.teldelor.demo.feature.list.schedule.content.list.holder

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleBlockedTimeListItemBinding
import com.teldelor.demo.feature.list.persons.core.DividerBottomHolder
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleBlockedTimePayload
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.ui.inflateSessionMemberContainer

class ScheduleBlockedTimeViewHolder(
    val binding: ScheduleBlockedTimeListItemBinding,
    onItemSelect: (Int) -> Unit
) : CalendarViewHolder(binding.root, onItemSelect),
    DividerBottomHolder
 {
    // Built on first format call, so the views and the event zone are read at that moment rather
    // than at construction; the same views are passed as both title and wrap.
    private val formatter: SessionDateTimeFormatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
            dateTitle = binding.dateTitle
            dateWrap = binding.dateTitle
            timeTitle = binding.timeTitle
            timeWrap = binding.timeTitle
            timeLocalTitle = binding.timeLocalTitle
            timeLocalWrap = binding.timeLocalTitle
            zoneTextPattern = R.string.zone_time_split
            zoneLocalTextPattern = R.string.zone_time_local_split
            useOffset = false
            alertDateTitle = binding.dayAlertText
            alertDateWrapView = binding.dayAlertText
        }
    }

     // Resource lookups are deferred and cached per holder, so each is read at most once for
     // however many payloads this holder binds.
     private val exhibitorLogoSize by lazy {
         itemView.context.resources.getDimensionPixelSize(R.dimen.sessionCardExhibitorLogoSize)
     }

     private val placeholderTextSize by lazy {
         itemView.context.resources.getDimensionPixelSize(R.dimen.sessionCardTeamPlaceholderTextSize)
     }

     // Anything that is not a ScheduleBlockedTimePayload, including null, is ignored and leaves
     // the row untouched.
     override fun handlePayload(payload: Any?) {
        val inflater = LayoutInflater.from(itemView.context)
        (payload as? ScheduleBlockedTimePayload)?.apply {
            // The explicit label is needed because the payload also has a member named binding in
            // scope.
            this@ScheduleBlockedTimeViewHolder.binding.apply {
                title?.let { titleTv.text = it }
                timeContainer?.let { formatter.format(it) }
                // An empty list has size 0, so it takes the member-list branch rather than the
                // logo branch.
                teamMembers?.let { teamMembers ->
                    val first = teamMembers.firstOrNull()
                    // A single non-person member is shown as a logo, otherwise as a member list
                    if (teamMembers.size != 1 || first == null || first.isPerson) {
                        exhibitorLogoWrapper.isVisible = false
                        teamList.isVisible = true
                        // The container is shown or hidden according to the Boolean the helper
                        // returns, and the list is passed 3 along with the cached sizes.
                        teamContainer.isVisible = teamList.inflateSessionMemberContainer(
                            inflater,
                            teamMembers,
                            3,
                            exhibitorLogoSize,
                            placeholderTextSize
                        )
                    } else {
                        exhibitorLogoWrapper.isVisible = true
                        teamList.isVisible = false
                        teamContainer.isVisible = true
                        exhibitorLogo.setImageSource(
                            first.imageBucket,
                            first,
                            first.showPlaceholder
                        )
                    }
                }
                // Runs after teamMembers, so when both are present the account decides which of
                // the logo and the list stays visible.
                createdByAccount?.let { account ->
                    if (account.isPerson) {
                        teamList.isVisible = true
                        exhibitorLogoWrapper.isVisible = false
                        teamContainer.isVisible = teamList.inflateSessionMemberContainer(
                            inflater,
                            listOf(account),
                            3,
                            exhibitorLogoSize,
                            placeholderTextSize
                        )
                    } else {
                        exhibitorLogoWrapper.isVisible = true
                        teamList.isVisible = false
                        teamContainer.isVisible = true
                        exhibitorLogo.setImageSource(
                            account.imageBucket,
                            account,
                            account.showPlaceholder
                        )
                    }
                }
                companyName?.let { teamCompanyName.text = it }
                // The text is set even when it is empty, but an empty string hides the view, while
                // null leaves both text and visibility unchanged.
                companyLocation?.let {
                    teamCompanyLocation.text = it
                    teamCompanyLocation.isVisible = it.isNotEmpty()
                }
                // The title and company name share the primary color, and the location uses the
                // secondary color.
                colors?.let {
                    titleTv.setTextColor(it.textPrimary)
                    teamCompanyName.setTextColor(it.textPrimary)
                    teamCompanyLocation.setTextColor(it.textSecondary)
                }
            }
        }
    }
}
