/*
 * Drives the contents screens after a real login. Each test opens the main screen through
 * ScreenTest, adds the fragment under test over android.R.id.content and works it by tapping shown
 * texts and waiting with until. Host and ListHost take the place of the profile screens and record
 * what the contents fragments report to their parents. Downloads go through HostDownloads, whose
 * static rows and hold flag are reset before each test. Holding a download lets a test see it
 * half-way, and release lets it finish. HostPdfRenderer counts a PDF's pages, so the preview's
 * page counter can be checked without drawing.
 */
package com.teldelor.demo.content

import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.content.IntentFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.content.pdf.PdfPreviewDialogFragment
import com.teldelor.demo.content.update.ContentsListFragment
import com.teldelor.demo.content.ContentsListFragment as OldContentsList
import com.teldelor.demo.content.update.model.Parameters
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBinding
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.filterable.EntityListInteractionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The contents block as the exhibitor profile embeds it, its downloads through the host's download
 * service from the stand-in's files, the opening of a downloaded file, and the benefits tab; each
 * shown in the main screen after the login and the download of the event's data, the benefits from its menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostDownloads::class, HostPdfRenderer::class])
class ContentsTest : ScreenTest() {
    /** The exhibitor profile's part: it holds the block and is told whether it is empty. */
    class Host : Fragment(), PagedLiteCountInterface {
        /**
         * Null until the block first reports; the tests wait for it to become false or true.
         */
        var empty: Boolean? = null
        override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, s: android.os.Bundle?) =
            android.widget.FrameLayout(i.context).apply { id = View.generateViewId() }
        override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
            // The exhibitor id comes from the arguments; commitNow makes the block exist before
            // the test continues.
            childFragmentManager.beginTransaction().add(view.id, ContentsListFragment.newInstance(Parameters.Exhibitor(requireArguments().getLong("id")))).commitNow()
        }
        override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) { empty = isEmpty }
    }

    @Before
    fun clean() {
        // HostDownloads keeps its rows and flag in statics, which would otherwise carry over from
        // the previous test.
        HostDownloads.rows.clear()
        HostDownloads.hold = false
    }

    /**
     * Logs in, waits for MainActivity and commits the fragment over its content at once.
     */
    private fun show(fragment: Fragment): Fragment {
        openMainMenu()
        (current as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    // a row takes one tap in 600 ms of the clock since its start, which the test's clock may not have passed yet
    private fun contents(exhibitor: Long) = (show(Host().apply { arguments = android.os.Bundle().apply { putLong("id", exhibitor) } }) as Host)
        .also { ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) }

    /**
     * Finds the row by its title text and looks up the progress view in the title's parent, so
     * both views must share that parent.
     */
    private fun progressOf(title: String) = views(current.window.decorView).first { it is android.widget.TextView && it.text.toString() == title }
        .let { (it.parent as View).findViewById<View>(R.id.download_progress) }

    @Test
    fun theExhibitorsBlockListsItsContentsAndReportsWhetherItIsEmpty() {
        // Exhibitor 2001 has contents in the server's data, while exhibitor 2002 has none, which
        // the second host reports as empty.
        val host = contents(2001)
        shows("Floor plan (PDF)"); shows("Crane price list"); shows("Brochure (withdrawn)")
        until { host.empty == false }
        (current as FragmentActivity).supportFragmentManager.beginTransaction().remove(host).commitNow()
        val other = Host().apply { arguments = android.os.Bundle().apply { putLong("id", 2002) } }
        (current as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, other).commitNow()
        until { other.empty == true }
    }

    @Test
    fun aDownloadShowsItsProgressThenSuccessAFailureIsToldAndACancelRemovesIt() {
        contents(2001)
        // With hold set, the fetch stops half-way in the running state.
        HostDownloads.hold = true
        tap("Floor plan (PDF)")
        // The single row must be running while the progress shows; this proves the tap queued
        // exactly one download.
        until { progressOf("Floor plan (PDF)").isVisible && HostDownloads.rows.values.single().status == DownloadManager.STATUS_RUNNING }
        // Gives the waiting fetch its permit, so it writes the file and reports success.
        HostDownloads.release()
        shows("Download finished")
        until { !progressOf("Floor plan (PDF)").isVisible }
        // The file holds the served PDF and is named after the title with a .pdf ending.
        assertEquals("%PDF", HostDownloads.rows.values.single().file.readText().take(4))
        assertEquals("Floor plan (PDF).pdf", HostDownloads.rows.values.single().file.name)

        HostDownloads.hold = false
        // This download fails on the server, and the test expects the app to report that failure
        // with the message below.
        tap("Brochure (withdrawn)")
        shows("No internet connection")

        HostDownloads.hold = true
        tap("Crane price list")
        until { progressOf("Crane price list").isVisible }
        // One second passes the 600 ms tap guard, so the second tap counts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Tapping a row whose download is running cancels it, which removes the download's row.
        tap("Crane price list")
        until { HostDownloads.rows.values.none { it.uri.path == "/files/price-list.txt" } }
        // The held fetch thread finds its row gone after the permit and returns without writing a
        // file.
        HostDownloads.release()
    }

    @Test
    fun aContentThatNeedsAnAccountIsDownloadedAfterTheLogin() {
        // This makes the event's contents require an account before they can be loaded.
        server.eventInfo(101).getAsJsonObject("config").addProperty("requiredAuthContentLoad", true)
        contents(2001)
        val main = current
        // Logging out makes the next download ask for a login.
        delegate.userLogged(null, null)
        tap("Floor plan (PDF)")
        until { current is com.teldelor.demo.launch.login.LoginActivity }
        type(R.id.login_email, "anna@example.org")
        type(R.id.login_password, "anna-pass")
        tap("Log in")
        // The login screen finishes once the login succeeds.
        until { current.isFinishing }
        // Robolectric does not pass the finished login's result back on its own, so the test
        // delivers the result code to the main activity.
        shadowOf(main).receiveResult(Intent(main, com.teldelor.demo.launch.login.LoginActivity::class.java), shadowOf(current).resultCode, null)
        until { HostDownloads.rows.values.singleOrNull()?.status == DownloadManager.STATUS_SUCCESSFUL }
    }

    @Test
    fun aDownloadedPdfOpensInThePreviewAndAnotherFileInAnotherApp() {
        // Without a viewer, nothing would resolve the intent that opens the text file.
        installViewer()
        val host = contents(2001)
        tap("Floor plan (PDF)")
        shows("Download finished")
        // The second tap, past the tap guard, opens the finished file instead of downloading it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        tap("Floor plan (PDF)")
        // The host's only child is the contents list, which shows the preview as its own child.
        val list = host.childFragmentManager.fragments.single()
        lateinit var preview: PdfPreviewDialogFragment
        until { list.childFragmentManager.fragments.filterIsInstance<PdfPreviewDialogFragment>().firstOrNull()?.also { preview = it }?.view != null }
        val binding = DataBindingUtil.getBinding<PdfPreviewDialogLayoutBinding>(preview.requireView())!!
        // "1 / 2" means HostPdfRenderer counted two page objects in the served PDF.
        until { binding.pageCounter.text == "1 / 2" }
        binding.rightButton.performClick()
        // On the last page the right button is disabled.
        until { binding.pageCounter.text == "2 / 2" && !binding.rightButton.isEnabled }
        binding.leftButton.performClick()
        until { binding.pageCounter.text == "1 / 2" }
        // dismissNow removes the preview at once, so the next tap reaches the list.
        preview.dismissNow()

        tap("Crane price list")
        until { HostDownloads.rows.values.any { it.uri.path == "/files/price-list.txt" && it.status == DownloadManager.STATUS_SUCCESSFUL } }
        // No row may still show progress before the second tap.
        until { views(current.window.decorView).none { it.id == R.id.download_progress && it.isVisible } }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        tap("Crane price list")
        var open: Intent? = null
        // Up to 100 rounds of 50 ms of looper time until an activity start is recorded.
        repeat(100) { if (open == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); open = shadowOf(app).nextStartedActivity; Thread.sleep(20) } }
        assertEquals(Intent.ACTION_VIEW, open!!.action)
        assertEquals("text/plain", open!!.type)
        // The intent carries a content URI that this app's resolver can read, and it yields the
        // price list's text.
        assertEquals("STS crane: on request", app.contentResolver.openInputStream(open!!.data!!)!!.reader().readText())
    }

    /** The product profile's part (or the main graph's): it holds a contents list and is told its count. */
    class ListHost(private val list: Fragment) : Fragment(), EntityListInteractionListener {
        /**
         * Every count report, in the order received, as the fragment's name and count.
         */
        val counts = mutableListOf<Pair<String, Int?>>()
        override fun onCreateView(i: android.view.LayoutInflater, c: android.view.ViewGroup?, s: android.os.Bundle?) =
            android.widget.FrameLayout(i.context).apply { id = View.generateViewId() }
        override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
            childFragmentManager.beginTransaction().add(view.id, list).commitNow()
        }
        override fun updateItemsCount(fragment: String, count: Int?) { counts += fragment to count }
    }

    @Test
    fun aProductsContentsListShowsItsOwnContentsAndTellsItsCount() {
        val host = show(ListHost(OldContentsList.newInstance(null, 801, false))) as ListHost
        shows("Spreader manual"); shows("Spreader spec sheet")
        assertFalse(texts().contains("Floor plan (PDF)"))
        // The last report must come from the contents list's class, with its two contents.
        until { host.counts.lastOrNull() == OldContentsList::class.java.canonicalName to 2 }
        // The first report has no count; a count comes only after loading.
        assertEquals(null, host.counts.first().second)
    }

    @Test
    fun theFavouriteContentsListNarrowsToItsSearchAndTellsItsCount() {
        // Records 701 and 704 as favourites of user 1001 in event 101 on the server.
        listOf(701, 704).forEach { server.putRecord(101, 1001, "user_content", com.google.gson.JsonObject().apply { addProperty("id", it) }) }
        val host = show(ListHost(OldContentsList.newInstance(null, null, true))) as ListHost
        shows("Floor plan (PDF)"); shows("Spreader manual")
        type(R.id.filterable_search, "manual")
        // The search must both hide the non-matching row and report a count of one.
        until { !texts().contains("Floor plan (PDF)") && host.counts.last().second == 1 }
    }

    /** Another app that views texts. */
    private fun installViewer() {
        val viewer = android.content.ComponentName("org.example.viewer", "org.example.viewer.View")
        // Registers a viewer for ACTION_VIEW with the default category, the text/plain type and
        // the content scheme, which matches the opening intent's type and URI.
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain"); addDataScheme("content") })
    }

    @Test
    fun mediaHelperOpensAPdfInThePreviewAndAnotherFileInAnotherApp() {
        installViewer()
        // An empty fragment is shown only to obtain an activity with a fragment manager.
        val activity = show(Fragment()).requireActivity()
        val file = java.io.File(android.os.Environment.getExternalStorageDirectory(), "Download/note.txt").apply { parentFile!!.mkdirs(); writeText("note") }
        com.teldelor.demo.tools.helper.MediaHelper.openMediaUrl(app, android.net.Uri.fromFile(file).toString(), okhttp3.MediaType.Companion.run { "text/plain".toMediaType() },
            "Note", "text/plain", activity.supportFragmentManager, "media")
        // The started activity is read without waiting, so a text file starts its viewer within
        // the openMediaUrl call.
        val open = shadowOf(app).nextStartedActivity
        assertEquals("text/plain", open.type)
        assertEquals("note", app.contentResolver.openInputStream(open.data!!)!!.reader().readText())
        // The text holds one page object, so HostPdfRenderer counts one page and the counter shows
        // "1 / 1".
        val pdf = java.io.File(file.parentFile, "plan.pdf").apply { writeText("%PDF-1.4 /Type /Page") }
        com.teldelor.demo.tools.helper.MediaHelper.openMediaUrl(app, android.net.Uri.fromFile(pdf).toString(), null, "Plan", "application/pdf", activity.supportFragmentManager, "media")
        until { (activity.supportFragmentManager.findFragmentByTag("media") as? PdfPreviewDialogFragment)?.view?.findViewById<android.widget.TextView>(R.id.page_counter)?.text == "1 / 1" }
    }

    @Test
    fun theMainMenusBenefitsShowTheUsersBenefitsAndDownloadTheirDocument() {
        openMainMenu()
        tap("Benefits")
        shows("Free parking")
        // The benefit's details are hidden until it is tapped.
        assertFalse(texts().contains("Hall B, first floor"))
        tap("Lounge access")
        shows("Hall B, first floor")
        tap("Download")
        until { HostDownloads.rows.values.singleOrNull()?.status == DownloadManager.STATUS_SUCCESSFUL }
        // The benefit's document keeps the file name it has on the server.
        assertEquals("floorplan.pdf", HostDownloads.rows.values.single().file.name)
    }
}
