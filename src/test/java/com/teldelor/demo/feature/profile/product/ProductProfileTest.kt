/*
 * Opens a product profile from the main screen, once by numeric id with an analytics view action
 * and once by slug with none, and checks the texts it shows. The first test also expands the
 * collapsed details, favourites the product and follows the exhibitor link.
 */
package com.teldelor.demo.feature.profile.product

import com.teldelor.demo.R
import com.teldelor.demo.app.ScreenTest
import com.teldelor.demo.profile.exhibitor.ExhibitorProfileActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.ui.widget.StarProgressGroup
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product's profile, opened by its id or its slug, on the stand-in's data after the download. */
@RunWith(RobolectricTestRunner::class)
class ProductProfileTest : ScreenTest() {
    @Test
    fun aProductByIdShowsItsDetailsExpandsItsMatchmakingFavouritesAndOpensItsExhibitor() {
        openMainMenu()
        // The analytics action carries the same product id 3001 with an empty list; the slug test
        // passes null for it.
        ProductProfilePagedActivity.showProductProfile(current, 3001L, AnalyticActionSocket.ViewAction(ObjectType.Product, 3001, emptyList()))
        until { current is ProductProfilePagedActivity }
        listOf("Crane Pilot", "Remote control for quay cranes.", "Logistics", "Harbour Tech BV", "Matchmaking", "PilotLink").forEach { shows(it) }
        // Absent until the arrow is tapped; checking that first makes the later shows prove the
        // tap expanded the details.
        assertFalse(texts().contains("Crane automation"))
        // The arrow is a text glyph, so it is tapped by its string resource like any other text.
        tap(app.getString(R.string.icon_keyboard_arrow_down_round))
        shows("Crane automation")
        val star = current.findViewById<StarProgressGroup>(R.id.star_button_wrap).starButton!!
        star.performClick()
        // Both the selected star and the product's record on the server under event 101 and user
        // 1001 must be present.
        until { star.isSelected && server.recordIds(101, 1001, "user_product").contains(3001L) }
        tap("Harbour Tech BV")
        until { current is ExhibitorProfileActivity }
    }

    @Test
    fun aSlugOpensTheProduct() {
        openMainMenu()
        ProductProfilePagedActivity.showProductProfile(current, "crane-pilot", null)
        until { current is ProductProfilePagedActivity }
        shows("Remote control for quay cranes.")
    }
}
