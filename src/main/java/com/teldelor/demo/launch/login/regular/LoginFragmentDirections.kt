/*
 * Supplies the one navigation action from the regular login screen to the download screen;
 * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
 */
package com.teldelor.demo.launch.login.regular

import com.teldelor.demo.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoginFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionLaunchLoginRegularFragmentToLaunchDownloadFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_launchLoginRegularFragment_to_launchDownloadFragment)
        }
    }
}
