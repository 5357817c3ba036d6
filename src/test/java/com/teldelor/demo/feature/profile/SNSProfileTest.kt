/*
 * Opens two speed-networking profiles by id from the main screen and checks what each shows: for
 * 1103 its title, date, description, place and the user's meetings with partner, role and table;
 * for 1102 the empty state.
 */
package com.teldelor.demo.feature.profile

import android.os.Looper
import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.feature.profile.schedule.blockedTime.BlockedTimeProfileActivity
import com.teldelor.demo.feature.profile.session.speednetworking.SNSProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The speed-networking profile, opened as the schedule opens it (SNSProfileActivity.showSNSProfileById),
 * on the stand-in's data after the download.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SNSProfileTest : ScreenTest() {
    @Test
    fun aSpeedNetworkingSessionShowsItsTimePlaceAndTheUsersMeetingsOrTheEmptyState() {
        openMainMenu()
        SNSProfileActivity.showSNSProfileById(current, 1103)
        until { current is SNSProfileActivity }
        listOf("Speed networking: energy", "October 3, 2026", "Ten minutes a table.", "Hall C / C07", "Carla Moreno", "Supplier", "Table 3",
            "Dev Patel", "Buyer", "Table 5").forEach(::shows)
        // The two partners must appear on screen in this order, which differs from the order of
        // the list above; shows alone checks only presence.
        assertEquals(listOf("Dev Patel", "Carla Moreno"), texts().filter { it == "Dev Patel" || it == "Carla Moreno" })
        // Opened from the first profile with no activity check; waiting for the other title is
        // what tells that 1102 is shown.
        SNSProfileActivity.showSNSProfileById(current, 1102)
        shows("Speed networking: ports")
        shows("No meetings for you in this session yet")
    }
}
