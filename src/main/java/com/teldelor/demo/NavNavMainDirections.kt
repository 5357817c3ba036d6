/*
 * Holds factory functions for the main graph's global actions. Each returns a NavDirections that
 * carries just one action id, which a NavController then navigates by.
 */
package com.teldelor.demo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The global actions of the main navigation graph (res/navigation/nav_main.xml). */
class NavNavMainDirections private constructor() {
    /**
     * The functions live in the companion because the private constructor allows no instance. Call
     * them as NavNavMainDirections.navActionX().
     */
    companion object {
        /**
         * Returns a new ActionOnlyNavDirections on each call. Its arguments are empty, so the
         * destination gets no extras from it.
         */
        fun navActionBrandsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_brands_list_fragment)

        fun navActionCompanyProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_company_profile_fragment)

        fun navActionExhibitorsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_exhibitors_list_fragment)

        fun navActionMainMenuFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_main_menu_fragment)

        fun navActionSessionPagerFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_session_pager_fragment)

        fun navActionSessionsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_sessions_list_fragment)

        fun navActionUserBadgeFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_user_badge_fragment)

        fun navActionUserProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_user_profile_fragment)

        fun navActionWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.nav_action_web_view_fragment)
    }
}
