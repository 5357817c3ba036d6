/*
 * Opens PersonProfileActivity in scan-edit mode for account 1004, read from the local database
 * after a login, then fills, saves and previews the lead and checks what the server received. The
 * first test passes product ids 801 and 999 with true; the second passes no products with false
 * and starts on the preview, goes to the person-only view and comes back. The last test binds one
 * ViewHolder to a full row and then to an all-null row.
 */
package com.teldelor.demo.profile.person

import android.widget.TextView
import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.customForms.model.Description
import com.teldelor.demo.customForms.model.PreviewItemModel
import com.teldelor.demo.profile.person.leadPreview.adapter.LeadQuestionsPreviewAdapter
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.scan.ScanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The lead of a scan inside the person's profile, as the scanner opens it (editScanPerson) for
 * Bram, who captures leads for exhibitor 2001, after the download of event 101.
 */
@RunWith(RobolectricTestRunner::class)
class PersonProfileLeadTest : ScreenTest() {
    @Test
    fun aScannedPersonsLeadIsEditedSavedAndPreviewedWithItsProducts() {
        logIn(email = "bram@example.org", password = "bram-pass")
        until { current is MainActivity }
        // Read on the IO dispatcher inside runBlocking; either !! fails the test if the repository
        // or account 1004 is missing.
        val dev = runBlocking(Dispatchers.IO) { delegate.getDbRepository()!!.account(1004)!! }
        val scan = ScanEntity("scan-1", null, 1004, "D1004", 0, -1, null, null, null, false)
        // Exhibitor 2001 and product ids 801 and 999 go into the scan model; the saved lead below
        // still carries both ids, though the preview counts one product.
        PersonProfileActivity.editScanPerson(current, ScanAccountDbModel(0, scan, listOf(801L, 999L), dev, dev.account), 2001, true, null)
        until { current is PersonProfileActivity }
        shows("Dev Patel")
        type(R.id.input_note, "Wants two spreaders")
        // The fourth star character among the TextViews (index 3 from 0) gives a rating of 4.
        views(current.window.decorView).filter { it is TextView && it.text == "\u2605" }[3].performClick()
        current.findViewById<android.view.View>(R.id.save_button).performClick()
        shows("Products: 1")
        listOf("Rating: 4", "Wants two spreaders", "Budget", "No answer").forEach { shows(it) }
        // single() fails if the server holds no lead or more than one lead for event 101.
        val lead = server.leads(101).single().asJsonObject
        // All four fields are compared as strings; the rating travels under hot and the products
        // as a comma-joined list.
        assertEquals(listOf("1004", "Wants two spreaders", "801,999", "4"), listOf("account_id", "note", "products", "hot").map { lead.get(it).asString })
    }

    @Test
    fun aLeadWithoutAStoredIdIsPreviewedAndComesBackAfterThePersonOnlyView() {
        logIn(email = "bram@example.org", password = "bram-pass")
        until { current is MainActivity }
        val dev = runBlocking(Dispatchers.IO) { delegate.getDbRepository()!!.account(1004)!! }
        val scan = ScanEntity("scan-2", null, 1004, "D1004", 0, -1, null, null, null, false)
        PersonProfileActivity.editScanPerson(current, ScanAccountDbModel(0, scan, null, dev, dev.account), 2001, false, null)
        until { current is PersonProfileActivity }
        listOf("Budget", "No answer").forEach { shows(it) }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Every shown TextView with the name is clicked, not just the first.
        views(current.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == "Dev Patel" }.forEach { it.performClick() }
        // The person-only view is recognised by the lead's questions being gone.
        until { texts().none { it.contains("Budget") } }
        (current as PersonProfileActivity).onBackPressedDispatcher.onBackPressed()
        // Back returns to the lead preview.
        shows("Budget")
    }

    @Test
    fun aRecycledPreviewRowKeepsNoTextOfTheRowBefore() {
        // The second row has a null name and a null description, so binding it after the first
        // must clear both TextViews.
        val adapter = LeadQuestionsPreviewAdapter(listOf(PreviewItemModel("Budget", Description("High"), null), PreviewItemModel(null, null, null)))
        // A plain FrameLayout serves as parent, with view type 0.
        val holder = adapter.onCreateViewHolder(android.widget.FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(listOf("", ""), listOf(R.id.name, R.id.description).map { holder.itemView.findViewById<TextView>(it).text.toString() })
    }
}
