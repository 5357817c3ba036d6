package com.teldelor.demo.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.launch.video_splash.SplashVideoFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.followFinishState
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.pojo.EventCorePojo
import com.teldelor.demo.models.pojo.EventPojo
import com.teldelor.demo.models.pojo.filterByTags
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.utils.links.LocalLinkFabric
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The launch screen's state shared with its fragments: the app's events as the server lists them
 * (loaded once, at the start), and the splash, hidden once they are there.
 */
class LaunchViewModel : ViewModel() {
    private val _splashHidden = MutableStateFlow(false)
    val splashHidden = _splashHidden.asStateFlow()

    private val _events = MutableStateFlow<Resource<List<EventPojo>>>(Resource.loading())
    val events = _events.asStateFlow()

    init {
        loadEvents()
    }

    fun loadEvents() = viewModelScope.launch {
        _events.value = Resource.loading()
        val delegate = AppDelegate.getInstance()
        val result = ApiSimpleRepository().requestEventsList(delegate.commonSettings.appId, delegate.locale.language)
        result.data?.exhibitions?.let { list -> delegate.setEventsList(list.map { EventCorePojo(it) }) }
        _events.value = Resource(result.status, result.data?.exhibitions?.filterByTags())
        hideSplash()
    }

    fun hideSplash() {
        _splashHidden.value = true
    }
}

/**
 * The launcher: with a saved event and user it goes straight on to the main screen; otherwise it
 * hosts the launch graph (res/navigation/nav_launch.xml): the start (under the video splash when the
 * settings ask for it) until the events are loaded, then event selection, login and the download of
 * the event's data. Notification taps arrive here with their extras and are handed on to the main
 * screen; a link of the event's site goes to LocalLinkFabric.
 */
class LaunchActivity : AppCompatActivity(), LaunchColorizeListener {
    private val viewModel: LaunchViewModel by ViewModelLazy(
        LaunchViewModel::class,
        ViewModelStoreProducer(this),
        { defaultViewModelProviderFactory },
        ViewModelExtrasProducer(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val delegate = AppDelegate.getInstance()
        // a link of the event's site that opened the app (the manifest takes activation links)
        intent.data?.takeIf { delegate.checkHost(it.host) }?.let { LocalLinkFabric.handleLink(it, this) }
        if (delegate.getEvent() != null && delegate.getUser() != null) {
            openMain()
            return
        }
        setContentView(R.layout.activity_launch)
        val splash = findViewById<View>(R.id.launch_splash)
        if (savedInstanceState == null && delegate.commonSettings.splashType == SPLASH_VIDEO) {
            supportFragmentManager.beginTransaction().add(R.id.launch_splash, SplashVideoFragment()).commit()
        }
        val navController = (supportFragmentManager.findFragmentById(R.id.launch_nav_host) as NavHostFragment).navController
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.splashHidden.collect { hidden ->
                    splash.isVisible = !hidden
                    if (hidden && navController.currentDestination?.id == R.id.launchStartEmptyFragment2) {
                        navController.navigate(LaunchStartEmptyFragmentDirections.actionLaunchStartEmptyFragment2ToLaunchEventSelectionFragment())
                    }
                }
            }
        }
        followFinishState()
    }

    /** The launch screens take the event's colours: the first one is the background. */
    override fun colorize(colors: List<Int>?) {
        colors?.firstOrNull()?.let { findViewById<View>(R.id.launch_nav_host)?.setBackgroundColor(it) }
    }

    /** On to the main screen with what the launch intent carries (a notification's target). */
    fun openMain() {
        startActivity(Intent(this, MainActivity::class.java).apply { intent.extras?.let { putExtras(it) } })
        finish()
    }

    companion object {
        /** CommonSettings.splashType of the video splash. */
        const val SPLASH_VIDEO = 2

        const val NOTIFICATION_ID = "notification id"
        const val NOTIFICATION_UUID = "notification uuid"
        const val NOTIFICATION_USER = "notification user"
        const val NOTIFICATION_MESSAGE = "notification message"
        const val NOTIFICATION_MEETING = "notification meeting"
        const val NOTIFICATION_PERSON = "notification person"
        const val NOTIFICATION_SESSION = "notification session"
        const val NOTIFICATION_MENU = "notification menu"
        const val NOTIFICATION_URL = "notification url"
        const val NOTIFICATION_STAT_LIST = "notification stat list"

        fun intentForNotification(
            context: Context,
            notificationId: Int,
            uuid: String?,
            user: Long,
            message: String? = null,
            meetingId: Long? = null,
            userId: Long? = null,
            sessionId: Long? = null,
        ): Intent = Intent(context, LaunchActivity::class.java).apply {
            putExtra(NOTIFICATION_ID, notificationId)
            putExtra(NOTIFICATION_UUID, uuid)
            putExtra(NOTIFICATION_USER, user)
            message?.let { putExtra(NOTIFICATION_MESSAGE, it) }
            meetingId?.let { putExtra(NOTIFICATION_MEETING, it) }
            userId?.let { putExtra(NOTIFICATION_PERSON, it) }
            sessionId?.let { putExtra(NOTIFICATION_SESSION, it) }
        }

        fun intentForNotificationMenu(context: Context, uuid: String?, receiver: Long?, menuType: ApplicationMenuType): Intent =
            Intent(context, LaunchActivity::class.java).apply {
                putExtra(NOTIFICATION_UUID, uuid)
                receiver?.let { putExtra(NOTIFICATION_USER, it) }
                putExtra(NOTIFICATION_MENU, menuType.name)
            }

        fun intentForNotificationLink(context: Context, id: Int, uuid: String, url: String?, statListId: Int?): Intent =
            Intent(context, LaunchActivity::class.java).apply {
                putExtra(NOTIFICATION_ID, id)
                putExtra(NOTIFICATION_UUID, uuid)
                url?.let { putExtra(NOTIFICATION_URL, it) }
                statListId?.let { putExtra(NOTIFICATION_STAT_LIST, it) }
            }
    }
}
