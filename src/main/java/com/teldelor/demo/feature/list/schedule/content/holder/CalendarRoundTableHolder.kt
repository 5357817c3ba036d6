/*
 * Binds a round-table session row in the schedule list from a ScheduleRoundTablePayload.
 * handlePayload ignores any other payload type. It applies each non-null field on its own, so a
 * payload carrying only some fields updates just those views and leaves the rest as they were.
 * Time text goes through a lazily built SessionDateTimeFormatter wired to the time container's
 * views. A background colour also recolours the title and time labels with a matching front
 * colour, sponsor and topic lists are inflated into their containers, and colors restyles the
 * section titles and the topic rows currently present.
 */
package com.teldelor.demo.feature.list.schedule.content.holder

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ScheduleRoundtableItemBinding
import com.teldelor.demo.feature.list.schedule.content.CalendarViewHolder
import com.teldelor.demo.feature.list.schedule.content.payload.ScheduleRoundTablePayload
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.ui.inflateListContainer
import com.teldelor.demo.ui.inflateSessionSponsorsContainer
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.getFrontColor

internal class CalendarRoundTableHolder(
    private val binding: ScheduleRoundtableItemBinding,
    onItemSelect: (Int) -> Unit,
) : CalendarViewHolder(binding.root, onItemSelect) {

    /**
     * Built on the first format call, so the event zone id is read once at that point and kept for
     * the holder's life; the views it targets come from binding, which already exists by then.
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
     * Sponsor logo size, radius and margin are each resolved once and then passed to the sponsor
     * inflater for every payload that carries sponsors.
     */
    private val sponsorLogoSize by lazy { itemView.context.resources.getDimensionPixelSize(R.dimen.size_30) }
    private val sponsorLogoRadius by lazy { itemView.context.resources.getDimension(R.dimen.radius_4) }
    private val sponsorLogoMargin by lazy { 4.dpToPx }
    private val locationOnlineRoomText by lazy { itemView.context.getString(R.string.location_online_room) }

    override fun handlePayload(payload: Any?) {
        (payload as? ScheduleRoundTablePayload)?.let {
            with(binding) {
                val inflater = LayoutInflater.from(itemView.context)

                it.title?.let { title ->
                    titleTv.text = title
                }
                it.timeContainer?.let {
                    formatter.format(it)
                }
                // Joins the online label (for online or hybrid), sector and hall, dropping null or
                // empty parts; e.g. an in-person location with sector "North" and hall "B2" shows
                // "North, B2", and one with none of these gets empty text and a hidden label.
                it.location?.let { location ->
                    val onlineText = if (location.isOnline || location.isHybrid) locationOnlineRoomText else null
                    // Comparing with true makes a null sector count the same as an empty one; hall
                    // on the next line works the same way.
                    val sector = if (true == location.sector?.isNotEmpty()) location.sector else null
                    val hall = if (true == location.hall?.isNotEmpty()) location.hall else null
                    val locationText = listOfNotNull(onlineText, sector, hall).joinToString(separator = ", ")
                    scheduleTimeContainer.locationTitle.text = locationText
                    scheduleTimeContainer.locationTitle.isVisible = locationText.isNotEmpty()
                }
                // The header is tinted rather than given a new background, and the front colour
                // goes to the title and to both time labels' text and compound drawable icons.
                it.backgroundColor?.let { bgColor ->
                    headerContainer.backgroundTintList = ColorStateList.valueOf(bgColor)

                    val frontColor = getFrontColor(bgColor)
                    titleTv.setTextColor(frontColor)
                    val tint = ColorStateList.valueOf(frontColor)
                    scheduleTimeContainer.timeLocalTitle.setTextColor(frontColor)
                    scheduleTimeContainer.timeTitle.setTextColor(frontColor)
                    TextViewCompat.setCompoundDrawableTintList(scheduleTimeContainer.timeLocalTitle, tint)
                    TextViewCompat.setCompoundDrawableTintList(scheduleTimeContainer.timeTitle, tint)
                }
                // The inflater's Boolean result decides whether the sponsors section shows; the
                // click callback passed in does nothing.
                it.sponsors?.let { sponsors ->
                    sponsorsContainer.isVisible = sponsorsList.inflateSessionSponsorsContainer(inflater, sponsors, {}, sponsorLogoMargin, sponsorLogoSize, sponsorLogoRadius)
                }
                // The moderator flag changes both how the topic rows are inflated and which
                // heading the section gets.
                it.topicInfo?.let { topicInfo ->
                    topicContainer.isVisible = topicsList.inflateListContainer(inflater, topicInfo.topics, topicInfo.isModerator)
                    topicTitle.setText(if (topicInfo.isModerator) R.string.session_moderator else R.string.class_topics)
                }
                // Runs after the topic block so that, when topics and colors arrive in one
                // payload, the rows recoloured here are the freshly inflated ones.
                it.colors?.let { colors ->
                    topicTitle.setTextColor(colors.textSecondary)
                    sponsorsTitle.setTextColor(colors.textSecondary)
                    topicTitle.setTextColor(colors.textSecondary)
                    // Keeps brand2's RGB and sets its alpha to 52 out of 255 for the short-title
                    // tint.
                    val strokeTint = ColorStateList.valueOf(ColorUtils.setAlphaComponent(colors.brand2, 52))
                    // A topic row may lack either text view; the ?. calls skip whichever one is
                    // missing.
                    topicsList.children.forEach { child ->
                        child.findViewById<TextView>(R.id.title_textview)?.setTextColor(colors.textPrimary)
                        child.findViewById<TextView>(R.id.short_title_tv)?.setTextColor(colors.textPrimary)
                        child.findViewById<TextView>(R.id.short_title_tv)?.backgroundTintList = strokeTint
                    }
                }
            }
        }
    }
}
