/*
 * Exposes the main graph's global navigation actions from the contents list screen. Each function
 * forwards, with no arguments, to the function of the same name on NavNavMainDirections.
 */
package com.teldelor.demo.content

import androidx.navigation.NavDirections
import com.teldelor.demo.NavNavMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this type. It
 * holds no state.
 */
class ContentsListFragmentDirections private constructor() {
    companion object {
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
