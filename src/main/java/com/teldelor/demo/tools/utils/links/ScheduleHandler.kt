/*
 * Turns a schedule link URI into a bundle for the calendar pager, then opens the schedule menu in
 * MainActivity on the main dispatcher. The bundle always starts with a timestamp entry and the
 * values from bundleForSchedule(0L). The selectedTime and id query parameters may add a meeting
 * target, and id takes precedence over selectedTime. The callback then receives whether the bundle
 * is non-empty.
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

class ScheduleHandler(
    private val uri: Uri
) : LocalLinkFabric() {

    companion object {
        const val TAG = "ScheduleHandler"
    }

    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            "ScheduleHandler#uri: $uri".d(TAG)

            val bundle = bundleOf(
                "$TAG# timestamp" to System.currentTimeMillis()
            )

            // The menu type stays Schedule even when the menu comes from the TeamSchedule
            // fallback.
            val menuType: ApplicationMenuType = ApplicationMenuType.Schedule
            // Falls back to the team schedule menu when no schedule menu is configured
            val menu = Config.predefinedMenu(PredefinedMenuType.Schedule)
                ?: Config.predefinedMenu(PredefinedMenuType.TeamSchedule)

            bundle.putAll(CalendarPagerFragment.bundleForSchedule(0L))

            val strSelectedTime = uri.getQueryParameter("selectedTime")
            val strId = uri.getQueryParameter("id")

            "$TAG# selectedTime: $strSelectedTime id = $strId".d(TAG)
            // id is read only when selectedTime is present; a non-numeric id or selectedTime is
            // ignored, and the callback is still reached.
            if (strSelectedTime != null) {
                // When both parameters are present, as in ?selectedTime=5&id=12, only id 12 is
                // used and the value of selectedTime is never parsed.
                if (strId != null) {
                    strId.toLongOrNull()?.let { bundle.putAll(CalendarPagerFragment.bundleForShowMeeting(it)) }
                } else {
                    // Without an id, selectedTime is read as epoch milliseconds and converted to a
                    // ZonedDateTime in the device's default time zone.
                    strSelectedTime.toLongOrNull()?.let { millis ->
                        val time = ZonedDateTime.ofInstant(Timestamp(millis).toInstant(), ZoneId.systemDefault())

                        bundle.putAll(CalendarPagerFragment.bundleForShowMeeting(
                            time = time
                        ))
                    }
                }
            }

            "$TAG#query bundle: $bundle".d(TAG)
            // The timestamp entry is always added, so the bundle is never empty here. As a result,
            // status is true and the menu opens even when no meeting target was added.
            val status = !bundle.isEmpty
            if (status) {
                // The menu is null when neither the Schedule nor the TeamSchedule menu is
                // configured, and it is passed on unchanged.
                MainActivity.openMenu(activity, menu, menuType, bundle)
            }

            // Unlike ProfileHandler, this handler passes false as the second callback argument.
            callback(status, false)
        }
    }
}
