/*
 * Supplies the one navigation action from the OTP password screen to the download screen as
 * NavDirections with no arguments; the private constructor leaves only the companion factory.
 */
package com.teldelor.demo.launch.login.otp

import com.teldelor.demo.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoginOTPPasswordFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionLaunchLoginOTPPasswordFragmentToLaunchDownloadFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_launchLoginOTPPasswordFragment_to_launchDownloadFragment)
        }
    }
}
