/*
 * Opens round table 503 through RTProfileActivity.showRoundTableProfileById and checks its
 * content, a topic's profile with its tables, and the paged tables list with leader icons,
 * favouriting and opening a participant. The screen qualifier gives the activity a 4000dp height
 * for the long profile. row finds a participant row by its shown name, and the star and leader
 * icon are read inside that row.
 */
package com.teldelor.demo.profile.roundtable

import android.view.View
import android.widget.TextView
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.profile.person.PersonProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The round-table profile, opened as the schedule opens it (RTProfileActivity.showRoundTableProfileById),
 * on the stand-in's data after the download.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class RTProfileTest : ScreenTest() {
    private fun openRoundTable() {
        openMainMenu()
        RTProfileActivity.showRoundTableProfileById(current, 503)
        until { current is RTProfileActivity }
    }

    /**
     * Back goes through the activity's dispatcher.
     */
    private fun back() = (current as RTProfileActivity).onBackPressedDispatcher.onBackPressed()

    /** The participant row that shows [name]. */
    private fun row(name: String) =
        views(current.window.decorView).first { it.id == R.id.title && (it as TextView).text == name }.parent as View

    @Test
    fun theProfileShowsTheRoundTableAndATopicOpensItsProfileAndTables() {
        openRoundTable()
        listOf("Round table: harbour energy", "Workshop", "English", "Sustainability", "Hall C, C07", "Shared power for ships at berth.",
            "Energy", "Policy", "Quay Cranes Ltd", "Berth batteries", "Grid tariffs", "Topics you moderate").forEach(::shows)
        tap("Berth batteries")
        listOf("Storage on the quay.", "Dev Patel", "Carla Moreno", "Anna Berg", "Tide Energy", "Batteries", "Your table: 1").forEach(::shows)
        back()
        tap("Grid tariffs")
        // The topic's entry for the tables the user moderates.
        tap("You moderate 2 tables")
        until { texts().contains("Table 1") && texts().contains("Dev Patel") }
    }

    @Test
    fun theTablesListPagesThroughTheTablesWithTheirParticipantsAndOpensOrFavouritesOne() {
        openRoundTable()
        tap("Show 2 tables")
        until { texts().containsAll(listOf("Table 1", "Bram de Vries", "Dev Patel")) }
        assertEquals(View.VISIBLE, row("Bram de Vries").findViewById<View>(R.id.leader_icon).visibility)
        // The leader icon shows only on the leader's row.
        assertEquals(View.GONE, row("Dev Patel").findViewById<View>(R.id.leader_icon).visibility)
        tap("Next")
        // The next page holds another participant and no longer the first page's.
        until { texts().contains("Eva Lind") && !texts().contains("Dev Patel") }
        tap("Previous")
        shows("Dev Patel")
        row("Dev Patel").findViewById<View>(R.id.star_button).performClick()
        // Favouriting writes the person into user_connection; the wait ends when exactly one row
        // for 1004 is there.
        until { delegate.dbRoom.openHelper.readableDatabase.query("SELECT id FROM user_connection WHERE id=1004").use { it.count == 1 } }
        tap("Dev Patel")
        until { current is PersonProfileActivity }
        // The profile receives the account id as an intent extra; 0 is the fallback if the extra
        // is missing.
        assertEquals(1004L, current.intent.getLongExtra("PersonProfileActivity.account.id", 0))
    }
}
