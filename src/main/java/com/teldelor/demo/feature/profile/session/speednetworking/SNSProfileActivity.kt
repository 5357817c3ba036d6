/*
 * Shows one speed-networking session: the view model, built from the launching intent and the app
 * database repository, publishes a present model that fillViews renders into the bound layout,
 * while a progress flow enables or disables the content and error messages surface as snackbars.
 * Flow collection runs only while the activity is started, so every emission and every restart
 * re-fills the views. fillViews also attaches a meetings fragment for the session id, guarded by a
 * fragment tag. Companion helpers open the screen from a database model or load that model by id
 * first.
 */
package com.teldelor.demo.feature.profile.session.speednetworking

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FeatureActivitySpeedNetworkingProfileBinding
import com.teldelor.demo.feature.profile.session.speednetworking.meetings.MeetingsFragment
import com.teldelor.demo.feature.profile.session.speednetworking.model.SNSProfileDBModel
import com.teldelor.demo.feature.profile.session.speednetworking.model.SNSProfilePresentModel
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.activityBinding
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves the drawer-menu and timing-analytics interfaces through hideOptionsMenu and
 * timingAnalyticName; everything else starts from onCreate.
 */
class SNSProfileActivity: BaseCheckAuthActivity(),
    DrawerControllerEnableMenuInterface,
    AnalyticsTimingInfoInterface {
    internal val binding: FeatureActivitySpeedNetworkingProfileBinding by activityBinding(R.layout.feature_activity_speed_networking_profile)
    /**
     * The factory gets the app delegate, its dbRepository and this activity's intent, which
     * carries the extras written by showSNSProfile.
     */
    val viewModel: SNSProfileViewModel by viewModels {
        AppDelegate.getInstance().run {
            SNSProfileViewModel.ViewModelFactory(this, dbRepository, intent)
        }
    }

    /**
     * Lazy, so the formatter is built on the first fillViews call, after onCreate has set up the
     * binding and the view model.
     */
    private val eventTimeFormatter: SessionDateTimeFormatter by lazy {
        SessionDateTimeFormatter {
            zoneId = viewModel.appDelegate.eventZoneId
            dateTitle = binding.dateTitle
            timeTitle = binding.timeTitle
            timeWrap = binding.timeTitle
            timeLocalTitle = binding.timeLocalTitle
            timeLocalWrap = binding.timeLocalTitle
            zoneTextPattern = R.string.feature_schedule_time_format_text
            zoneLocalTextPattern = R.string.feature_schedule_time_format_local_text
            useOffset = false
            alertDateWrapView = binding.dayAlertText
            alertDateTitle = binding.dayAlertText
        }
    }

    override fun hideOptionsMenu(): Boolean = false

    override val timingAnalyticName: TimingAnalyticDestination
        get() = TimingAnalyticDestination.SNSProfile


    /**
     * Runs once per presentModel emission, so every view is reassigned each time and the fragment
     * add below must stay idempotent.
     */
    internal fun fillViews(model: SNSProfilePresentModel) {
        binding.sessionLogoImage.setImageSource(
            conf = viewModel.appDelegate.config?.imageBucket,
            model = model.imageInfo.imaginable,
            carryCrop = false,
            width = 0,
            height = 0
        ) {
            // A null result falls back to a fixed 96 dp block filled with brand2 at 20% alpha
            // instead of an image.
            if (it == null) {
                binding.sessionLogoImage.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    height = 96.dpToPx
                }
                binding.sessionLogoImage.run {
                    setBackgroundColor(ColorManager.brand2)
                    alpha = 0.2f
                }
            }
        }

        eventTimeFormatter.format(model.start, model.end, model.showLocalTime)

        binding.title.text = model.title

        // Null or empty descriptions hide the whole description section.
        binding.descriptionContainer.isVisible = model.description.isNotNullOrEmpty()
        binding.infoExpand.setOnSingleClickListener {
            binding.infoText.toggle()
        }

        binding.infoText.setHtmlExtended(
            model.description,
            withLinks = true,
            underlineLinks = false,
            checkIsExpandable = true
        )
        // hide the expand button when the description already fits
        binding.infoText.checkExpandable {
            binding.infoExpand.isVisible = !it
        }
        // Blank parts are dropped before joining: hall "A" with sector "3" gives "A / 3", hall "A"
        // with sector "" gives "A", and both null give "".
        val locationString = listOfNotNull(
            model.location.hall?.takeIf { it.isNotEmpty() },
            model.location.sector?.takeIf { it.isNotEmpty() }
        ).joinToString(" / ")
        binding.locationTitle.text = locationString
        binding.locationButton.text = locationString
        // The range check is true exactly for non-empty strings, so an empty location hides both
        // the title and the action container with the floor-plan button.
        binding.locationTitle.isVisible = locationString.length in 1..Int.MAX_VALUE
        binding.actionContainer.isVisible = locationString.length in 1..Int.MAX_VALUE

        inflateMeetingList(model.id)
    }


    private fun inflateMeetingList(id: Long) {
        // Without this lookup each re-emission of the model, or a recreation that restores the
        // tagged fragment, would stack another MeetingsFragment into R.id.content.
        if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MEETINGS) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.content,
                    MeetingsFragment.newInstance(id),
                    TAG_FRAGMENT_MEETINGS
                )
            }.commit()
        }
    }

    private fun initListeners() {
        binding.locationButton.setOnSingleClickListener {
            // Reads the view model's current value at click time rather than the model last passed
            // to fillViews.
            val hall = viewModel.presentModel.value.hallModel
            val sector = viewModel.presentModel.value.sectorModel
            FloorplanHelper.openFloorPlan(this, viewModel.appDelegate.config, null, hall, sector)
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection is cancelled on stop and relaunched on start, so coming back to the
            // screen collects presentModel again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(viewModel) {
                    // While progress is true the content view is disabled.
                    progress
                        .onEach { binding.content.isEnabled = !it }
                        .launchIn(this@repeatOnLifecycle)
                    presentModel
                        .onEach { fillViews(it) }
                        .launchIn(this@repeatOnLifecycle)
                }
            }
        }
        // Observed once; LiveData already follows the activity lifecycle.
        viewModel.errorMessage.observe(this@SNSProfileActivity) { value ->
            value?.infoOrNull?.also { (message, messageRes) ->
                message?.also { this@SNSProfileActivity.showError(it) }
                    ?: messageRes?.also { this@SNSProfileActivity.showError(it) }
            }
        }
    }

    /**
     * Both overloads anchor a long snackbar on actionContainer; this one takes literal text.
     */
    private fun showError(message: String) {
        Snackbar.make(binding.actionContainer, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Takes a string resource id instead of text.
     */
    private fun showError(message: Int) {
        Snackbar.make(binding.actionContainer, message, Snackbar.LENGTH_LONG).show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading pageTitle creates the view model here, before any observer is registered.
        title = viewModel.pageTitle

        // Lets data-binding expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initObservers()
        initListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up navigates back only when launched through showSNSProfile, which sets
                // is_hierarchy; otherwise the tap does nothing. Both paths return false.
                if (intent.getBooleanExtra("is_hierarchy", false)) {
                    onBackPressedDispatcher.onBackPressed()
                }
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Text and icon tints use textPrimary, while both progress spinners are tinted with brand2.
     */
    override fun updateColors() {
        super.updateColors()

        val textNormal = ColorManager.textPrimary
        val accent = ColorManager.brand2

        binding.dateTitle.setTextColor(textNormal)
        binding.timeTitle.setTextColor(textNormal)
        binding.timeLocalTitle.setTextColor(textNormal)
        binding.locationTitle.setTextColor(textNormal)
        binding.title.setTextColor(textNormal)
        binding.locationButton.setTextColor(textNormal)
        binding.locationButton.iconTint = ColorStateList.valueOf(textNormal)
        binding.infoText.setTextColor(textNormal)
        binding.sessionMeetingsTitle.setTextColor(textNormal)
        // The safe call skips the tint when the bar has no indeterminate drawable.
        binding.contactsProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_ATOP)
        binding.sessionProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_ATOP)

        binding.infoText.setTextColor(textNormal)
        binding.infoTitle.setTextColor(textNormal)
        binding.infoExpand.iconTint = ColorStateList.valueOf(textNormal)
        binding.infoExpand.setTextColor(textNormal)
    }

    companion object {
        private const val TAG = "SNSProfileActivity"
        /**
         * Resolves to "SNSProfileActivity.meetings.fragment" and is used only to find or add the
         * meetings fragment.
         */
        private const val TAG_FRAGMENT_MEETINGS = "$TAG.meetings.fragment"
        const val KEY_SNS_PROFILE = "$TAG.model"


        /**
         * A negative request code means Android delivers no result to onActivityResult, so this
         * behaves like a plain start with the model and the is_hierarchy flag attached.
         * FLAG_ACTIVITY_NEW_TASK is set on the intent.
         */
        fun Activity.showSNSProfile(model: SNSProfileDBModel) {
            startActivityForResult(
                Intent(this, SNSProfileActivity::class.java).apply {
                    putExtra("is_hierarchy", true)
                    putExtra(KEY_SNS_PROFILE, model)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
                -1,
                null
            )
        }

        /**
         * Looks the session up on the IO dispatcher, then returns to Main and opens the profile
         * only if a row came back and the activity is still reachable; a null repository or an
         * unknown id leaves the screen unopened.
         */
        fun showSNSProfileById(activity: Activity, id: Long) {
            // keep only a weak reference while the model loads
            var weakSelf by weak(activity)
            // Each call creates its own scope on Main with a SupervisorJob, independent of the
            // caller's lifecycle.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val db = withContext(Dispatchers.IO) {
                    AppDelegate.getInstance().dbRepository?.speedNetworkingSessionById(id)
                }
                if (db != null) {
                    weakSelf?.showSNSProfile(db)
                }
            }
        }
    }
}
