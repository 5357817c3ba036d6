/*
 * Opens the schedule menu for a meetings link. When the path is a profile meetings path, it adds
 * to the menu bundle a meeting to show, chosen from the link's query parameters. The menu is
 * opened and the callback reported from a coroutine on Dispatchers.Default.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import androidx.core.os.bundleOf
import com.teldelor.demo.feature.list.schedule.CalendarPagerFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.PredefinedMenuType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.sql.Timestamp
import java.time.ZoneId
import java.time.ZonedDateTime

internal class MeetingsHandler(private val uri: Uri): LocalLinkFabric() {

    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        d(TAG) { "MeetingsHandler#uri: $uri" }
        // Every bundle carries the current time, and the meeting entries below are added next to
        // it.
        val bundle = bundleOf("MeetingsHandler# timestamp" to System.currentTimeMillis())

        val menuType = ApplicationMenuType.Schedule

        // Uses the Schedule menu item, or TeamSchedule when no Schedule item exists; the result
        // can be null when neither is configured.
        val menuItem = Config.predefinedMenu(PredefinedMenuType.Schedule)
            ?: Config.predefinedMenu(PredefinedMenuType.TeamSchedule)

        // Only these two paths, in any letter case, get meeting entries. A link routed as
        // '/meetings/...' opens the menu with just the timestamp.
        if (uri.path?.lowercase() == "/profile/meetings" || uri.path?.lowercase() == "/profile/team-meetings") {
            val selectedTime = uri.getQueryParameter("selectedTime")
            val id = uri.getQueryParameter("id")

            d(TAG) { "MeetingsHandler# selectedTime: $selectedTime id = $id" }

            if (selectedTime != null) {
                // An id is used only together with selectedTime; non-numeric values are skipped.
                val meetingId = id?.toLongOrNull()
                val millis = selectedTime.toLongOrNull()
                // A numeric id wins over the time, so 'selectedTime=abc&id=7' still shows meeting
                // 7, while 'selectedTime=abc' alone adds nothing.
                if (meetingId != null) {
                    bundle.putAll(CalendarPagerFragment.bundleForShowMeeting(meetingId))
                } else if (millis != null) {
                    // selectedTime is read as epoch milliseconds and shown in the device's time
                    // zone.
                    val date = ZonedDateTime.ofInstant(
                        Timestamp(millis).toInstant(), ZoneId.systemDefault()
                    )
                    bundle.putAll(CalendarPagerFragment.bundleForShowMeeting(date))
                }
            } else {
                // Without selectedTime the meeting id 0 is passed, whatever id holds.
                bundle.putAll(CalendarPagerFragment.bundleForShowMeeting(0))
            }
        }

        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            d(TAG) { "MeetingsHandler#query bundle: $bundle" }
            val success = !bundle.isEmpty
            if (success) {
                MainActivity.openMenu(activity, menuItem, menuType, bundle)
            }
            // The second flag is always false here.
            callback(success, false)
        }
    }

    companion object {
        const val TAG = "MeetingsHandler"
    }
}
