/*
 * Shows a round-table profile inside a navigation host fragment and ties the toolbar's Up button
 * to its NavController. Callers open it with a ready model, or by id after the model is loaded
 * from the database off the main thread. Up on the timeline destination becomes a back press when
 * the launch intent carries is_hierarchy; elsewhere Up goes through the NavController.
 */
package com.teldelor.demo.profile.roundtable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.RoundtableProfileActivityBinding
import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RTProfileActivity : BaseCheckAuthActivity(), AnalyticsTimingInfoInterface {

    companion object {
        private const val TAG = "RTProfileActivity"

        const val TAG_ROUND_TABLE_PROFILE = "roundtable.profile"

        fun Activity.showRoundTableProfile(model: ScheduleRoundTableProfileModel) {
            val intent = Intent(this, RTProfileActivity::class.java)
            intent.putExtra(TAG_ROUND_TABLE_PROFILE, model)
            intent.putExtra("is_hierarchy", true)
            // is_hierarchy is always set to true here, and the request code -1 is negative, so no
            // result is delivered back to onActivityResult.
            startActivityForResult(intent, -1, null)
        }

        fun showRoundTableProfileById(activity: Activity, id: Long) {
            val weakSelf by weak(activity)
            // Loads the model on Dispatchers.IO, then opens the screen on the main thread; if the
            // repository or the row is null, or weakSelf is null by then, nothing is shown.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val model = withContext(Dispatchers.IO) {
                    AppDelegate.getInstance().dbRepository?.roundtableById(id)
                } ?: return@launch
                weakSelf?.showRoundTableProfile(model)
            }
        }
    }

    private lateinit var binding: RoundtableProfileActivityBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    override val timingAnalyticName: Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RoundtableProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This lookup must run after setContentView because the host fragment lives in the
        // inflated layout; the cast throws if that id is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.roundtable_profile_fragment) as NavHostFragment
        navController = navHostFragment.navController

        /**
         * All top level fragments must be included here to get a proper behaviour of the fragments
         */
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = ::onSupportNavigateUp
        )

        // With no top-level ids, every destination shows the Up arrow, and when navigateUp cannot
        // go further the fallback calls onSupportNavigateUp.
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val currentDest = navController.currentDestination
            // On the timeline destination, Up closes this activity through the back dispatcher
            // only when is_hierarchy is set, and returning false skips super in both cases.
            if (currentDest?.id == R.id.fragment_timeline) {
                if (intent.getBooleanExtra("is_hierarchy", false)) {
                    onBackPressedDispatcher.onBackPressed()
                }
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The NavController's back stack is tried first, and the activity's default Up handling runs
     * only when it has nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
