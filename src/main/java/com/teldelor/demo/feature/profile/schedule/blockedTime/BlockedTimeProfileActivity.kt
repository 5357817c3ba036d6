/*
 * Shows one blocked-time schedule slot: its title, time range, description, the card of the
 * account that created it, and a list of team members. The view model gets this activity's intent
 * through its factory and emits slot models as a flow. The flow is collected only while the screen
 * is STARTED, and each emission re-runs fillViews. fillViews shows either a person card or an
 * exhibitor card, depending on the creator account. Other screens open this one through
 * showBlockedTimeProfileById, which loads the slot off the main thread and starts the activity
 * with the slot as an extra.
 */
package com.teldelor.demo.feature.profile.schedule.blockedTime

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityBlockedTimeProfileBinding
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.feature.list.persons.core.PersonType
import com.teldelor.demo.feature.list.persons.lite.MemberPagedFragmentLite
import com.teldelor.demo.feature.profile.schedule.model.ScheduleBlockedTimeProfileModel
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.demo.ui.activityBinding
import com.teldelor.demo.ui.inflatePagedExhibitorTags
import com.teldelor.demo.ui.inflateStandsFromPagedListItem
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlockedTimeProfileActivity : BaseCheckAuthActivity(),
    PagedLiteCountInterface,
    AnalyticsTimingInfoInterface {
    private val binding: ActivityBlockedTimeProfileBinding by activityBinding(
        R.layout.activity_blocked_time_profile
    )
    /**
     * Created on first access by a factory that receives this activity's intent and the app-wide
     * repositories. initObservers is its first user, so it is built during onCreate.
     */
    val viewModel: BlockedTimeViewModel by viewModels {
        val appDelegate: AppDelegate = AppDelegate.instance
        BlockedTimeViewModel.ViewModelFactory(
            intent,
            appDelegate,
            appDelegate.dbRepository,
            appDelegate.updateRepository
        )
    }
    /**
     * Lazy because it captures views from the binding. Its first use is in fillViews, after the
     * layout is inflated. Each title view is also passed as its own wrap view.
     */
    private val formatter: SessionDateTimeFormatter by lazy {
        SessionDateTimeFormatter {
            zoneId = AppDelegate.instance.eventZoneId

            timeTitle = binding.timeTitle
            timeWrap = binding.timeTitle
            timeLocalTitle = binding.timeLocalTitle
            timeLocalWrap = binding.timeLocalTitle

            zoneTextPattern = R.string.template_text_dash_text
            zoneLocalTextPattern = R.string.template_text_dash_text_local
            useOffset = false

            alertDateTitle = binding.dayAlertText
            alertDateWrapView = binding.dayAlertText

            dateTitle = binding.dateTitle
            dateWrap = binding.dateTitle
        }
    }

    /**
     * This name is reported on every onResume.
     */
    override val timingAnalyticName: TimingAnalyticDestination.BlockTime
        get() = TimingAnalyticDestination.BlockTime

    /**
     * Runs once for every slot the flow emits. Title and description are written only when
     * non-null, so a null value leaves the previous text in place. When createdByAccount is null,
     * neither creator card has its visibility or content changed.
     */
    private fun fillViews(slot: ScheduleBlockedTimeProfileModel) {
        slot.entity.title?.also {
            binding.blockedTitle.text = it
        }

        val timeContainer = slot.timeContainer
        formatter.format(timeContainer)

        slot.entity.description?.also {
            binding.description.text = it
        }

        // isPerson decides which creator card is shown. The other card is hidden so that only one
        // is ever visible after this runs.
        slot.createdByAccount?.also { persons ->
            if (persons.isPerson) {
                binding.exhibitorItem.root.isVisible = false
                binding.personItem.root.isVisible = true

                binding.personItem.apply {
                    root.setOnSingleClickListener {
                        FlagPersonProfile.showProfileBy(this@BlockedTimeProfileActivity, slot.createdByAccount.id, null)
                    }

                    starContainer.root.isVisible = false

                    title.text = persons.title

                    personCellCompany.isVisible = persons.account.companyname?.trim().isNotNullOrEmpty()
                    personCellCompany.text = persons.account.companyname

                    personCellPosition.isVisible = persons.account.position?.trim().isNotNullOrEmpty()
                    personCellPosition.text = persons.account.position

                    // The checks run in order, so speaker wins over moderator, and moderator wins
                    // over member. For example, an account that is both speaker and moderator gets
                    // the speaker icon. An account with none of these roles gets no icon, and the
                    // list icon is hidden.
                    val icon =
                        when {
                            persons.isSpeaker -> R.drawable.ic_panel_menu_speaker
                            persons.isModerator -> R.drawable.ic_panel_menu_moderator
                            persons.isMember -> R.drawable.ic_panel_menu_panelist
                            else -> null
                        }
                    icon?.also {
                        iconPersonType.setImageResource(it)
                        iconPersonTypeTitle.setImageResource(it)
                    }
                    iconPersonType.isVisible = icon != null

                    val isPlaceholder = persons.showPlaceholder
                    // The wrap and the title icon are preset from the placeholder flag only while
                    // image.tag is null. After that, only the load callback below changes them.
                    if (image.tag == null) {
                        imageWrap.isVisible = !isPlaceholder
                        iconPersonTypeTitle.isVisible = !isPlaceholder && icon != null
                    }
                    image.setImageSource(persons) { drawable ->
                        if (drawable != null) {
                            imageWrap.isVisible = true
                        }
                        // The title icon stands in for a missing picture. For example, a speaker
                        // with no loaded drawable and showPlaceholder false shows the icon. Once a
                        // drawable loads, the icon is hidden.
                        iconPersonTypeTitle.isVisible = drawable == null && !isPlaceholder && icon != null
                    }
                }
            } else {
                binding.exhibitorItem.root.isVisible = true
                binding.personItem.root.isVisible = false

                binding.exhibitorItem.container.apply {
                    root.setOnSingleClickListener {
                        FlagExhibitorProfile.showExhibitorProfileByAccountId(this@BlockedTimeProfileActivity, slot.createdByAccount.id)
                    }

                    nameTxt.isVisible = persons.title.isNotNullOrEmpty()
                    nameTxt.text = persons.title

                    locationTxt.isVisible = persons.account.location.isNotEmpty()
                    locationTxt.text = persons.account.location

                    // The image wrap starts visible only when showPlaceholder is set.
                    // updateConstraints must follow any change to imageWrap visibility so that the
                    // ribbon anchor and imageContainer stay consistent.
                    if (image.tag == null) {
                        imageWrap.isVisible = persons.showPlaceholder
                        updateConstraints()
                    }
                    // The image comes from the nested exhibitor entity when one exists, and
                    // otherwise from the account itself.
                    image.setImageSource(
                        persons.imageBucket,
                        persons.exhibitor?.exhibitor ?: persons,
                        persons.showPlaceholder
                    ) { drawable ->
                        if (drawable != null) {
                            imageWrap.isVisible = true
                            updateConstraints()
                        }
                    }
                    // The ribbon is shown only when the nested exhibitor is flagged isNew. The
                    // constraints are recomputed right after, because imageContainer visibility
                    // depends on the ribbon as well.
                    ribbonNew.isVisible = persons.exhibitor?.exhibitor?.isNew == true
                    updateConstraints()

                    slot.favoriteState.also { favorite ->
                        starContainer.starButtonGroup.changeState(favorite.isFavorite, favorite.inProgress)
                        // The click only asks the view model to toggle the favourite; this method
                        // reads the star's state only from slot.favoriteState.
                        starContainer.starButton.setOnSingleClickListener {
                            viewModel.changeFavourite(slot.createdByAccount)
                        }
                    }

                    val stands = slot.stands
                    val context = root.context
                    standsFlexBoxView.inflateStandsFromPagedListItem(
                        layoutInflater,
                        stands,
                        ColorManager.onBrand1,
                        ColorManager.brand1,
                        ColorManager.textPrimary,
                        context.getColor(R.color.green_bg),
                        context.getColor(R.color.black)
                    ) { hall, sector ->
                        if (hall.id >= 0) {
                            FloorplanHelper.openFloorPlan(
                                this@BlockedTimeProfileActivity,
                                AppDelegate.instance.config,
                                null,
                                hall,
                                sector
                            )
                        }
                    }
                    // The stands row, and likewise the tags row below, is hidden when its list is
                    // empty.
                    standsFlexBoxView.isVisible = stands.isNotEmpty()

                    val tags = slot.tags
                    tagsFlexbox.inflatePagedExhibitorTags(
                        layoutInflater,
                        tags,
                        ColorManager.textPrimary,
                        13f
                    )
                    tagsFlexbox.isVisible = tags.isNotEmpty()
                }
            }
        }
    }

    /**
     * With the image wrap visible, the ribbon is pinned to the wrap's start, end and top with a
     * -6dp top margin, so it overlaps the image's top edge. With the wrap hidden, it moves to the
     * parent's top-start corner and its end constraint is cleared. The params are reassigned so
     * the new constraints take effect. imageContainer stays visible if either piece shows; for
     * example, a new exhibitor without an image still shows the container, holding only the
     * ribbon.
     */
    private fun updateConstraints() {
        val ribbonParams = binding.exhibitorItem.container.ribbonNew.layoutParams as ConstraintLayout.LayoutParams
        binding.exhibitorItem.container.apply {
            if (imageWrap.isVisible) {
                ribbonParams.startToStart = imageWrap.id
                ribbonParams.endToEnd = imageWrap.id
                ribbonParams.topToTop = imageWrap.id
                ribbonParams.topMargin = -6.dpToPx
            } else {
                ribbonParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                ribbonParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                ribbonParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                ribbonParams.topMargin = 0
            }
            ribbonNew.layoutParams = ribbonParams

            imageContainer.isVisible = ribbonNew.isVisible || imageWrap.isVisible
        }
    }

    /**
     * Only the team-members fragment drives this. Its first empty-state report hides the spinner
     * and shows the container only when the list has items; reports from other fragments are
     * ignored.
     */
    override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) {
        if (fragment is MemberPagedFragmentLite) {
            binding.teamMembersProgressBar.isVisible = false
            binding.teamMembersContainer.isVisible = !isEmpty
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets data-binding expressions in the layout observe lifecycle-aware data.
        binding.lifecycleOwner = this
        title = getString(R.string.screen_title_blocked_time)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment is added before the slot observers start.
        inflateTeamMembersContainer(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection is cancelled when the screen drops below STARTED and restarted when it
            // returns. A restart may run fillViews again, and it is built to run repeatedly.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.blockedProfile
                    .onEach { slot ->
                        fillViews(slot)
                    }.launchIn(this)
            }
        }
    }

    private fun inflateTeamMembersContainer(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start with no fragment under this tag. After
        // recreation the fragment manager restores the existing one, so adding here would create a
        // duplicate.
        if (savedInstanceState == null && supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_TEAM_MEMBERS) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.team_members_container,
                    MemberPagedFragmentLite.createForSession(
                        0,
                        3,
                        PersonType.Speaker
                    ),
                    TAG_FRAGMENT_TEAM_MEMBERS
                ).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes back only when the is_hierarchy extra is true, which
        // showBlockedTimeProfile always sets. In both cases it returns false without calling
        // super.
        when (item.itemId) {
            android.R.id.home -> {
                if (intent.getBooleanExtra("is_hierarchy", false)) {
                    onBackPressedDispatcher.onBackPressed()
                }
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Sends the timing analytic on every resume, not only on the first start.
        viewModel.appDelegate.analyticManager.sendTimingAnalytic(timingAnalyticName)
    }

    /**
     * Reapplies theme colors to the texts and to the exhibitor star button group. Person position
     * text uses the secondary color, and the other texts use the primary color.
     */
    override fun updateColors() {
        super.updateColors()

        val colorPrimary = ColorManager.textPrimary
        val colorSecondary = ColorManager.textSecondary
        val colorBrand1 = ColorManager.brand1

        binding.blockedTitle.setTextColor(colorPrimary)

        binding.dateTitle.setTextColor(colorPrimary)
        binding.timeTitle.setTextColor(colorPrimary)
        binding.timeLocalTitle.setTextColor(colorPrimary)
        binding.description.setTextColor(colorPrimary)
        binding.personItem.apply {
            title.setTextColor(colorPrimary)
            personCellCompany.setTextColor(colorPrimary)
            personCellPosition.setTextColor(colorSecondary)
        }
        binding.createdByTitle.setTextColor(colorPrimary)
        binding.teamMembersTitle.setTextColor(colorPrimary)

        binding.exhibitorItem.container.starContainer.starButtonGroup.apply {
            val green = getColor(R.color.green_bg)
            setColors(
                colorBrand1,
                colorBrand1,
                green,
                green,
                colorBrand1,
                Color.LTGRAY
            )
        }
    }

    companion object {
        private const val TAG = "BlockedTimeProfileActivity"
        private const val TAG_FRAGMENT_TEAM_MEMBERS = "$TAG.team_members"
        /**
         * Key of the intent extra that carries the slot model.
         */
        const val TAG_BLOCKED_TIME_PROFILE = "$TAG.profile"

        /**
         * Passes the slot model and the is_hierarchy flag in the intent. Request code -1 is
         * negative, so Android delivers no result back to the caller.
         */
        private fun showBlockedTimeProfile(activity: Activity, profile: ScheduleBlockedTimeProfileModel) {
            val intent = Intent(activity, BlockedTimeProfileActivity::class.java)
            intent.putExtra(TAG_BLOCKED_TIME_PROFILE, profile)
            intent.putExtra("is_hierarchy", true)
            activity.startActivityForResult(intent, -1, null)
        }

        /**
         * Looks up the slot on the IO dispatcher and then switches back to Main to start the
         * activity. Nothing opens if dbRepository is null, if no slot matches the id, or if the
         * caller activity was collected by then, since it is held only weakly. Each call launches
         * its own scope, which is not tied to any lifecycle.
         */
        fun showBlockedTimeProfileById(activity: Activity, id: Long) {
            val weakSelf by weak(activity)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.blockedTimeById(id)
                }?.also { model ->
                    weakSelf?.also {
                        showBlockedTimeProfile(it, model)
                    }
                }
            }
        }
    }
}
