/*
 * Checks that the included `syncSuccess` binding shows the calendar name passed to its setter and,
 * when `isGoogle` is false, labels its button for Outlook once the pending bindings are executed.
 */
package com.teldelor.demo.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.teldelor.demo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NamedBindingTest {
    @Test
    fun syncResultShowsTheCalendarItWasSyncedTo() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = FragmentSyncCalendarResultBinding.inflate(LayoutInflater.from(context))
        binding.syncSuccess.setCalendarName("Work")
        binding.syncSuccess.setIsGoogle(false)
        // The setters only stage the variables; the text views change here.
        binding.executePendingBindings()
        assertEquals("Work", binding.syncSuccess.noSuccessDescription.text.toString())
        // With `setIsGoogle(false)` the button label must name Outlook's calendar.
        assertEquals("Open Outlook Calendar", binding.syncSuccess.goToCalendarBtn.text.toString())
    }
}
