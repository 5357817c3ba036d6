/*
 * Screen tests for the person lists, driven through the `ScreenTest` helpers (`openMainMenu`,
 * `tap`, `shows`, `type`, `until`, `texts`, `views`) acting on the `current` activity. The
 * participants list is checked for search, for a favourite star that is written to the
 * `user_connection` table, and for opening a profile with the right account id. A deep link
 * carrying a country filter must narrow the list, and the speakers list must leave out plain
 * participants. The last test hosts two short `MemberPagedFragmentLite` lists inside the nested
 * `Parent` fragment, which records each child's empty-state report by tag, and then checks the
 * height of a list's container.
 */
package com.teldelor.demo.feature.list.persons

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.feature.list.persons.lite.MemberPagedFragmentLite
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.teldelor.demo.profile.person.PersonProfileActivity
import com.teldelor.demo.tools.utils.links.LocalLinkFabric

/**
 * The person lists on the stand-in's data after a synchronisation: participants and speakers from
 * the main menu, a short list inside its parent.
 */
@RunWith(RobolectricTestRunner::class)
class PersonListsTest : ScreenTest() {
    /** Taps the row of [name] and gives the account id of the profile it opens. */
    private fun openedProfileOf(name: String): Long {
        tap(name)
        until { current is PersonProfileActivity }
        // `getLongExtra` falls back to 0 when the extra is absent, so a missing id fails the
        // caller's comparison instead of throwing.
        return current.intent.getLongExtra(PersonProfileActivity.ARG_ACCOUNT_ID, 0)
    }

    /**
     * This assumes the name's `TextView` is a direct child of the row, so it climbs only one
     * level, unlike the walk up to the list in the exhibitors test.
     */
    private fun rowOf(name: String): View = views(current.findViewById(R.id.paged_list)).first { it is android.widget.TextView && it.text == name }.parent as View

    @Test
    fun theParticipantsListSearchesFavouritesAndOpensAProfile() {
        openMainMenu()
        tap("Participants")
        shows("Dev Patel")
        shows("Freight Ops")
        type(R.id.paged_search, "freight")
        // The search text "freight" matches Dev through his company "Freight Ops"; Anna must drop
        // out and the count must read in the singular.
        until { texts().contains("Dev Patel") && !texts().contains("Anna Berg") && texts().contains("1 participant") }
        rowOf("Dev Patel").findViewById<View>(R.id.star_button).performClick()
        // The star's selected state is polled, because it may change after the click returns.
        until { rowOf("Dev Patel").findViewById<View>(R.id.star_button).isSelected }
        // The favourite must be stored as a `user_connection` row whose id is Dev's account id,
        // 1004, the same id his profile is opened with below.
        delegate.dbRoom.openHelper.readableDatabase.query("SELECT id FROM user_connection WHERE id=1004").use { assertEquals(1, it.count) }
        assertEquals(1004L, openedProfileOf("Dev Patel"))
    }

    @Test
    fun aLinksFiltersNarrowTheParticipantsList() {
        // Dev's record from a country of his own
        server.putRecord(101, null, "visitors", JsonParser.parseString("""{"id": 1004, "firstName": "Dev", "lastName": "Patel",
            "company": "Freight Ops", "position": "Buyer", "country_id": 49, "barCode": "D1004", "gdpr": 1, "speaker": 0, "moderator": 0,
            "signature": "v1", "is_buyer": 1, "status": 1, "meeting_enable": 1, "message_enable": 1, "meetings_allowed": 1, "chats_allowed": 1}""").asJsonObject)
        openMainMenu()
        // The query parameter is a URL-encoded JSON list of filters; the country id 49 matches the
        // `country_id` given to Dev's record above, so only he should remain.
        LocalLinkFabric.handleLink(Uri.parse("http://127.0.0.1:8085/web/participants?query=" + Uri.encode("""[{"type":"country","ids":[49]}]""")), current)
        until { texts().contains("1 participant") && texts().contains("Dev Patel") && !texts().contains("Anna Berg") }
    }

    @Test
    fun theSpeakersListShowsSpeakersAndModerators() {
        openMainMenu()
        tap("Speakers")
        shows("Carla Moreno")
        // Dev's record has `speaker` and `moderator` at 0, so he must be absent from the list,
        // which counts one speaker.
        until { texts().contains("1 speaker") && !texts().contains("Dev Patel") }
        assertEquals(1003L, openedProfileOf("Carla Moreno"))
    }

    /**
     * As a `PagedLiteCountInterface`, this fragment gets each child list's empty-state report in
     * `onChangeEmptyState`.
     */
    class Parent : Fragment(), PagedLiteCountInterface {
        /**
         * Keyed by the child fragment's tag, so a later report for the same child replaces the
         * earlier one.
         */
        val empty = mutableMapOf<String?, Boolean>()
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?) =
            android.widget.LinearLayout(inflater.context).apply {
                orientation = android.widget.LinearLayout.VERTICAL
                // The plain ints 1 and 2 become the container view ids that the transaction in
                // `onViewCreated` adds the lists to.
                listOf(1, 2).forEach { addView(FrameLayout(context).apply { id = it }) }
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Both lists are for roundtable topic 511 but take different further arguments; the
            // test expects the one tagged "table" to have rows and the one tagged "none" to be
            // empty.
            childFragmentManager.beginTransaction()
                .add(1, MemberPagedFragmentLite.forRoundtableTopicTableParticipants(511, 1, 1), "table")
                .add(2, MemberPagedFragmentLite.forRoundtableTopicTableParticipants(511, 9, 3), "none")
                .commit()
        }

        override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) {
            empty[fragment.tag] = isEmpty
        }
    }

    @Test
    fun aShortListShowsAtMostItsLimitAndReportsItsEmptyState() {
        openMainMenu()
        // A bare `FragmentActivity` hosts `Parent`; assigning it to `current` below makes the
        // helpers search its views.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = Parent()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        current = activity
        // Carla must appear in the "table" list.
        shows("Carla Moreno")
        // Both reports must have arrived before the map equals this, so `until` waits for the
        // second one.
        until { parent.empty == mapOf("table" to false, "none" to true) }
        val table = parent.childFragmentManager.findFragmentByTag("table")!!.requireView()
        // The container's height must be 72 dp converted to pixels and truncated, for example 144
        // px at a density of 2.
        assertEquals((72 * app.resources.displayMetrics.density).toInt(), table.findViewById<View>(R.id.list_container).layoutParams.height)
    }
}
