/*
 * Gives the participant list access to the main graph's global navigation actions. Each companion
 * function takes no arguments and returns whatever the same-named function of NavNavMainDirections
 * builds, so destinations and action settings are defined there.
 */
package com.teldelor.demo.feature.list.persons

import androidx.navigation.NavDirections
import com.teldelor.demo.NavNavMainDirections

/**
 * The private constructor prevents instances, so callers use the companion directly, as in
 * ParticipantPagedFragmentDirections.navActionWebViewFragment().
 */
class ParticipantPagedFragmentDirections private constructor() {
    companion object {
        fun navActionBrandsListFragment(): NavDirections {
            return NavNavMainDirections.navActionBrandsListFragment()
        }

        fun navActionCompanyProfileFragment(): NavDirections {
            return NavNavMainDirections.navActionCompanyProfileFragment()
        }

        fun navActionExhibitorsListFragment(): NavDirections {
            return NavNavMainDirections.navActionExhibitorsListFragment()
        }

        fun navActionMainMenuFragment(): NavDirections {
            return NavNavMainDirections.navActionMainMenuFragment()
        }

        fun navActionSessionPagerFragment(): NavDirections {
            return NavNavMainDirections.navActionSessionPagerFragment()
        }

        fun navActionSessionsListFragment(): NavDirections {
            return NavNavMainDirections.navActionSessionsListFragment()
        }

        fun navActionUserBadgeFragment(): NavDirections {
            return NavNavMainDirections.navActionUserBadgeFragment()
        }

        fun navActionUserProfileFragment(): NavDirections {
            return NavNavMainDirections.navActionUserProfileFragment()
        }

        fun navActionWebViewFragment(): NavDirections {
            return NavNavMainDirections.navActionWebViewFragment()
        }
    }
}
