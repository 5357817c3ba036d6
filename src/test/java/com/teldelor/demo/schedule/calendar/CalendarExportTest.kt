/*
 * Runs SyncToCalendarActivity's export flow for Google and Outlook and checks what the server
 * received and which screen the flow ends on. Google sign-in is answered by feeding a built
 * GoogleSignInAccount back as the result of the sign-in intent. For Outlook, a Proxy of MSAL's
 * multiple-account application replaces SelectAccountFragment's mMultipleAccountApp field, so
 * acquireToken succeeds at once with a fixed token. The failure test first signs in with a refused
 * code, then stops the server before exporting.
 */
package com.teldelor.demo.schedule.calendar

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.schedule.calendar.fragments.SelectAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The export of the user's schedule to a Google or Outlook calendar, against the stand-in. Google's
 * and Microsoft's sign-in can't be reached: their results are handed in where the libraries hand them
 * to the app (the sign-in activity's result; MSAL's authentication callback).
 */
@RunWith(RobolectricTestRunner::class)
class CalendarExportTest : ScreenTest() {

    private fun openExport() {
        openMainMenu()
        current.startActivity(Intent(current, SyncToCalendarActivity::class.java))
        until { current is SyncToCalendarActivity && texts().contains("Choose an account") }
    }

    /** Taps Google and answers the sign-in with an account holding [code] as its server auth code. */
    private fun signInWithGoogle(code: String) {
        tap("Google")
        // Takes the sign-in intent the tap started for a result.
        val signIn = shadowOf(current).nextStartedActivityForResult
        // Clears the app's queue of started activities so later checks don't see the sign-in
        // intent.
        shadowOf(app).clearNextStartedActivities()
        // The account's 11-parameter constructor is reached by reflection, and [code] goes in the
        // server auth code position.
        val account = GoogleSignInAccount::class.java.declaredConstructors.first { it.parameterCount == 11 }
            .apply { isAccessible = true }
            .newInstance("g-1", null, "anna@example.org", "Anna", null, code, 4102444800L, "g-1", listOf<Scope>(), "Anna", "Berg")
        // The result carries the account and a success status under the keys the sign-in result is
        // read from.
        shadowOf(current).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account as GoogleSignInAccount).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    @Test
    fun googleExportsTheScheduleToTheChosenCalendarAndShowsTheLastSyncNextTime() {
        openExport()
        signInWithGoogle("google-code-anna")
        tap("Anna at home")
        shows("Schedule exported")
        shows("Anna at home")
        assertTrue(server.calendarExports(101).isNotEmpty())
        // all() is true on an empty list, which is why the emptiness check comes first.
        assertTrue(server.calendarExports(101).all { it.get("calendar").asString == "anna-home" })
        tap("Back to schedule")
        // Back to schedule finishes the export activity.
        assertTrue(current.isFinishing)
        current.startActivity(Intent(current, SyncToCalendarActivity::class.java))
        // Opening the export again shows the time of the last sync.
        until { current is SyncToCalendarActivity && !current.isFinishing && texts().any { it.startsWith("Last updated") } }
    }

    @Test
    fun outlookExportsWithTheMsalToken() {
        openExport()
        val fragment = current.let { it as SyncToCalendarActivity }.supportFragmentManager.findFragmentById(R.id.sync_calendar_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as SelectAccountFragment
        // Answers every method with null except acquireToken, which calls the parameters' callback
        // at once with a result whose getAccessToken returns the token and whose other methods
        // return null.
        val msal = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMultipleAccountPublicClientApplication::class.java)) { _, method, args ->
            if (method.name == "acquireToken") (args[0] as AcquireTokenParameters).callback.onSuccess(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAuthenticationResult::class.java)) { _, m, _ ->
                    if (m.name == "getAccessToken") "outlook-token-anna" else null
                } as IAuthenticationResult)
            null
        }
        // Puts the proxy into the fragment's private field before Outlook is tapped.
        SelectAccountFragment::class.java.getDeclaredField("mMultipleAccountApp").apply { isAccessible = true }.set(fragment, msal)
        tap("Outlook")
        tap("Anna's Outlook")
        shows("Open Outlook Calendar")
        // distinct() reduces the check to every export going to one calendar with that id.
        assertEquals(listOf("AAMk-anna"), server.calendarExports(101).map { it.get("calendar").asString }.distinct())
    }

    @Test
    fun aRefusedTokenOrAFailedExportEndsOnTheFailureAndBackClosesTheExport() {
        openExport()
        // This code is refused, so the failure screen follows sign-in directly; Try again goes
        // back to sign-in.
        signInWithGoogle("revoked-code")
        shows("Export failed")
        tap("Try again")
        signInWithGoogle("google-code-anna")
        shows("Anna at work")
        // Stopping the server makes the export request fail after a calendar is chosen.
        server.stop()
        tap("Anna at work")
        shows("Export failed")
        tap("Back to schedule")
        assertTrue(current.isFinishing)
    }
}
