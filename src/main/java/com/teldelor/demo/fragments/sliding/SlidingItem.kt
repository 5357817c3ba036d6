/*
 * Describes one page: the fragment class or lambda that builds it, optional arguments, its
 * analytics page and a title from a string resource or plain text.
 */
package com.teldelor.demo.fragments.sliding

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.tools.analytics.models.AnalyticPage
import com.teldelor.libraries.utils.extension.getStringSafe

@Keep
data class SlidingItem(
    private var _title: String?,
    val fragmentClass: Class<*>?,
    val bundle: Bundle? = null,
    val page: AnalyticPage,
    val elementId: Int = 0,
    val titleRes: Int = 0,
    val fragmentInstantiate: (() -> Fragment)? = null
) {

    companion object {
        private const val TAG = "SlidingItem"
    }

    /**
     * Builds an item with no bundle, elementId 0 and no fragmentInstantiate lambda.
     */
    constructor(_title: String? = null,
                fragmentClass: Class<*>,
                page: AnalyticPage,
                titleRes: Int = 0
    ) : this(_title, fragmentClass, null, page, 0, titleRes, null)

    // Resolved lazily from the title resource
    val title: String by lazy {
        // Computed on first read only, so later changes to _title are ignored; it tries the
        // resource string, then _title, then an empty string.
        return@lazy EPApplication.epApp.getStringSafe(titleRes) ?: _title ?: ""
    }
}
