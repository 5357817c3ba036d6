/*
 * Opens person profiles through FlagPersonProfile.showProfileBy or, for a scanned badge,
 * PersonProfileActivity.editScanPerson, and checks their content, the permission refusal,
 * favouriting, an exhibitor member's links and limits, and the not-found message. open and click
 * wait for their target before acting. back finishes the screen a tap opened and points current at
 * the profile again, so later taps act on the profile.
 */
package com.teldelor.demo.profile.person

import android.app.Activity
import android.content.Intent
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import com.teldelor.demo.floorplan.FloorplanActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.profile.exhibitor.ExhibitorProfileActivity
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.scan.ScanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A person's profile, opened the way the lists and `show/<id>` links open it (FlagPersonProfile),
 * on the stand-in's event 101 after the download, logged in as Anna.
 */
@RunWith(RobolectricTestRunner::class)
class PersonProfileTest : ScreenTest() {
    private fun open(id: Long) {
        openMainMenu()
        FlagPersonProfile.showProfileBy(current, id, null)
        until { current is PersonProfileActivity }
    }

    /**
     * Waits for a shown view with [id], then clicks the first such view; hidden views with the
     * same id are skipped.
     */
    private fun click(id: Int) = until { views(current.window.decorView).any { it.id == id && it.isShown } }.also { views(current.window.decorView).first { it.id == id && it.isShown }.performClick() }

    @Test
    fun aSpeakersProfileShowsItsBlocksAndSessions() {
        open(1003)
        listOf("Carla Moreno", "Researcher", "Green Ports", "Works on shore power.", "Logistics", "Shipbuilding", "Opening keynote").forEach { shows(it) }
    }

    @Test
    fun aPersonTheUserMayNotViewGivesThePermissionMessage() {
        openMainMenu()
        FlagPersonProfile.showProfileBy(current, 1005, null)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Account 1005 may not be viewed: a dialog shows and the profile activity never becomes
        // current.
        assertTrue(current !is PersonProfileActivity)
    }

    @Test
    fun favouritingThePersonIsAnnouncedInASnackbar() {
        open(1003)
        shows("Carla Moreno")
        click(R.id.star_button)
        shows("Carla Moreno was added to your favourites")
    }

    private fun back(to: Activity) {
        current.finish()
        current = to
    }

    @Test
    fun anExhibitorsMemberLeadsToTheExhibitorItsStandAndLinkAndTheLimitsGuardMessagesAndMeetings() {
        open(1008)
        val profile = current
        listOf("Joost Bakker", "Engineer", "Delft, NL", "https://joost.example.org").forEach { shows(it) }
        tap("Hall C, C07")
        until { current is FloorplanActivity }
        back(profile)
        tap("https://joost.example.org")
        // The link leaves the app: the next started activity must be a VIEW intent with the URL as
        // its data.
        val web = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://joost.example.org", web.action to web.dataString)
        // the exhibitor card's star, then the card itself
        val card = views(current.window.decorView).first { it.id == R.id.name_txt }.parent as android.view.View
        views(card).first { it.id == R.id.star_button }.performClick()
        shows("Harbour Tech BV was added to your favourites")
        tap("Message")
        until { current is MessagesListActivity }
        back(profile)
        // Anna has used her one meeting request
        tap("Meet")
        // The meeting request is refused by the limits check with its message.
        shows("Limit of 1 reached")
        card.performClick()
        // Clicking the card itself opens the exhibitor's profile.
        until { current is ExhibitorProfileActivity }
    }

    @Test
    fun aScannedBadgeThatNeitherTheDatabaseNorTheServerKnowsGivesNotFound() {
        openMainMenu()
        val dev = runBlocking(Dispatchers.IO) { delegate.getDbRepository()!!.account(1004)!! }
        // The visitor row is deleted after being read, so the profile can't find the person
        // locally; the barcode NOPE is unknown to the server as well.
        delegate.dbRoom.openHelper.writableDatabase.execSQL("DELETE FROM visitor WHERE id = 1004")
        val scan = ScanEntity("scan-9", null, 1004, "NOPE", 0, -1, null, null, null, false)
        // No exhibitor id is passed for this scan.
        PersonProfileActivity.editScanPerson(current, ScanAccountDbModel(0, scan, null, dev, dev.account), null, true, null)
        until { current is PersonProfileActivity }
        shows("Person not found")
    }
}
