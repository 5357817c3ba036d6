package com.teldelor.demo.feature.list.persons

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.feature.list.persons.lite.MemberPagedFragmentLite
import com.google.gson.JsonObject
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionItem
import com.teldelor.demo.models.config.permissions.PermissionModel
import com.teldelor.demo.models.config.permissions.PermissionValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.teldelor.demo.profile.person.PersonProfileActivity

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
        return current.intent.getLongExtra(PersonProfileActivity.ARG_ACCOUNT_ID, 0)
    }

    private fun rowOf(name: String): View = views(current.findViewById(R.id.paged_list)).first { it is android.widget.TextView && it.text == name }.parent as View

    @Test
    fun theParticipantsListSearchesFavouritesAndOpensAProfile() {
        openMainMenu()
        tap("Participants")
        shows("Dev Patel")
        shows("Freight Ops")
        type(R.id.paged_search, "freight")
        until { texts().contains("Dev Patel") && !texts().contains("Anna Berg") && texts().contains("1 participant") }
        rowOf("Dev Patel").findViewById<View>(R.id.star_button).performClick()
        until { rowOf("Dev Patel").findViewById<View>(R.id.star_button).isSelected }
        delegate.dbRoom.openHelper.readableDatabase.query("SELECT id FROM user_connection WHERE id=1004").use { assertEquals(1, it.count) }
        assertEquals(1004L, openedProfileOf("Dev Patel"))
    }

    @Test
    fun theSpeakersListShowsSpeakersAndModerators() {
        openMainMenu()
        tap("Speakers")
        shows("Carla Moreno")
        until { texts().contains("1 speaker") && !texts().contains("Dev Patel") }
        assertEquals(1003L, openedProfileOf("Carla Moreno"))
    }

    class Parent : Fragment(), PagedLiteCountInterface {
        val empty = mutableMapOf<String?, Boolean>()
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?) =
            android.widget.LinearLayout(inflater.context).apply {
                orientation = android.widget.LinearLayout.VERTICAL
                listOf(1, 2).forEach { addView(FrameLayout(context).apply { id = it }) }
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = Parent()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        current = activity
        shows("Carla Moreno")
        until { parent.empty == mapOf("table" to false, "none" to true) }
        val table = parent.childFragmentManager.findFragmentByTag("table")!!.requireView()
        assertEquals((72 * app.resources.displayMetrics.density).toInt(), table.findViewById<View>(R.id.list_container).layoutParams.height)
    }
}
