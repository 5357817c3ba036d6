/*
 * Drives the exhibitors screen through the `ScreenTest` helpers: it waits until the list shows the
 * expected names, stands and count, then checks the per-row "new" ribbon. Tapping a stand must
 * then open the floor plan with that stand's hall and sector as intent extras.
 */
package com.teldelor.demo.feature.list.exhibitors

import android.view.View
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.floorplan.FloorplanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The exhibitors list from the main menu, on the stand-in's data after a synchronisation. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorListTest : ScreenTest() {
    /**
     * Starts at the `name_txt` view holding `name` and walks up through its parents until it
     * reaches the view whose parent is the list, which is the row; `first` throws if no such text
     * is shown.
     */
    private fun rowOf(name: String): View =
        generateSequence(views(current.findViewById(R.id.paged_list)).first { it.id == R.id.name_txt && (it as android.widget.TextView).text == name }) { it.parent as? View }
            .first { it.parent == current.findViewById(R.id.paged_list) }

    @Test
    fun aRowShowsTheExhibitorItsStandsAndNewMarkAndAStandOpensTheFloorPlan() {
        openMainMenu()
        tap("Exhibitors")
        // `until` polls, because the rows appear only after the paged list has loaded.
        until { texts().containsAll(listOf("Harbour Tech BV", "Delft, NL", "Hall C, C07", "Hall C, C08", "Automation", "Hall B, B03", "4 exhibitors")) }
        assertEquals(View.VISIBLE, rowOf("Harbour Tech BV").findViewById<View>(R.id.ribbon_new).visibility)
        // The row of an exhibitor that is not marked new must have its ribbon `GONE`, not merely
        // invisible.
        assertEquals(View.GONE, rowOf("Dock & Hull GmbH").findViewById<View>(R.id.ribbon_new).visibility)
        tap("Hall C, C08")
        until { current is FloorplanActivity }
        // The tapped text "Hall C, C08" must be split into the hall and the sector extras,
        // compared as one pair.
        assertEquals("Hall C" to "C08", current.intent.getStringExtra(FloorplanActivity.EXTRA_HALL) to current.intent.getStringExtra(FloorplanActivity.EXTRA_SECTOR))
    }
}
