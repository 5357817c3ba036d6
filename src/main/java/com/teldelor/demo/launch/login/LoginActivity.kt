package com.teldelor.demo.launch.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.login.otp.LoginOTPPasswordFragmentArgs
import com.teldelor.demo.tools.ColorManager

/**
 * The login asked for by a screen (a content download that needs an account): the launch graph's
 * login of the current event (its one-time-code login in OTP mode). Once the login goes on to the
 * download of the user's data, the caller gets a positive result.
 */
class LoginActivity : AppCompatActivity() {

    class LoginContract : ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit) = Intent(context, LoginActivity::class.java)
        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().replace(R.id.login_activity_host, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        // The event's one-time-code login when its config asks for it, as the event selection does
        val eventId = AppDelegate.getInstance().event?.id.takeIf { AppDelegate.getInstance().getConfig()?.isOTPMode() == true }
        val start = if (eventId != null) R.id.launchLoginOTPPasswordFragment else R.id.launchLoginRegularFragment
        controller.setGraph(controller.navInflater.inflate(R.navigation.nav_launch).apply { setStartDestination(start) },
            eventId?.let { LoginOTPPasswordFragmentArgs("", 0L, null, it, ColorManager.textPrimary, ColorManager.color1).toBundle() })
        controller.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.launchDownloadFragment) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
