/*
 * Gives navigation directions for SessionPagerFragment by delegating each call to
 * NavNavMainDirections. Each action here returns exactly what the matching NavNavMainDirections
 * function returns, with no arguments added.
 */
package com.teldelor.demo.session

import androidx.navigation.NavDirections
import com.teldelor.demo.NavNavMainDirections

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class SessionPagerFragmentDirections private constructor() {
  companion object {
    public fun navActionSessionPagerFragment(): NavDirections =
        NavNavMainDirections.navActionSessionPagerFragment()

    public fun navActionUserProfileFragment(): NavDirections =
        NavNavMainDirections.navActionUserProfileFragment()

    public fun navActionMainMenuFragment(): NavDirections =
        NavNavMainDirections.navActionMainMenuFragment()

    public fun navActionCompanyProfileFragment(): NavDirections =
        NavNavMainDirections.navActionCompanyProfileFragment()

    public fun navActionWebViewFragment(): NavDirections =
        NavNavMainDirections.navActionWebViewFragment()

    public fun navActionBrandsListFragment(): NavDirections =
        NavNavMainDirections.navActionBrandsListFragment()

    public fun navActionSessionsListFragment(): NavDirections =
        NavNavMainDirections.navActionSessionsListFragment()

    public fun navActionUserBadgeFragment(): NavDirections =
        NavNavMainDirections.navActionUserBadgeFragment()

    public fun navActionExhibitorsListFragment(): NavDirections =
        NavNavMainDirections.navActionExhibitorsListFragment()
  }
}
