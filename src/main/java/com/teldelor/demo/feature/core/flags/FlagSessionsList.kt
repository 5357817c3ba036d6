/*
 * Builds the argument bundles that the session list tabs read. The two public keys are shared with
 * the code that reads them. The other keys are written as literals here.
 */
package com.teldelor.demo.feature.core.flags

import android.os.Bundle
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.feature.list.sessions.SessionPresentType
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo

/**
 * The arguments of the session list tabs (sessions and on-demand) of the sessions pager.
 */
object FlagSessionsList {
    const val ARG_PRESENT_TYPE = "argument.present.type"
    const val ARG_FAVORITE = "argument.favorite"

    /**
     * A sessions tab gets the day, the filters and the deep link besides the type and favourite
     * flag. Nulls are passed on as they are.
     */
    fun bundleForSession(day: String?, filters: ArrayList<QueryFilter>?, hybrid: DeepLinkHybrid?,
                         presentType: SessionPresentType, favorite: Boolean?): Bundle = bundleOf(
        "session.day" bundleTo day,
        "query" bundleTo filters,
        "deeplink.hybrid" bundleTo hybrid,
        ARG_PRESENT_TYPE bundleTo presentType,
        ARG_FAVORITE bundleTo favorite
    )

    /**
     * An on-demand tab gets only the present type and the favourite flag.
     */
    fun bundleForOndemand(presentType: SessionPresentType, favorite: Boolean?): Bundle = bundleOf(
        ARG_PRESENT_TYPE bundleTo presentType,
        ARG_FAVORITE bundleTo favorite
    )
}
