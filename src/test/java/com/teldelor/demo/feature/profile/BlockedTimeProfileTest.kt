/*
 * Opens two blocked-time profiles by id from the main screen and checks the texts each shows, the
 * favourite star, and that the creator's name opens the creator's profile: an exhibitor for 603, a
 * person for 602. Between the two, the current activity is set back to the main screen so the
 * second profile is opened from there.
 */
package com.teldelor.demo.feature.profile

import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.feature.profile.schedule.blockedTime.BlockedTimeProfileActivity
import com.teldelor.demo.profile.exhibitor.ExhibitorProfileActivity
import com.teldelor.demo.profile.person.PersonProfileActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The blocked-time profile, opened as the schedule opens it (BlockedTimeProfileActivity.showBlockedTimeProfileById),
 * on the stand-in's data after the download: one booked by an exhibitor, one by a person.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class BlockedTimeProfileTest : ScreenTest() {
    @Test
    fun aBlockedTimeShowsItsTimeDescriptionAndCreatorWhoseProfileOpensAndWhoMayBeFavoured() {
        openMainMenu()
        val main = current
        BlockedTimeProfileActivity.showBlockedTimeProfileById(current, 603)
        until { current is BlockedTimeProfileActivity }
        val profile = current
        listOf("Crane inspection", "October 3, 2026", "Booked by the stand", "Quay Cranes Ltd").forEach(::shows)
        // Waits until the team members have finished loading before the star is tapped.
        until { !current.findViewById<android.view.View>(R.id.team_members_progress_bar).isShown }
        val star = views(current.window.decorView).first { it.id == R.id.star_button && it.isShown }
        star.performClick()
        // The star counts as favoured once it turns selected.
        until { star.isSelected }
        tap("Quay Cranes Ltd")
        until { current is ExhibitorProfileActivity }
        current = main
        BlockedTimeProfileActivity.showBlockedTimeProfileById(current, 602)
        // The identity check makes sure a new profile for 602 is on screen, not the one for 603
        // still held as the current activity.
        until { current is BlockedTimeProfileActivity && current !== profile }
        listOf("Team call", "Weekly", "Anna Berg").forEach(::shows)
        tap("Anna Berg")
        until { current is PersonProfileActivity }
    }
}
