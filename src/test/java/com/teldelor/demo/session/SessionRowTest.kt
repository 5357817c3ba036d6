/*
 * Drives the paged session list behind the Conference menu entry under Robolectric. The @Before
 * step adds two sessions and two speaker links to event 101 on the event API server. Each test
 * then opens the main menu and scrolls the paged list with reach until a title shows. It finds
 * that title's row by climbing from its TextView up to the RecyclerView's child. Checks call row
 * again on every pass, so each one reads whichever view holds the title at that moment. Assertions
 * combine the row's widgets with the server's request counters and the local Room table.
 */
package com.teldelor.demo.session

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Session rows of the sessions pager on the stand-in's data after a synchronisation, with two
 * sessions to come: a free one with two speakers and a paid one.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRowTest : ScreenTest() {
    @Before
    fun sessionsToCome() {
        // Session 304 is free (price 0) and 305 costs 40. Each start is one fixed base plus the
        // id, so 304 starts one second before 305, and both share the same end.
        listOf(Triple(304, "Quay walls", 0), Triple(305, "Paid masterclass", 40)).forEach { (id, title, price) ->
            server.putRecord(101, null, "session", JsonObject().apply {
                addProperty("id", id); addProperty("uid", "s-$id"); addProperty("start", 4102444800L + id); addProperty("end", 4102448400L)
                addProperty("title", title); addProperty("online", 0); addProperty("language_id", 1); addProperty("visible_all", 1)
                // The paid test expects the basket button on session 305, the row with price 40.
                addProperty("basket_progress", 0); addProperty("price", price)
            })
        }
        // Speakers 1003 and 1004 are linked only to 304. The speaker test counts them as the two
        // children of speakers_list.
        listOf(1003, 1004).forEach { speaker ->
            server.putRecord(101, null, "relation_speaker_session", JsonObject().apply { addProperty("session", 304); addProperty("speaker", speaker) })
        }
    }

    /**
     * Takes the first TextView whose text equals title and walks up its parents until it reaches
     * the view whose parent is the RecyclerView, which is the row itself. If the title is not on
     * screen, first throws NoSuchElementException, so callers reach the title before calling this.
     */
    private fun row(title: String): View = generateSequence(views(current.window.decorView).first { it is TextView && it.text == title } as View) { it.parent as? View }
        .first { it.parent is RecyclerView }

    /** Scrolls the shown session list down until the row of [title] is in view. */
    private fun reach(title: String) = until {
        // Returns true once the title is among the screen's texts. Otherwise it scrolls every
        // shown paged RecyclerView down by 300 pixels and returns false, so the wait goes on.
        texts().contains(title) || run {
            views(current.window.decorView).filter { it is RecyclerView && it.isShown && it.adapter is PagingDataAdapter<*, *> }.forEach { it.scrollBy(0, 300) }
            false
        }
    }

    @Test
    fun aRowAddsToAndRemovesFromTheScheduleAndPutsAPaidSessionInTheBasket() {
        openMainMenu()
        tap("Conference")
        reach("Quay walls")
        // This is a lambda rather than a value, so every call finds the row afresh and reads
        // whether its schedule button is selected.
        val scheduled = { row("Quay walls").findViewById<View>(R.id.schedule_button).isSelected }
        assertFalse(scheduled())
        // Takes the profileappnew request count before the tap; scheduling must raise it by
        // exactly one.
        val requests = server.requests("profileappnew")
        row("Quay walls").findViewById<View>(R.id.schedule_button).performClick()
        until { scheduled() }
        assertEquals(requests + 1, server.requests("profileappnew"))
        // A second tap unschedules the session. After that, user_exhibitorevent must hold no row
        // for 304.
        row("Quay walls").findViewById<View>(R.id.schedule_button).performClick()
        until { !scheduled() }
        delegate.dbRoom.openHelper.readableDatabase.query("SELECT id FROM user_exhibitorevent WHERE id=304").use { assertEquals(0, it.count) }

        reach("Paid masterclass")
        val paid = { row("Paid masterclass") }
        // The paid row's basket button may show only after the row is bound, so the test waits for
        // it before tapping.
        until { paid().findViewById<View>(R.id.basket_button).isShown }
        paid().findViewById<View>(R.id.basket_button).performClick()
        // After the tap, the row swaps the basket button for the in-basket one, and the server
        // sees exactly one basket add.
        until { paid().findViewById<View>(R.id.in_basket_btn).isShown && !paid().findViewById<View>(R.id.basket_button).isShown }
        assertEquals(1, server.requests("api/session/basket/add"))
    }

    @Test
    fun aRowShowsItsSpeakersAsTheAdminsHelperBuildsThem() {
        openMainMenu()
        tap("Conference")
        reach("Quay walls")
        until { row("Quay walls").findViewById<View>(R.id.speakers_container).isShown }
        // The two speakers come from the links added in @Before. No moderator is linked, so the
        // moderators container stays hidden.
        assertEquals(2, row("Quay walls").findViewById<ViewGroup>(R.id.speakers_list).childCount)
        assertFalse(row("Quay walls").findViewById<View>(R.id.moderators_container).isShown)
    }
}
