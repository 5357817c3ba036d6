/*
 * Exposes the main navigation graph's global actions under this fragment's name, so navigation
 * from the speaker list uses the same calls as elsewhere. Each function forwards to
 * NavNavMainDirections and passes no arguments.
 */
package com.teldelor.demo.feature.list.persons

import androidx.navigation.NavDirections
import com.teldelor.demo.NavNavMainDirections

/**
 * The private constructor blocks instances, so all access goes through the companion functions.
 */
class SpeakerPagedFragmentDirections private constructor() {
    companion object {
        /**
         * Each returned NavDirections is meant for a NavController's navigate call.
         */
        fun navActionBrandsListFragment(): NavDirections =
            NavNavMainDirections.navActionBrandsListFragment()

        fun navActionCompanyProfileFragment(): NavDirections =
            NavNavMainDirections.navActionCompanyProfileFragment()

        fun navActionExhibitorsListFragment(): NavDirections =
            NavNavMainDirections.navActionExhibitorsListFragment()

        fun navActionMainMenuFragment(): NavDirections =
            NavNavMainDirections.navActionMainMenuFragment()

        fun navActionSessionPagerFragment(): NavDirections =
            NavNavMainDirections.navActionSessionPagerFragment()

        fun navActionSessionsListFragment(): NavDirections =
            NavNavMainDirections.navActionSessionsListFragment()

        fun navActionUserBadgeFragment(): NavDirections =
            NavNavMainDirections.navActionUserBadgeFragment()

        fun navActionUserProfileFragment(): NavDirections =
            NavNavMainDirections.navActionUserProfileFragment()

        fun navActionWebViewFragment(): NavDirections =
            NavNavMainDirections.navActionWebViewFragment()
    }
}
