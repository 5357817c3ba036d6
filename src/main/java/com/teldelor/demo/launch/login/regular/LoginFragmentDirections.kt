package com.teldelor.demo.launch.login.regular

import com.teldelor.demo.R
import k0.a_2
import k0.u_2

/**
 * Has no state and only the companion factory is used, so the constructor is private.
 */
class LoginFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionLaunchLoginRegularFragmentToLaunchDownloadFragment(): u_2 {
            return a_2(R.id.action_launchLoginRegularFragment_to_launchDownloadFragment)
        }
    }
}
