package com.teldelor.demo.profile.person

import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        assertTrue(current !is PersonProfileActivity)
    }

    @Test
    fun favouritingThePersonIsAnnouncedInASnackbar() {
        open(1003)
        shows("Carla Moreno")
        click(R.id.star_button)
        shows("Carla Moreno was added to your favourites")
    }
}
