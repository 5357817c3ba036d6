/*
 * Robolectric tests that inflate generated binding classes with the app theme, give each an
 * anonymous handler that appends a name to `calls`, then click views and compare the recorded
 * order. The handler reaches the views only after `executePendingBindings`, and the first test
 * asserts this by showing that an earlier click records nothing. The PDF preview check runs in the
 * default configuration and in landscape through one shared private body, so both layout variants
 * must wire the same two buttons.
 */
package com.teldelor.demo.databinding

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.teldelor.demo.R
import com.teldelor.demo.content.pdf.PdfPreviewDialogViewHandler
import com.teldelor.demo.participant.UserProfileSwipeHandler
import com.teldelor.demo.profile.person.leadEdit.PersonProfileEditContactHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BindingCallbacksTest {
    /**
     * Wrapping the application in `AppTheme` lets layouts that read theme attributes inflate under
     * Robolectric.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test and
     * the assertions can compare it with exact lists.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun myProfileButtonsReachTheHandlerOnceBound() {
        val binding = FragmentMyProfileBinding.inflate(inflater)
        binding.handler = object : UserProfileSwipeHandler {
            override fun openFavorites() { calls += "favorites" }
            override fun openSchedule() { calls += "schedule" }
            override fun editProfile() { calls += "edit" }
        }
        binding.favoritesWrap.performClick()
        // The handler was assigned but not yet bound, so this click must leave the list empty.
        assertEquals(emptyList<String>(), calls)
        binding.executePendingBindings()
        binding.favoritesWrap.performClick()
        binding.scheduleWrap.performClick()
        binding.editButton.performClick()
        assertEquals(listOf("favorites", "schedule", "edit"), calls)
    }

    @Test
    fun leadStarsGiveTheirRating() {
        val binding = PersonProfileEditLeadFragmentBinding.inflate(inflater)
        binding.handler = object : PersonProfileEditContactHandler {
            // The index is recorded as text, so five clicks in order must yield "1" through "5",
            // which means the stars pass 1-based indices.
            override fun updateStar(index: Int) { calls += "$index" }
        }
        binding.executePendingBindings()
        listOf(binding.starIcon1, binding.starIcon2, binding.starIcon3, binding.starIcon4, binding.starIcon5).forEach { it.performClick() }
        assertEquals(listOf("1", "2", "3", "4", "5"), calls)
    }

    private fun pdfPages() {
        val binding = PdfPreviewDialogLayoutBinding.inflate(inflater)
        binding.handler = object : PdfPreviewDialogViewHandler {
            override fun onLeft() { calls += "left" }
            override fun onRight() { calls += "right" }
        }
        binding.executePendingBindings()
        // the buttons take single clicks: none within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.leftButton.performClick()
        binding.rightButton.performClick()
        assertEquals(listOf("left", "right"), calls)
    }

    @Test
    fun pdfPreviewPagesTurn() = pdfPages()

    /**
     * The `land` qualifier makes `inflate` pick the landscape layout, whose binding is a different
     * generated class with its own click wiring.
     */
    @Test
    @Config(qualifiers = "land")
    fun pdfPreviewPagesTurnInLandscape() = pdfPages()
}
