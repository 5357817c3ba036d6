/*
 * Forwards each request to ExhibitorProfileActivity. Each method does nothing when the activity is
 * null. The lookups by account id and by slug pass onError on, so the screen can report a failed
 * lookup.
 */
package com.teldelor.demo.feature.core.flags

import android.app.Activity
import com.teldelor.demo.profile.exhibitor.ExhibitorProfileActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.db.entity.helpers.Account

/**
 * Opens an exhibitor's profile: from its account, its account's id or its slug (a lookup that
 * calls [onError] when it finds nothing).
 */
object FlagExhibitorProfile {
    fun showExhibitorProfile(
        activity: Activity?,
        exhibitor: Account,
        analytic: AnalyticActionSocket.ViewAction?,
        fromProduct: Long? = null,
        fromBrand: Long? = null,
    ) {
        // A null activity returns quietly, and no error is reported.
        activity ?: return
        ExhibitorProfileActivity.showExhibitorProfile(activity, exhibitor, analytic, fromProduct, fromBrand)
    }

    fun showExhibitorProfileByAccountId(
        activity: Activity?,
        accountId: Long?,
        analytic: AnalyticActionSocket.ViewAction? = null,
        onError: (() -> Unit)? = null,
    ) {
        activity ?: return
        // A null account id opens nothing, and onError is not called in this case either.
        accountId ?: return
        ExhibitorProfileActivity.showExhibitorProfileByAccountId(activity, accountId, analytic, onError)
    }

    fun showExhibitorProfileBySlug(
        activity: Activity?,
        slug: String,
        analytic: AnalyticActionSocket.ViewAction?,
        onError: (() -> Unit)? = null,
    ) {
        activity ?: return
        ExhibitorProfileActivity.showExhibitorProfileBySlug(activity, slug, analytic, onError)
    }
}
