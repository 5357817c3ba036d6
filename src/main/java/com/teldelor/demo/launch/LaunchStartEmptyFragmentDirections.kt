/*
 * Supplies an argument-free navigation action from the empty start screen to event selection; the
 * private constructor leaves only the companion factory.
 */
package com.teldelor.demo.launch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teldelor.demo.R

class LaunchStartEmptyFragmentDirections private constructor() {
    companion object {
        fun actionLaunchStartEmptyFragment2ToLaunchEventSelectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_launchStartEmptyFragment2_to_launchEventSelectionFragment)
    }
}
