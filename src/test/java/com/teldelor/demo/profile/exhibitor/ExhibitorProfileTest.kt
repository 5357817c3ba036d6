/*
 * Opens the exhibitor profile through FlagExhibitorProfile, by account id or by slug, and checks
 * its content, where its stand, buttons and cards lead, the refusal for a profile the user may not
 * view, and the own company's editing and activation steps. opened waits for
 * ExhibitorProfileActivity and returns it. back finishes whatever screen a tap opened and points
 * current at the profile again, so later taps act on the profile. dialog waits for the latest
 * showing dialog that holds a given text and can press one of its buttons.
 */
package com.teldelor.demo.profile.exhibitor

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.profile.product.ProductProfilePagedActivity
import com.teldelor.demo.floorplan.FloorplanActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.profile.person.PersonProfileActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The exhibitor's profile, opened as the person, calendar and link screens open it (the exhibitor's
 * account id, or its slug), on the stand-in's data after the download.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorProfileTest : ScreenTest() {
    private fun opened(): Activity {
        until { current is ExhibitorProfileActivity }
        return current
    }

    private fun back(to: Activity) {
        // Only the screen on top is finished; the profile underneath keeps its state for the next
        // tap.
        current.finish()
        current = to
    }

    /** The dialog on top once it shows [text]; [button] taps one of its buttons. */
    private fun dialog(text: String, button: Int? = null) {
        // Matches only a TextView whose whole text equals [text], and only while the latest dialog
        // is showing.
        until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> views(d.window!!.decorView).any { it is TextView && it.text.toString() == text } } == true }
        // With no button the dialog is left open.
        button?.let { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(it).performClick() }
    }

    @Test
    fun aProfileShowsItsBlocksItsStandOpensTheFloorPlanAndItsButtonsOpenTheChatCheckTheMeetingLimitAndFavourite() {
        openMainMenu()
        FlagExhibitorProfile.showExhibitorProfileByAccountId(current, 1006)
        val profile = opened()
        listOf("Harbour Tech BV", "Delft, NL", "Hall C, C07", "Hall C, C08", "Automation for container terminals.",
            "We offer", "Crane automation", "Automation", "https://harbour-tech.example.org", "NEW", "Joost Bakker", "Crane Pilot", "PilotLink").forEach { shows(it) }
        // The floor plan writes hall and stand with a slash, unlike the profile's comma.
        tap("Hall C, C07")
        until { current is FloorplanActivity }
        shows("Hall C / C07")
        back(profile)
        tap("Message")
        until { current is MessagesListActivity }
        shows("Harbour Tech BV")
        back(profile)
        // the user's one meeting request is used up: the limits check refuses with its message
        tap("Meet")
        shows("Limit of 1 reached")
        // The lookup is scoped to the fragment container, so the first star_button inside it is
        // the one clicked.
        val star = current.findViewById<View>(R.id.fragment_container).findViewById<View>(R.id.star_button)
        star.performClick()
        // Waits for the star to turn selected after the click.
        until { star.isSelected }
        tap("Crane Pilot")
        until { current is ProductProfilePagedActivity }
        back(profile)
        tap("Joost Bakker")
        until { current is PersonProfileActivity }
    }

    @Test
    fun aSlugOpensTheProfileAndAnExhibitorTheUserMayNotViewGivesTheMessage() {
        openMainMenu()
        FlagExhibitorProfile.showExhibitorProfileBySlug(current, "harbour-tech", null) {}
        opened()
        shows("Automation for container terminals.")
        // Account 1007 is refused: no profile screen is awaited, only the message dialog.
        FlagExhibitorProfile.showExhibitorProfileByAccountId(current, 1007)
        dialog("You may not view this profile.")
    }

    @Test
    fun theOwnCompanysProfileOffersEditingAndWalksThroughTheActivationSteps() {
        // Logs in as the exhibitor's own account, which turns the profile into the own company's.
        logIn(email = "harbour@example.org", password = "harbour-pass")
        until { current is MainActivity }
        // as the activation link leaves it
        delegate.activationAction = DeepLinkActivation(101, "tok-harbour-1006", DeepLinkActivationInfo(forcePassword = true, forcePhoto = true))
        FlagExhibitorProfile.showExhibitorProfileByAccountId(current, 1006)
        opened()
        shows("Edit profile")
        // The own company's profile offers no Message button.
        assertFalse(texts().contains("Message"))
        dialog("Set your password", DialogInterface.BUTTON_POSITIVE)
        dialog("Add your photo", DialogInterface.BUTTON_POSITIVE)
        // The action is cleared once both steps are done.
        until { delegate.activationAction == null }
    }
}
