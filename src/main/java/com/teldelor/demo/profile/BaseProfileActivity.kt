package com.teldelor.demo.profile

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticViewActionInterface
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * A profile screen of an object of type [T], which its [viewModel] holds. Its action buttons
 * follow the user, the configuration, the accounts the user scanned and the object; its timing
 * analytic is sent on each resume.
 */
abstract class BaseProfileActivity<T> : BaseCheckAuthActivity(), AnalyticsTimingInfoInterface, AnalyticViewActionInterface {
    abstract val viewModel: ProfileViewModel<T>

    abstract fun updateVisibleActionButtons(user: UserAccount?, config: Config?, excluded: List<Long>, item: T?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appDelegate = AppDelegate.instance
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                combine(
                    appDelegate.userAccountState,
                    appDelegate.configLiveData,
                    appDelegate.scannedListManager?.scannedAccountIdListStateFlow ?: flowOf(emptyList()),
                    viewModel.favoriteObject,
                ) { user, config, excluded, item -> updateVisibleActionButtons(user, config, excluded, item) }.collect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic(timingAnalyticName, actionViewInfo)
    }
}

/** The view model of a [BaseProfileActivity]: the object the profile shows. */
abstract class ProfileViewModel<T> : ViewModel() {
    abstract val favoriteObject: StateFlow<T>
}

/** The profile's view model, made on first use by the factory [factory] gives. */
inline fun <reified VM : ViewModel> ComponentActivity.profileViewModels(noinline factory: () -> ViewModelProvider.Factory): Lazy<VM> =
    viewModels(factoryProducer = factory)
