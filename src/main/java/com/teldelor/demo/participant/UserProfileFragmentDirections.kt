/*
 * Gives the user profile screen its navigation actions. Each function forwards to the matching
 * global action in NavNavMainDirections and returns that NavDirections unchanged. The private
 * constructor prevents instances, so the functions can only be called on the companion. Adding an
 * action here requires the matching function in NavNavMainDirections.
 */
package com.teldelor.demo.participant

import androidx.navigation.NavDirections

import com.teldelor.demo.NavNavMainDirections

class UserProfileFragmentDirections private constructor() {
    companion object {
        fun navActionBrandsListFragment(): NavDirections = NavNavMainDirections.navActionBrandsListFragment()

        fun navActionCompanyProfileFragment(): NavDirections = NavNavMainDirections.navActionCompanyProfileFragment()

        fun navActionExhibitorsListFragment(): NavDirections = NavNavMainDirections.navActionExhibitorsListFragment()

        fun navActionMainMenuFragment(): NavDirections = NavNavMainDirections.navActionMainMenuFragment()

        fun navActionSessionPagerFragment(): NavDirections = NavNavMainDirections.navActionSessionPagerFragment()

        fun navActionSessionsListFragment(): NavDirections = NavNavMainDirections.navActionSessionsListFragment()

        fun navActionUserBadgeFragment(): NavDirections = NavNavMainDirections.navActionUserBadgeFragment()

        fun navActionUserProfileFragment(): NavDirections = NavNavMainDirections.navActionUserProfileFragment()

        fun navActionWebViewFragment(): NavDirections = NavNavMainDirections.navActionWebViewFragment()
    }
}
