/*
 * Builds the main screen and registers it with AppDelegate's synchronization set for as long as it
 * lives. It starts periodic synchronization and reacts once to the finish state by moving to the
 * launch flow. Navigation requests come from intents (notifications or openMenu from another
 * activity) or directly from openMenu. Each request is resolved to a menu type and item, then to a
 * main-graph destination with a merged argument bundle. The companion's menu() builds the visible
 * menu list, which MainMenuFragment also uses.
 */
package com.teldelor.demo.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.feature.list.schedule.CalendarPagerFragment
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.models.menu.ApplicationMenuItem
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuSystem
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.tools.utils.links.LocalLinkFabric
import com.teldelor.demo.models.menu.SectionMenuType
import com.teldelor.demo.models.pojo.config.menu.MenuBasePojo
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.appupdate.EpUpdateManager
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The main screen: hosts the main graph (res/navigation/nav_main.xml) with the event's menu as its
 * start, opens the menu item a notification or [openMenu] asks for, keeps the synchronization
 * going while it lives, leaves where AppDelegate's finish state sends it and offers the updates
 * that EpUpdateManager publishes.
 */
class MainActivity : AppCompatActivity() {
    /** Notifications are shown only once the user allows them (FCMHandler checks the permission). */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Looked up on each use rather than cached, so it always refers to the current host.
     * activity_main must hold main_nav_host as a NavHostFragment, or the cast throws.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val delegate = AppDelegate.getInstance()
        delegate.afterStartMainActivity()
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request. The result is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        delegate.updateEventInfo()
        // Paired with removeActivityFromSynchroSet in onDestroy.
        delegate.addActivityToSynchroSet(this)
        SynchroManagerEvent.startPeriodic()
        // The finish state is cleared before it is acted on. For UnAuthorizedAccess the user is
        // logged out first, and the launch activity is chosen only in the logout callback. Any
        // other state goes straight to the launch activity. This screen finishes in both cases.
        followFinishState { state ->
            delegate.clearFinishActivitiesState()
            when (state) {
                FinishActivitiesState.UnAuthorizedAccess -> delegate.userLogOut { delegate.chooseEventLaunchActivity() }
                else -> delegate.chooseEventLaunchActivity()
            }
            finish()
        }
        // Update offers are collected only while started, and null values are skipped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                EpUpdateManager.instance.availableUpdate.filterNotNull().collect { showUpdateMessage(it) }
            }
        }
        // Only on the first creation. After a recreation the navigation state is restored by the
        // host, so the intent is not replayed.
        if (savedInstanceState == null) openFromIntent(intent)
    }

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, an instance already on top gets its later intents here
     * instead of being created again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openFromIntent(intent)
    }

    /** The menu item that [openMenu] or a notification names: by its type, else by what the notification is about. */
    private fun openFromIntent(intent: Intent?) {
        // Resolution order: a notification URL wins outright. Next comes an explicit menu type,
        // then a notification menu name, then Schedule if any meeting or session key is present.
        // Otherwise nothing opens.
        val extras = intent?.extras ?: return
        extras.getString(LaunchActivity.NOTIFICATION_URL)?.let { url ->
            LocalLinkFabric.openNotificationLink(this, AppDelegate.getInstance().event?.webUrl, url,
                extras.getInt(LaunchActivity.NOTIFICATION_STAT_LIST).takeIf { extras.containsKey(LaunchActivity.NOTIFICATION_STAT_LIST) })
            return
        }
        val type = (extras.getString(MENU_TYPE) ?: extras.getString(LaunchActivity.NOTIFICATION_MENU))?.let { ApplicationMenuType.valueOf(it) }
            ?: ApplicationMenuType.Schedule.takeIf {
                listOf(MEETING_ID, LaunchActivity.NOTIFICATION_MEETING, LaunchActivity.NOTIFICATION_SESSION).any { extras.containsKey(it) }
            }
            ?: return
        // The item is taken from the extras, or else is the first visible menu item of that type.
        // It may stay null, and navigate still opens the type's destination.
        val item = BundleCompat.getParcelable(extras, MENU_ITEM, ApplicationMenuItemBase::class.java)
            ?: menu().firstOrNull { it.menuType == type }
        // Gives 0 when the intent carries no notification id.
        val id = extras.getInt(NOTIFICATION_ID)
        // A session key takes precedence over a meeting key, and a meeting key over a meeting id.
        // Without any of them the whole extras bundle is passed on.
        navigate(item, type, when {
            extras.containsKey(LaunchActivity.NOTIFICATION_SESSION) -> CalendarPagerFragment.bundleForSessionFromNotification(extras.getLong(LaunchActivity.NOTIFICATION_SESSION), id)
            extras.containsKey(LaunchActivity.NOTIFICATION_MEETING) -> CalendarPagerFragment.bundleForMeetingFromNotification(extras.getLong(LaunchActivity.NOTIFICATION_MEETING), id)
            extras.containsKey(MEETING_ID) -> CalendarPagerFragment.bundleForMeetingRatingFromNotification(extras.getLong(MEETING_ID), id)
            else -> extras
        })
    }

    /**
     * Keys are merged in order: the item's own bundle, then the caller's bundle overriding equal
     * keys. MENU_ITEM is put last, so it always holds this item, even when null.
     */
    private fun navigate(menu: ApplicationMenuItemBase?, type: ApplicationMenuType, bundle: Bundle?) {
        val args = Bundle().apply {
            menu?.bundle?.let { putAll(it) }
            bundle?.let { putAll(it) }
            putParcelable(MENU_ITEM, menu)
        }
        navController.navigate(destinationOf(type), args)
    }

    /**
     * The main view counts as active only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        EPApplication.setMainViewActive(true)
    }

    override fun onPause() {
        // Cleared before super.onPause, so the flag is already false while the pause runs.
        EPApplication.setMainViewActive(false)
        super.onPause()
    }

    override fun onDestroy() {
        // Unregisters the activity added to the synchronization set in onCreate.
        AppDelegate.getInstance().removeActivityFromSynchroSet(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Extra keys shared by openMenu, intentFromNotification and openFromIntent. Only MENU_ITEM
         * is public.
         */
        private const val MENU_TYPE = "menu type"
        const val MENU_ITEM = "menu item"
        private const val MEETING_ID = "meeting id"
        private const val NOTIFICATION_ID = "notification id"

        /** The destination of the main graph that shows a menu item of [type]. */
        fun destinationOf(type: ApplicationMenuType): Int = when (type) {
            ApplicationMenuType.Schedule -> R.id.scheduleFragment
            ApplicationMenuType.Notifications -> R.id.notificationsFragment
            ApplicationMenuType.Connections -> R.id.connectionsFragment
            ApplicationMenuType.CustomBlock -> R.id.customBlockFragment
            ApplicationMenuType.Sessions -> R.id.sessionPagerFragment
            ApplicationMenuType.Participants -> R.id.participantPagedFragment
            ApplicationMenuType.Speakers -> R.id.speakerPagedFragment
            ApplicationMenuType.Exhibitors -> R.id.exhibitorsListFragment
            ApplicationMenuType.Benefits -> R.id.benefitsFragment
            ApplicationMenuType.Profile -> R.id.userProfileFragment
        }

        /**
         * The event's menu for the current user: the items of the event's config of a known type,
         * then the built-in items of the types the config leaves out (for logged users only), each
         * shown when the user's account passes its permissions and it is not hidden for a logged
         * user; in their order.
         */
        fun menu(): List<ApplicationMenuItemBase> {
            // Config items are kept only if they are MenuPojo with a known type. System items are
            // added for each type that has a title string and no config item. They get ids -1, -2,
            // … and orders after the highest config order. Example: config orders 1 to 5 and two
            // missing types give ids -1 and -2 with orders 6 and 7. With no config items, last is
            // 0 and system orders start at 1.
            val delegate = AppDelegate.getInstance()
            val user = delegate.getUser()
            val items = delegate.getConfig()?.menu.orEmpty().filterIsInstance<MenuBasePojo.MenuPojo>()
                .map { ApplicationMenuItem(it, delegate.commonSettings.titleUppercase) }
                .filter { it.menuType != null }
            val last = items.maxOfOrNull { it.order } ?: 0
            val system = ApplicationMenuType.entries
                .filter { type -> type.titleStringId != null && items.none { it.menuType == type } }
                .mapIndexed { i, type -> ApplicationMenuSystem(-1 - i, type.apiName, type, 0, SectionMenuType.Profile, true, last + 1 + i) }
            // isHidden is written on every item as a side effect, then the hidden ones are
            // dropped. sortedBy is stable, so items with equal orders keep their list order.
            return (items + system).onEach { item ->
                item.isHidden = !item.checkPermissions(user?.account)
                        || (user != null && item.isHiddenForLoggedUser)
                        || (user == null && item.isEnableOnlyForLoggedUser)
            }.filter { !it.isHidden }.sortedBy { it.order }
        }

        /**
         * Used for notifications. SINGLE_TOP lets a MainActivity already on top receive it in
         * onNewIntent. With a meeting id, openFromIntent opens Schedule with the meeting-rating
         * bundle. Without one, no menu key is present and only the main screen shows.
         */
        fun intentFromNotification(context: Context, id: Int, meetingId: Long?): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra(NOTIFICATION_ID, id)
                meetingId?.let { putExtra(MEETING_ID, it) }
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

        /** Opens the menu item [menu] (or the screen of [type]) with [bundle], from any thread and any screen. */
        fun openMenu(activity: Activity?, menu: ApplicationMenuItemBase?, type: ApplicationMenuType, bundle: Bundle?) {
            // A null activity does nothing.
            activity ?: return
            // Navigation runs on the UI thread. From the main thread the block runs at once.
            activity.runOnUiThread {
                // Inside MainActivity it navigates directly and skips the intent round trip.
                if (activity is MainActivity) {
                    activity.navigate(menu, type, bundle)
                } else {
                    // From any other activity, MainActivity is started with CLEAR_TOP and
                    // SINGLE_TOP, so an existing instance in the task is brought forward and gets
                    // onNewIntent. The caller's bundle goes in first, so MENU_TYPE and MENU_ITEM
                    // override keys of the same name. openFromIntent reads them back.
                    activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                        bundle?.let { putExtras(it) }
                        putExtra(MENU_TYPE, type.name)
                        putExtra(MENU_ITEM, menu)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                }
            }
        }
    }
}
