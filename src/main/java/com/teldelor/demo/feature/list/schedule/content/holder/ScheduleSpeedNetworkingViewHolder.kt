/*
 * Binds a speed-networking schedule row from a ScheduleSpeedNetworkingPayload. Each payload field
 * is applied only when non-null, so a partial payload updates only its own part of the row and
 * leaves the rest as it was. Times go through a lazily built SessionDateTimeFormatter that writes
 * into the time container's views. A background color also recolors the title, time and location
 * text and their drawable tints. The account list fills the member strip or switches to the
 * empty-state container.
 */
package com.teldelor.demo.feature.list.schedule.content.holder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleSpeedNetworkingItemBinding
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleSpeedNetworkingPayload
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.ui.inflateSessionMemberContainer
import com.teldelor.libraries.utils.extension.getFrontColor

class ScheduleSpeedNetworkingViewHolder(
    internal val binding: ScheduleSpeedNetworkingItemBinding,
    onItemSelect: (Int) -> Unit,
) : CalendarViewHolder(binding.root, onItemSelect) {

    /**
     * Built once per holder on first use. Each time field passes the same TextView as both its
     * title and its wrap, and the time is shown in the event zone from AppDelegate.
     */
    private val formatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId
            timeTitle = binding.scheduleTimeContainer.timeTitle
            timeWrap = binding.scheduleTimeContainer.timeTitle
            timeLocalTitle = binding.scheduleTimeContainer.timeLocalTitle
            timeLocalWrap = binding.scheduleTimeContainer.timeLocalTitle
            zoneTextPattern = R.string.shortTimeZonePattern
            zoneLocalTextPattern = R.string.localTimePattern
            useOffset = false
            alertDateTitle = binding.scheduleTimeContainer.dayAlertText
            alertDateWrapView = binding.scheduleTimeContainer.dayAlertText
        }
    }

    /**
     * Read on first bind and passed to inflateSessionMemberContainer as the placeholder text size.
     */
    private val placeholderTextSize by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.primary_item_logo_size)
    }

    private val memberLogoSize by lazy {
        itemView.context.resources.getDimensionPixelSize(R.dimen.session_member_logo_size)
    }

    /**
     * Payloads of any other type are ignored, and a null title keeps the previous text.
     */
    override fun handlePayload(payload: Any?) {
        with(binding) {
            val inflater = LayoutInflater.from(itemView.context)
            (payload as? ScheduleSpeedNetworkingPayload)?.let { payload ->
                payload.title?.let { title -> titleTv.text = title }
                payload.timeContainer?.let { container -> formatter.format(container) }
                payload.location?.let { location ->
                    fun cleanup(str: String?): String? = if (str.isNullOrEmpty()) null else str
                    val text = listOfNotNull(
                        cleanup(location.sector),
                        cleanup(location.hall)
                    ).joinToString(" / ")
                    binding.scheduleTimeContainer.locationTitle.text = text
                    // The location line is hidden when neither sector nor hall has text.
                    binding.scheduleTimeContainer.locationTitle.isVisible = text.isNotEmpty()
                }
                payload.backgroundColor?.let { color ->
                    val settedColor = color.toInt()
                    binding.headerWrapper.setBackgroundColor(settedColor)
                    // The front color is derived from the background, and all the header texts
                    // below are set to it.
                    val frontColor = settedColor.getFrontColor()
                    titleTv.setTextColor(frontColor)
                    scheduleTimeContainer.timeLocalTitle.setTextColor(frontColor)
                    // One tint list is shared by the compound drawables of all three time and
                    // location views.
                    val tintList = ColorStateList.valueOf(frontColor)
                    TextViewCompat.setCompoundDrawableTintList(scheduleTimeContainer.timeLocalTitle, tintList)
                    scheduleTimeContainer.timeTitle.setTextColor(frontColor)
                    TextViewCompat.setCompoundDrawableTintList(scheduleTimeContainer.timeTitle, tintList)
                    scheduleTimeContainer.locationTitle.setTextColor(frontColor)
                    TextViewCompat.setCompoundDrawableTintList(scheduleTimeContainer.locationTitle, tintList)
                }
                // Visibility first comes from the helper's Boolean result, with at most
                // MEETING_MEMEBER_COUNT members passed as the limit.
                payload.accounts?.let { items ->
                    binding.meetingsContainer.isVisible = binding.meetingsList.inflateSessionMemberContainer(
                        inflater,
                        items, MEETING_MEMEBER_COUNT,
                        memberLogoSize, placeholderTextSize
                    )
                    // This check runs after the helper, so an empty list always hides the members
                    // and shows the empty-state container, whatever the helper returned.
                    if (items.isEmpty()) {
                        binding.meetingsContainer.isVisible = false
                        binding.withoutMeetingsContainer.isVisible = true
                    } else {
                        binding.withoutMeetingsContainer.isVisible = false
                    }
                }
                // These colors apply to the meetings title, title and message views; titleTv keeps
                // the color from the background block.
                payload.colors?.let { settings ->
                    meetingsTitle.setTextColor(settings.textSecondary)
                    title.setTextColor(settings.textPrimary)
                    binding.message.setTextColor(settings.textSecondary)
                }
            }
        }
    }

    companion object {
        const val TAG = "ScheduleSpeedNetworkingViewHolder"

        /**
         * Upper limit on how many member entries are passed to inflateSessionMemberContainer.
         */
        private const val MEETING_MEMEBER_COUNT = 6
    }
}
