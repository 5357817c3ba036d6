/*
 * Hosts a person's profile screen and provides static launchers that open it, either from an
 * Account or from a scan record. Each launcher writes the object into a companion field first,
 * then starts the activity with only ids and flags in the Intent. The new instance reads those
 * fields in its property initializers, before onCreate runs. onCreate then hands the Intent and
 * objects to PersonProfileFragment. Through ProfileToolbarInterface, the activity sets the toolbar
 * title, the favourite star and their fade.
 */
package com.teldelor.demo.profile.person

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ExhibitorProfileActivityBinding
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.core.ProfileToolbarInterface
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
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

class PersonProfileActivity : BaseCheckAuthActivity(), ProfileToolbarInterface {

    companion object {
        const val ARG_ACCOUNT_ID = "PersonProfileActivity.account.id"
        const val ARG_LEAD_CAPTURE_EXH_ID = "PersonProfileActivity.lead.capture.exhibitor.id"
        const val ARG_ANALYTIC = "PersonProfileActivity.analytic"
        const val ARG_FIRST_RUN_FROM_SCAN = "PersonProfileActivity.first.run.from.scan"
        const val ARG_SCAN_ID = "PersonProfileActivity.scan.id"
        private const val TAG = "PersonProfileActivity"

        // Handed over to the next activity instance, which reads them on construction
        private var accountInfo: SingleEventInfo<Account>? = null
        private var scanInfo: SingleEventInfo<ScanAccountDbModel>? = null

        /**
         * Stores the scan in scanInfo before starting, so the new instance finds it at
         * construction. It differs from showScanPersonProfile only by also passing the
         * lead-capture exhibitor id.
         */
        fun editScanPerson(
            activity: Activity,
            scan: ScanAccountDbModel,
            leadExhibitorId: Long?,
            fromScan: Boolean,
            analytic: AnalyticActionSocket.ViewAction?
        ) {
            scanInfo = SingleEventInfo(scan)
            val intent = Intent(activity, PersonProfileActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(ARG_LEAD_CAPTURE_EXH_ID, leadExhibitorId)
                putExtra(ARG_FIRST_RUN_FROM_SCAN, fromScan)
                putExtra(ARG_ANALYTIC, analytic)
                putExtra(ARG_SCAN_ID, scan.id)
            }
            // In Android, a negative request code means onActivityResult is never called, so this
            // acts like a plain startActivity from the given activity.
            activity.startActivityForResult(intent, -1, null)
        }

        /**
         * Looks up the account by slug on the IO dispatcher, then calls showProfile on Main with
         * fromScan false, no analytic and the permission check on. The activity is held weakly
         * while the lookup runs. Nothing opens if the activity is gone, dbRepository is null or no
         * account matches. A null activity still runs the lookup.
         */
        fun showProfileByName(
            activity: Activity?,
            name: String
        ) {
            val weakActivity by weak(activity)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val account = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.accountBySlug(name)
                }
                account?.let { acc ->
                    weakActivity?.let { showProfile(it, acc, false, null) }
                }
            }
        }

        /**
         * Same flow as showProfileByName, but by id and with an analytic. A null activity returns
         * at once without launching the coroutine.
         */
        fun showProfileBy(
            activity: Activity?,
            id: Long,
            analytic: AnalyticActionSocket.ViewAction?
        ) {
            activity?.let { act ->
                val weakActivity by weak(act)
                CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    val account = withContext(Dispatchers.IO) {
                        AppDelegate.instance.dbRepository?.account(id)
                    }
                    account?.let { acc ->
                        weakActivity?.let { showProfile(it, acc, false, analytic) }
                    }
                }
            }
        }

        /**
         * Opens the profile only when viewing is allowed, unless checkPermissions is false.
         */
        fun showProfile(
            activity: Activity?,
            account: Account,
            fromScan: Boolean,
            analytic: AnalyticActionSocket.ViewAction?,
            checkPermissions: Boolean = true
        ) {
            activity?.apply {
                val userPermissions = Config.userPermissions
                val isEnableGDPR = AppDelegate.instance.config?.isEnableGDPR ?: false
                val scannedAccountIdList =
                    AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: listOf()
                // && binds tighter than ||, so this reads as (GDPR on and account consented) or
                // (already scanned) or (permission check passes). For example, with GDPR off and
                // the id not in the scanned list, only isEnableViewProfile decides.
                val isEnablePersonProfile = isEnableGDPR && account.account.gdpr
                        || scannedAccountIdList.contains(account.id)
                        || account.isEnableViewProfile(userPermissions)
                // On denial the error needs a supportFragmentManager, so it is shown only for an
                // AppCompatActivity. Any other activity gets no feedback.
                if (checkPermissions && !isEnablePersonProfile) {
                    (activity as? AppCompatActivity)?.let {
                        activity.showViewProfilePermissionError(
                            account.title ?: "",
                            it.supportFragmentManager
                        )
                    }
                } else {
                    // Must be set before startActivityForResult, because the new instance reads
                    // accountInfo in its property initializer.
                    accountInfo = SingleEventInfo(account)
                    val intent = Intent(this, PersonProfileActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra(ARG_FIRST_RUN_FROM_SCAN, fromScan)
                        putExtra(ARG_ANALYTIC, analytic)
                        putExtra(ARG_ACCOUNT_ID, account.id)
                    }
                    startActivityForResult(intent, -1, null)
                }
            }
        }

        fun showScanPersonProfile(
            activity: Activity,
            scan: ScanAccountDbModel,
            fromScan: Boolean,
            analytic: AnalyticActionSocket.ViewAction?
        ) {
            scanInfo = SingleEventInfo(scan)
            val intent = Intent(activity, PersonProfileActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(ARG_FIRST_RUN_FROM_SCAN, fromScan)
                putExtra(ARG_ANALYTIC, analytic)
                putExtra(ARG_SCAN_ID, scan.id)
            }
            activity.startActivityForResult(intent, -1, null)
        }
    }

    private lateinit var binding: ExhibitorProfileActivityBinding
    private val appDelegate = AppDelegate.instance
    /**
     * These initializers run at construction, before onCreate, and read the companion handoff.
     * Either value is null when the matching launcher was not used.
     */
    private var account: Account? = accountInfo?.getInfoOrNull()
    private var scan: ScanAccountDbModel? = scanInfo?.getInfoOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExhibitorProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on first creation. Replacing it again would rebuild it over the restored one.
        if (savedInstanceState == null) {
            val fragment = PersonProfileFragment.showProfile(
                intent = intent,
                account = account,
                scan = scan
            )

            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, fragment, TAG)
                .commit()
        }
    }

    /**
     * Records the account, shows its title and sets the star from isFavorite and progressUpdate.
     * Each call registers a new click listener bound to this item, so the most recent item is the
     * one toggled.
     */
    override fun setAccount(item: Account) {
        account = item
        binding.profileTitle.text = item.title
        binding.favBtn.starButtonGroup.changeState(item.isFavorite, item.progressUpdate)
        binding.favBtn.starButtonGroup.starButton?.setOnSingleClickListener {
            // The completion callback is empty, so the star changes only when setAccount is called
            // again with updated data.
            FavouriteRepositoryImpl(appDelegate.updateRepository).changeFavourite(item, listOf()) {}
        }
    }

    /**
     * Alpha is scaled from 0..1 to 0..255. For example, 0.5f gives 127, because 127.5 is
     * truncated. Callers must keep alpha within 0..1, since setAlphaComponent rejects values
     * outside 0..255.
     */
    override fun setToolbarStarAlpha(alpha: Float, needToShow: Boolean) {
        val colorWhite = ColorManager.onBrand1
        val colorAccent = ColorUtils.setAlphaComponent(
            ColorManager.brand1,
            (255f * alpha).toInt()
        )
        val colorAlphaWhite = ColorUtils.setAlphaComponent(
            colorWhite,
            (255f * alpha).toInt()
        )
        binding.favBtn.starButtonGroup.setColors(
            normalColor = colorAlphaWhite,
            selectedColorPrimary = colorAlphaWhite,
            selectedColorSecondary = ColorManager.brand1,
            progressPrimaryColor = ColorManager.brand1,
            progressSecondaryColor = colorAccent,
            progressTransparentColor = ColorManager.brand1
        )
        // The star is hidden when fully transparent or when needToShow is false. It is shown only
        // for alpha above 0 and needToShow true.
        binding.favBtn.root.visibility = if (alpha > 0f && needToShow) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same 0..1 to 0..255 mapping as the star, so the title and star can fade together.
     * 1f gives opaque text.
     */
    override fun setToolbarTitleAlpha(alpha: Float) {
        val colorAlphaWhite = ColorUtils.setAlphaComponent(
            ColorManager.onBrand1,
            (alpha * 255f).toInt()
        )
        binding.profileTitle.setTextColor(colorAlphaWhite)
    }

}
