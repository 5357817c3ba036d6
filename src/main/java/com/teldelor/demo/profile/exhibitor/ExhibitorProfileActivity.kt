/*
 * Hosts an exhibitor profile screen. The activity inflates its layout and sets up a toolbar with
 * an up button, and on first creation only it adds a fragment built from the launching intent.
 * Callers of the CustomExhibitorToolbar overrides pass in the account and fade alphas, which set
 * the title and tint and show the star button. Companion entry points decide whether a profile may
 * open, fill the intent extras that the fragment and analytics read, and start the activity. The
 * id and slug variants first look up the account on an IO thread. Each resume reports a timing
 * event.
 */
package com.teldelor.demo.profile.exhibitor

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ExhibitorProfileActivityBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticViewActionInterface
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.demo.tools.extension.showViewProfilePermissionError
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExhibitorProfileActivity : BaseCheckAuthActivity(), AnalyticsTimingInfoInterface, AnalyticViewActionInterface, CustomExhibitorToolbar {
    private lateinit var binding: ExhibitorProfileActivityBinding

    /**
     * Reads the ViewAction stored under TAG_ANALYTIC. On API 33 and later the typed
     * getParcelableExtra is used; older releases use the untyped call with a safe cast, so a
     * missing or wrongly typed extra yields null instead of throwing.
     */
    override val actionViewInfo: AnalyticActionSocket.ViewAction?
        get() {
            val intent = intent
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(TAG_ANALYTIC, AnalyticActionSocket.ViewAction::class.java)
            } else {
                intent.getParcelableExtra<Parcelable?>(TAG_ANALYTIC) as? AnalyticActionSocket.ViewAction
            }
        }

    override val timingAnalyticName: TimingAnalyticDestination.ExhibitorProfile = TimingAnalyticDestination.ExhibitorProfile

    val appDelegate: AppDelegate = AppDelegate.getInstance()

    private var account: Account? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExhibitorProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner =  this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Adding the fragment only when there is no saved state prevents a second copy after a
        // configuration change, because the fragment manager restores the existing one under TAG.
        if (savedInstanceState == null) {
            val fragment = ExhibitorProfileFragment.showProfile(intent)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_container, fragment, TAG)
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes back only when the intent has is_hierarchy set to true, which
        // showExhibitorProfile always sets. Either way this returns false, so the home item is
        // reported as not handled.
        if (item.itemId == android.R.id.home) {
            val isHierarchy = intent.getBooleanExtra("is_hierarchy", false)
            if (isHierarchy) {
                onBackPressedDispatcher.onBackPressed()
            }
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens, not just the first display.
        appDelegate.analyticManager.sendTimingAnalytic(timingAnalyticName)
    }

    /**
     * Keeps the account, shows its title and sets the star state from it. The click handler only
     * asks the repository to toggle the favourite, passing an empty list and a no-op callback, so
     * the star is redrawn only by a later setAccount call.
     */
    override fun setAccount(item: Account) {
        account = item

        binding.profileTitle.text = item.title
        binding.favBtn.starButtonGroup.changeState(item.isFavorite, item.progressUpdate)
        binding.favBtn.starButtonGroup.starButton?.setOnSingleClickListener {
            FavouriteRepositoryImpl(appDelegate.updateRepository).changeFavourite(item, emptyList()) { }
        }
    }

    override fun setToolbarStarAlpha(alpha: Float, needToShow: Boolean) {
        // Alpha is scaled to a 0 to 255 component and truncated; for example, 0.5 becomes 127.
        val startColor = ColorUtils.setAlphaComponent(ColorManager.onBrand1, (255 * alpha).toInt())
        val stopColor = ColorUtils.setAlphaComponent(ColorManager.brand1, (255 * alpha).toInt())

        binding.favBtn.starButtonGroup.setColors(
            startColor,
            startColor,
            ColorManager.brand1,
            ColorManager.brand1,
            stopColor,
            ColorManager.brand1
        )
        // The star stays hidden while fully transparent (alpha 0) and whenever needToShow is
        // false.
        binding.favBtn.root.isVisible = alpha > 0f && needToShow
    }

    override fun setToolbarTitleAlpha(alpha: Float) {
        // The title fades with the same scaling as the star, so 1.0 gives an opaque onBrand1
        // colour.
        val startColor = ColorUtils.setAlphaComponent(ColorManager.onBrand1, (255 * alpha).toInt())
        binding.profileTitle.setTextColor(startColor)
    }

    /**
     * Resets the star and title to opaque brand1, replacing any fade colours until the next
     * setToolbar call.
     */
    override fun updateColors() {
        super.updateColors()
        val brandColor = ColorManager.brand1
        binding.favBtn.starButtonGroup.setColors(brandColor,brandColor,brandColor,brandColor,brandColor,brandColor)
        binding.profileTitle.setTextColor(brandColor)
    }

    companion object {
        /**
         * The extra keys are prefixed with TAG, which keeps them distinct from other screens'
         * extras.
         */
        private const val TAG = "ExhibitorProfileActivity"
        const val TAG_EXHIBITOR = "$TAG.exhibitor"
        const val TAG_ANALYTIC = "$TAG.analytic"
        const val TAG_FROM_PRODUCT = "$TAG.fromProduct"
        const val TAG_FROM_BRAND = "$TAG.fromBrand"
        const val TAG_FROM_CHAT = "$TAG.from.chat"
        const val TAG_DEEPLINK_CONTENT = "$TAG.deeplink.content"

        fun showExhibitorProfile(
            activity: Activity,
            exhibitor: Account,
            analytic: AnalyticActionSocket.ViewAction?,
            fromProduct: Long? = null,
            fromBrand: Long? = null,
            fromChat: Boolean = false,
            deeplinkContent: DeepLinkTarget? = null,
            checkPermissions: Boolean = true
        ) {
            val permissions = Config.userPermissions
            // A missing scanned-list manager or state flow gives an empty list, so access then
            // depends only on the permission check.
            val scannedAccountIdPermissions = AppDelegate.getInstance().scannedListManager?.scannedAccountIdListStateFlow?.value.orEmpty()
            val isEnable = scannedAccountIdPermissions.contains(exhibitor.id) || exhibitor.isEnableViewProfile(permissions)
            val activityCompat = activity as? AppCompatActivity

            // Passing checkPermissions as false skips both checks. When access is denied and the
            // caller is not an AppCompatActivity, nothing is shown.
            if (!checkPermissions || isEnable) {
                val intent =  Intent(activity, ExhibitorProfileActivity::class.java)
                intent.putExtra("is_hierarchy", true)
                intent.putExtra(TAG_EXHIBITOR, exhibitor)
                intent.putExtra(TAG_FROM_PRODUCT, fromProduct)
                intent.putExtra(TAG_FROM_BRAND, fromBrand)
                intent.putExtra(TAG_FROM_CHAT, fromChat)
                intent.putExtra(TAG_DEEPLINK_CONTENT, deeplinkContent)
                intent.putExtra(TAG_ANALYTIC, analytic)

                // A negative request code makes this act like startActivity, so no result is ever
                // delivered to the caller.
                activity.startActivityForResult(intent, -1, null)
            } else {
                activityCompat?.let {
                    activity.showViewProfilePermissionError(exhibitor.title.orEmpty(), activityCompat.supportFragmentManager)
                }
            }
        }

        fun showExhibitorProfileByAccountId(
            activity: Activity,
            id: Long,
            analytic: AnalyticActionSocket.ViewAction?,
            onError: (() -> Unit)? = null
        ) {
            // The weak reference keeps the pending lookup from holding the activity. If the
            // activity is gone when the lookup returns, nothing opens and onError is not called.
            val weakActivity by activity.weak()

            // Each call creates its own scope that is not tied to any lifecycle. The database read
            // runs on IO and the result is handled on Main. A null dbRepository or an unknown id
            // both lead to onError.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val item = withContext(Dispatchers.IO) { AppDelegate.getInstance().dbRepository?.account(id) }
                if (item != null) {
                    weakActivity?.let { showExhibitorProfile(it, item, analytic) }
                } else {
                    onError?.invoke()
                }
            }
        }

        /**
         * Works like the id lookup but resolves the exhibitor by slug, with the same
         * weak-reference and error behaviour.
         */
        fun showExhibitorProfileBySlug(
            activity: Activity,
            slug: String,
            analytic: AnalyticActionSocket.ViewAction?,
            onError: (() -> Unit)? = null
        ) {
            val weakActivity by activity.weak()

            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val item = withContext(Dispatchers.IO) { AppDelegate.getInstance().dbRepository?.exhibitorBySlug(slug) }
                if (item != null) {
                    weakActivity?.let { showExhibitorProfile(it, item, analytic) }
                } else {
                    onError?.invoke()
                }
            }
        }
    }
}
