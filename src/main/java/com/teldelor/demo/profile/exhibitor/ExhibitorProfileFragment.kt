/*
 * Shows an exhibitor's profile screen. It has a header image, a logo, a favourite star, stands,
 * about text, categories, tags, video, website and social links, and embedded child lists of
 * products, team members, contents and brands. The companion factories pack the exhibitor Account
 * and flags into fragment arguments, which the ExhibitorProfileViewModel factory receives. The
 * lateinit bindings are assigned in initContentView and initBottomContainerView, so both must have
 * run before onViewCreated wires logo sizing, observers, listeners and the child lists. Observer
 * blocks and view-model LiveData then drive fillExhibitorViews, updateVisibleActionButtons, the
 * limit checks for chat and meetings, and the forced password, photo and message dialogs.
 */
package com.teldelor.demo.profile.exhibitor

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.content.update.ContentsListFragment
import com.teldelor.demo.content.update.model.Parameters
import com.teldelor.demo.databinding.ActionButtonsBinding
import com.teldelor.demo.databinding.BottomEditProfileLayoutBinding
import com.teldelor.demo.databinding.ExhibitorProfileContentFragmentBinding
import com.teldelor.demo.databinding.ExhibitorTopSuplementLayoutBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.feature.list.brands.BrandsPagedFragmentLite
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.feature.list.persons.lite.MemberPagedFragmentLite
import com.teldelor.demo.feature.list.products.ProductsPagedLiteFragment
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.video.VideoFabric
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.models.SocialLinks
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.participant.dialog.ChangePhotoDialog
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.core.CoreProfileFragment
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.models.AnalyticMeetingParentArgs
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.tools.limits.MeetingLimitState
import com.teldelor.demo.tools.limits.MessageLimitState
import com.teldelor.demo.ui.inflateBigStands
import com.teldelor.demo.ui.inflateExhibitorBigTagView
import com.teldelor.demo.ui.inflateExhibitorCategories
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getAppString
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setTextSafe
import com.teldelor.libraries.utils.interfaces.ImaginableImpl
import com.teldelor.libraries.utils.widget.UniversalExternalImage
import com.teldelor.widgets.expandgroup.ExpandGroupLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

/**
 * Besides showing the profile, it receives results from the change-password, change-photo and
 * change-message dialogs, and learns through PagedLiteCountInterface whether each embedded list
 * ended up empty.
 */
class ExhibitorProfileFragment: CoreProfileFragment(), InteractionListener, PagedLiteCountInterface,
    ChangePasswordDialog.OnChangePasswordListener, ChangePhotoDialog.OnChangePhotoListener, ChangeBMMessageDialog.OnChangeMessageListener {

    companion object {
        private const val TAG = "ExhibitorProfileFragment"

        const val TAG_EXHIBITOR = "ExhibitorProfileFragment.exhibitor"
        const val TAG_FROM_BRAND = "ExhibitorProfileFragment.fromBrand"
        const val TAG_FROM_PRODUCT = "ExhibitorProfileFragment.fromProduct"
        const val TAG_FROM_CHAT = "ExhibitorProfileFragment.from.chat"
        const val TAG_COMPANY_PROFILE = "ExhibitorProfileFragment.company"
        const val TAG_DEEPLINK_CONTENT = "ExhibitorProfileFragment.deeplink.content"
        const val TAG_ANALYTIC = "ExhibitorProfileFragment.analytic"

        private const val TAG_CHANGE_PASSWORD_FRAGMENT = "ExhibitorProfileFragment.ChangePasswordDialog"
        private const val TAG_CHANGE_PHOTO_FRAGMENT = "ExhibitorProfileFragment.ChangePhotoDialog"
        private const val TAG_CHANGE_MESSAGE_FRAGMENT = "ExhibitorProfileFragment.ChangeBMMessageDialog"
        /**
         * Passed as the count argument when the products, team-member and brands child lists are
         * created, so each of those previews is built with the value 3.
         */
        private const val LIMIT_COUNT = 3

        private const val TAG_FRAGMENT_PRODUCTS = "ExhibitorProfileFragment.fragment.products"
        private const val TAG_FRAGMENT_TEAM_LIST = "ExhibitorProfileFragment.fragment.team_list"
        private const val TAG_FRAGMENT_CONTENTS = "ExhibitorProfileFragment.fragment.contents"
        private const val TAG_FRAGMENT_BRANDS = "ExhibitorProfileFragment.fragment.brands"
        private const val TAG_FRAGMENT_DOWNLOAD = "ExhibitorProfileFragment.fragment.download"

        /**
         * Reads the extras stored under the "ExhibitorProfileActivity.*" keys and re-packs them
         * under this fragment's own TAG_* keys for the view model. Throws IllegalArgumentException
         * when the intent is null or carries no Account extra, so callers must always supply an
         * exhibitor. The chat flag defaults to false, and the deep-link content may be null.
         */
        fun showProfile(intent: Intent?): ExhibitorProfileFragment {
            val fragment = ExhibitorProfileFragment()
            if (intent != null) {
                // API 33 (TIRAMISU) added the typed getParcelableExtra overload; older releases
                // use the untyped call plus a safe cast, which yields null on a type mismatch
                // instead of throwing.
                val exhibitor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableExtra("ExhibitorProfileActivity.exhibitor", Account::class.java)
                else
                    intent.getParcelableExtra<Parcelable>("ExhibitorProfileActivity.exhibitor") as? Account
                if (exhibitor != null) {
                    val fromChat = intent.getBooleanExtra("ExhibitorProfileActivity.from.chat", false)
                    val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        intent.getParcelableExtra("ExhibitorProfileActivity.deeplink.content", DeepLinkTarget::class.java)
                    else
                        intent.getParcelableExtra<Parcelable>("ExhibitorProfileActivity.deeplink.content") as? DeepLinkTarget
                    val analytic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        intent.getParcelableExtra("ExhibitorProfileActivity.analytic", AnalyticActionSocket.ViewAction::class.java)
                    else
                        intent.getParcelableExtra<Parcelable>("ExhibitorProfileActivity.analytic") as? AnalyticActionSocket.ViewAction
                    // When the caller sent no analytic event, a default view action is built for
                    // ObjectType.Exhibitor with the exhibitor's id and an empty list.
                    val analyticEvent = analytic ?: AnalyticActionSocket.ViewAction(
                        ObjectType.Exhibitor,
                        exhibitor.id,
                        emptyList()
                    )
                    fragment.arguments = bundleOf(
                        TAG_EXHIBITOR bundleTo exhibitor,
                        TAG_FROM_CHAT bundleTo fromChat,
                        TAG_DEEPLINK_CONTENT bundleTo content,
                        TAG_ANALYTIC bundleTo analyticEvent
                    )
                    return fragment
                }
            }
            // Reached only when the intent is null or its exhibitor extra is missing or not an
            // Account.
            throw IllegalArgumentException("ViewModel Not Found")
        }

        /**
         * Builds the signed-in company's own profile from the current user converted to an
         * Account. If there is no user, the exhibitor entry is null. The company flag set to true
         * makes the view model report isCompanyProfile, which switches the bottom bar to the edit
         * button and hides the favourite star.
         */
        fun showCompanyProfile(): ExhibitorProfileFragment {
            val fragment = ExhibitorProfileFragment()
            fragment.arguments = bundleOf(
                TAG_EXHIBITOR bundleTo AppDelegate.instance.user?.toAccount(),
                TAG_COMPANY_PROFILE bundleTo true
            )
            return fragment
        }
    }

    /**
     * The action-button and edit-button bindings are both inflated in initBottomContainerView,
     * even though only one of them is attached, because initListeners and updateColors touch both.
     */
    private lateinit var bindingActionButtons: ActionButtonsBinding
    private lateinit var bindingEditButton: BottomEditProfileLayoutBinding
    private lateinit var bindingTopSupplement: ExhibitorTopSuplementLayoutBinding
    /**
     * Header background image view, created in code and added to topBackgroundGroup; initHeader
     * later loads the chosen header URL into it.
     */
    private lateinit var topBackgroundImage: UniversalExternalImage

    /**
     * Publicly readable so the observer helper classes can reach the content views; only
     * initContentView assigns it.
     */
    lateinit var bindingContent: ExhibitorProfileContentFragmentBinding
        private set

    /**
     * Null when the custom-fields list has no adapter yet or its adapter is not a
     * CustomBlockAdapter, so callers must handle null.
     */
    internal val customFieldsAdapter
        get() = bindingContent.matchmaking.customFieldsList.adapter as? CustomBlockAdapter

    /**
     * Scoped to this fragment. The factory gets the fragment arguments built by showProfile or
     * showCompanyProfile, the app delegate, its limit manager, a favourite repository wrapping the
     * update repository, and the database repository.
     */
    internal val viewModel: ExhibitorProfileViewModel by viewModels {
        AppDelegate.instance.let {
            ExhibitorProfileViewModel.ViewModelFactory(arguments, it, it.getLimitManager(),
                favouriteRepository = FavouriteRepositoryImpl(it.updateRepository),
                it.dbRepository)
        }
    }

    /**
     * anchorTitleView is set to the profile title before anything else so the base class can
     * measure scrolling against it. initLogoParams runs before the observers start, so the filler
     * already has its default fixed height when data arrives. initHeader may later swap that
     * height for a ratio.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        anchorTitleView = bindingContent.profileTitle
        initLogoParams()
        initObservers()
        initListeners()
        inflateProducts()
        inflateMembers()
        inflateContentList()
        inflateBrands()
        configTitles()
    }

    private fun configTitles() {
        bindingContent.about.container.titleView?.setTextSafe(R.string.label_about)
        bindingContent.categories.title.setTextSafe(R.string.category)
        bindingContent.tags.title.setTextSafe(R.string.key_tags)
    }

    /**
     * Both bindings are inflated with attachToRoot false, and only the returned root becomes the
     * bottom view. The company's own profile gets the edit button and drops the container's
     * elevation to 0; every other profile gets the message and meet buttons.
     */
    override fun initBottomContainerView(): View {
        bindingActionButtons = ActionButtonsBinding.inflate(layoutInflater,  binding.bottomContainer, false)
        bindingEditButton = BottomEditProfileLayoutBinding.inflate(layoutInflater, binding.bottomContainer, false)
        return if (viewModel.isCompanyProfile) {
            binding.bottomContainer.elevation = 0f
            bindingEditButton.root
        } else {
            bindingActionButtons.root
        }
    }

    /**
     * The header image view uses CENTER_CROP with adjustViewBounds, so it fills its group and
     * crops any overflow.
     */
    override fun initContentView(savedInstanceState: Bundle?): View {
        topBackgroundImage = UniversalExternalImage(binding.root.context).apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The two -1 values are ViewGroup.LayoutParams.MATCH_PARENT for width and height.
        binding.topBackgroundGroup.addView(topBackgroundImage, -1, -1)

        bindingTopSupplement = ExhibitorTopSuplementLayoutBinding.inflate(layoutInflater, binding.contentContainer, false)
        binding.topSupplement.addView(bindingTopSupplement.root)
        // The star inside the top supplement becomes the anchor whose alpha
        // setAnchorStarButtonAlpha mirrors into the toolbar star as the user scrolls.
        anchorStarButton = bindingTopSupplement.favBtn.root

        bindingContent = ExhibitorProfileContentFragmentBinding.inflate(layoutInflater, binding.contentContainer, false)
        // Data-binding expressions in the content layout follow the view lifecycle rather than the
        // fragment's, so they stop observing when the view is destroyed.
        bindingContent.lifecycleOwner = viewLifecycleOwner
        return bindingContent.root
    }

    private fun initLogoParams() {
        // Starts with a fixed logo height taken from defaultLogoParams and applies it to both the
        // base layout and the local filler.
        logoParams = LogoParams.HeightFixed(defaultLogoParams)
        updateLayoutParams(logoParams)
        updateParams(logoParams)
    }

    /**
     * InitObserversBlock runs only while the view is RESUMED, and InitButtonsObserversBlock while
     * it is at least STARTED. repeatOnLifecycle cancels each block when its state is left and
     * launches it again on re-entry, so collectors never touch views while the view is in the
     * background.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                InitObserversBlock(this@ExhibitorProfileFragment)(this)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                InitButtonsObserversBlock(this@ExhibitorProfileFragment)(this)
            }
        }
        // The progress view shows only during Loading. Allowed opens the chat with the current
        // profile, but only while the fragment is attached to an activity. Error and Forbidden
        // both show a snackbar on the content root; Forbidden passes an extra true flag to the
        // limit manager.
        viewModel.messageLimitState.observe(viewLifecycleOwner) { state ->
            val ctx = bindingContent.root.context
            bindingContent.progress.isVisible = state == MessageLimitState.Loading
            when (state) {
                is MessageLimitState.Allowed -> activity?.let {
                    MessagesListActivity.startChatAccount(it, viewModel.profile.value)
                }
                is MessageLimitState.Error -> viewModel.limitManager.showSnackBar(
                    ctx, bindingContent.root, ctx.getAppString(state.message)
                )
                is MessageLimitState.Forbidden -> viewModel.limitManager.showSnackBar(
                    ctx, bindingContent.root, ctx.getAppString(state.message), true
                )
                MessageLimitState.Loading -> bindingContent.progress.isVisible = true
                else -> {}
            }
        }
        // Allowed, OnlyOfflineAllowed and OnlyOnlineAllowed all open the meeting wizard, with the
        // profile's accountId as parent id. The state itself is passed on so the wizard receives
        // which meeting kinds are permitted. Unlike the message observer, the snackbars here
        // attach to the outer binding root.
        viewModel.meetingLimitState.observe(viewLifecycleOwner) { state ->
            val ctx = bindingContent.root.context
            bindingContent.progress.isVisible = state == MeetingLimitState.Loading
            when (state) {
                MeetingLimitState.Allowed,
                is MeetingLimitState.OnlyOfflineAllowed,
                is MeetingLimitState.OnlyOnlineAllowed -> {
                    val acc = viewModel.profile.value
                    activity?.let { act ->
                        MeetingWizardActivity.startMeetingWizard(
                            act,
                            acc,
                            AnalyticMeetingParentArgs(parentId = acc.accountId),
                            state
                        )
                    }
                }
                is MeetingLimitState.Error -> viewModel.limitManager.showSnackBar(
                    ctx, binding.root, ctx.getAppString(state.message)
                )
                MeetingLimitState.Loading -> bindingContent.progress.isVisible = true
                is MeetingLimitState.Forbidden -> viewModel.limitManager.showSnackBar(
                    ctx, binding.root, ctx.getAppString(state.message), true
                )
                else -> {}
            }
        }
        // A null event, or a null infoOrNull, falls through to the empty branch, so nothing is
        // shown.
        viewModel.action.observe(viewLifecycleOwner) { event ->
            when (event?.infoOrNull) {
                ExhibitorProfileViewModel.Action.ForcePassword -> {
                    // The password dialog receives the user id and token from the app delegate,
                    // plus the current event's id, or 0 when there is no event.
                    val changeDialog = ChangePasswordDialog.instantiate(
                        viewModel.appDelegate.userId,
                        viewModel.appDelegate.userToken,
                        viewModel.appDelegate.event?.id ?: 0L
                    )
                    changeDialog.show(childFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)
                }
                ExhibitorProfileViewModel.Action.ForcePhoto -> {
                    // With isCancelable false, neither back nor an outside touch dismisses the
                    // dialog. Only the dialog's own flow, reporting back through didChangedPhoto,
                    // ends it.
                    val fragment = ChangePhotoDialog().apply {
                        isCancelable = false
                    }
                    fragment.show(childFragmentManager, TAG_CHANGE_PHOTO_FRAGMENT)
                }
                ExhibitorProfileViewModel.Action.ForceMessage -> {
                    // Same non-cancelable rule as the photo dialog; completion comes back through
                    // didChangedMessage.
                    val fragment = ChangeBMMessageDialog().apply {
                        isCancelable = false
                    }
                    fragment.show(childFragmentManager, TAG_CHANGE_MESSAGE_FRAGMENT)
                }
                else -> {}
            }
        }
    }

    private fun initListeners() {
        // The safe call skips wiring when the star group has no starButton view.
        bindingTopSupplement.favBtn.starButtonGroup.starButton?.setOnSingleClickListener {
            viewModel.changeFavourite()
        }
        bindingContent.about.apply {
            // The gradient fades the collapsed text and is hidden once expanded. The view scrolls
            // to the about section only after an expand, not after a collapse.
            descriptionExpand.setOnSingleClickListener {
                descriptionText.toggle()
                descriptionExpandGradient.isVisible = !descriptionText.isExpanded
                if (descriptionText.isExpanded) {
                    scrollToViewAfterExpand(bindingContent.about.root)
                }
            }
        }
        bindingContent.matchmaking.apply {
            matchmakingExpand.setOnSingleClickListener {
                // The view model flips the matchmaking expand state and returns the new value. The
                // code scrolls to the container only when that returned value is Collapsed.
                val state = viewModel.updateMatchmakingInfoExpand()
                when (state) {
                    TagsExpandState.Collapsed -> scrollToViewAfterExpand(expandContainer)
                    else -> {}
                }
            }
        }
        bindingContent.tags.apply {
            // The click listener is re-registered on every layout callback, so it always sees the
            // latest values. isExpanded inside the click is the callback's value from before the
            // toggle. The scroll therefore happens when a click collapses a group that was
            // expanded.
            expandGroup.setLineListener(object : ExpandGroupLayout.LineListener {
                override fun onChangeLayoutChildren(
                    isExpanded: Boolean,
                    canExpand: Boolean
                ) {
                    handleExpandState(
                        canExpand,
                        isExpanded,
                        expandBtn,
                        gradient
                    )
                    expandBtn.setOnSingleClickListener {
                        expandGroup.setExpandedState(!expandGroup.isExpanded)
                        if (isExpanded) {
                            scrollToViewAfterExpand(expandGroup)
                        }
                    }
                }
            })
        }
        bindingContent.categories.apply {
            // Same expand handling as the tags block: toggles on click, and scrolls when the group
            // was expanded before the click.
            expandGroup.setLineListener(object : ExpandGroupLayout.LineListener {
                override fun onChangeLayoutChildren(
                    isExpanded: Boolean,
                    canExpand: Boolean
                ) {
                    handleExpandState(
                        canExpand,
                        isExpanded,
                        expandBtn,
                        gradient
                    )
                    expandBtn.setOnSingleClickListener {
                        expandGroup.setExpandedState(!expandGroup.isExpanded)
                        if (isExpanded) {
                            scrollToViewAfterExpand(expandGroup)
                        }
                    }
                }
            })
        }
        bindingEditButton.apply {
            editBtn.setOnSingleClickListener {
                val compatActivity = this@ExhibitorProfileFragment.requireContext()
                editProfile(compatActivity)
            }
        }
        bindingActionButtons.apply {
            // Only starts a limit check; the outcome arrives through the meetingLimitState
            // observer.
            buttonMeet.setOnSingleClickListener {
                viewModel.getAccessToMeetingByLimits()
            }
            buttonMessage.setOnSingleClickListener {
                // A profile opened from a chat goes back to that chat on message, instead of
                // opening a second chat screen on top.
                if (viewModel.fromChat) {
                    val activity = (activity as? ComponentActivity)
                    activity?.onBackPressedDispatcher?.onBackPressed()
                    return@setOnSingleClickListener
                }
                // The result arrives through the messageLimitState observer, which opens the chat
                // or shows a snackbar.
                viewModel.getAccessToMessageByLimits()
            }
        }
    }

    /**
     * Example: with canExpand true and isExpanded false, the button is visible, labelled expand
     * and not activated, and the gradient shows. With canExpand false, both the button and the
     * gradient are hidden whatever isExpanded is.
     */
    private fun handleExpandState(
        canExpand: Boolean,
        isExpanded: Boolean,
        expandBtn: MaterialButton,
        gradient: View
    ) {
        expandBtn.isVisible = canExpand
        expandBtn.setTextSafe(if (isExpanded) R.string.label_collapse else R.string.label_expand)
        expandBtn.isActivated = isExpanded
        gradient.isVisible = !isExpanded && canExpand
    }

    private fun editProfile(context: Context) {
    }

    internal fun openLink(link: String?) {
        // A null link does nothing; any other string is parsed as a Uri and handed to the browser
        // helper.
        link ?: return
        Uri.parse(link).openInBrowser(binding.root.context)
    }

    /**
     * The link row is hidden when the website is null or empty. The text and click listener are
     * still set, but a hidden view cannot be clicked.
     */
    private fun initWebsite(website: String?) {
        bindingContent.web.webLink.apply {
            isVisible = website.isNullOrEmpty().not()
            text = website
            setOnSingleClickListener {
                openLink(website)
            }
        }
    }

    /**
     * Each social icon is visible only when its own link is non-empty, and a null socialLinks
     * hides all five. Listeners are attached to every icon, including hidden ones.
     */
    private fun initSocialContainer(socialLinks: SocialLinks?) {
        with(bindingContent.web) {
            tvFb.isVisible = !socialLinks?.facebook.isNullOrEmpty()
            tvLinkedIn.isVisible = !socialLinks?.linkedin.isNullOrEmpty()
            tvTwitter.isVisible = !socialLinks?.twitter.isNullOrEmpty()
            tvInstagram.isVisible = !socialLinks?.instagram.isNullOrEmpty()
            tvYoutube.isVisible = !socialLinks?.youtube.isNullOrEmpty()

            tvInstagram.setOnSingleClickListener {
                openLink(socialLinks?.instagram)
            }
            tvFb.setOnSingleClickListener {
                openLink(socialLinks?.facebook)
            }
            tvTwitter.setOnSingleClickListener {
                openLink(socialLinks?.twitter)
            }
            tvYoutube.setOnSingleClickListener {
                openLink(socialLinks?.youtube)
            }
            tvLinkedIn.setOnSingleClickListener {
                openLink(socialLinks?.linkedin)
            }
        }
    }

    private fun inflateProducts() {
        // The fragment manager restores child fragments after recreation. Looking up the tag first
        // keeps the restored list instead of replacing it with a fresh one. Without an exhibitorId
        // nothing is added.
        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_PRODUCTS) != null)
            return
        viewModel.exhibitorId?.let { exhibitorId ->
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.products_list,
                    ProductsPagedLiteFragment.createForExhibitor(exhibitorId, LIMIT_COUNT, false),
                    TAG_FRAGMENT_PRODUCTS)
                .commit()
        }
    }

    private fun inflateMembers() {
        // Team members are hidden only when the view model asks for it and this is not the
        // company's own profile; the company always sees its own team.
        if (viewModel.hideTeamMembersList && !viewModel.isCompanyProfile) {
            bindingContent.teamMembersWrapper.isVisible = false
            return
        }
        bindingContent.teamMembersWrapper.isVisible = true
        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_TEAM_LIST) != null)
            return
        viewModel.exhibitorId?.let { exhibitorId ->
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.team_members_list_fragment,
                    MemberPagedFragmentLite.createForExhibitor(exhibitorId, LIMIT_COUNT, false),
                    TAG_FRAGMENT_TEAM_LIST)
                .commit()
        }
    }

    private fun inflateContentList() {
        // Same restore check as the products list; contents are requested with
        // Parameters.Exhibitor for this exhibitor.
        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_CONTENTS) != null)
            return
        viewModel.exhibitorId?.let { exhibitorId ->
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.contents_list,
                    ContentsListFragment.newInstance(Parameters.Exhibitor(exhibitorId)),
                    TAG_FRAGMENT_CONTENTS)
                .commit()
        }
    }

    private fun inflateBrands() {
        // Same restore check; unlike products and members, the brands factory takes no third
        // argument.
        if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_BRANDS) != null)
            return
        viewModel.exhibitorId?.let { exhibitorId ->
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.brands_list_fragment,
                    BrandsPagedFragmentLite.createForExhibitor(exhibitorId, LIMIT_COUNT),
                    TAG_FRAGMENT_BRANDS)
                .commit()
        }
    }

    private fun initHeader(companyModel: ExhibitorPresentModel) {
        val account = companyModel.account
        val params = account.exhibitor?.exhibitor
        val hasTabletImage = params?.headerImageTabletUrl.isNotNullOrEmpty()
        val hasMobileImage = params?.headerImageMobileUrl.isNotNullOrEmpty()

        // The tablet image is used when the screen is a phone or not in landscape, and a tablet
        // URL exists. Example: a phone in portrait with both URLs gives is_phone true, so the
        // tablet image is used. A tablet in landscape (is_phone false, is_landscape true) falls to
        // the mobile image if there is one. With neither URL, url is empty.
        val isTablet = (resources.getBoolean(R.bool.is_phone) || !resources.getBoolean(R.bool.is_landscape)) && hasTabletImage
        val isMobile = hasMobileImage && !isTablet
        val url = if (isTablet) {
            params?.headerImageTabletUrl ?: ""
        } else if (isMobile) {
            params?.headerImageMobileUrl ?: ""
        } else ""

        val imaginable = ImaginableImpl(url, null, false, false, companyModel.imageBucket, false)
        // After loading, a non-null image switches the logo area to a 236:157 ratio; a null image
        // falls back to the default fixed height. Either choice is stored in logoParams for later
        // use.
        topBackgroundImage.setImageSource(imaginable.imageBucket, imaginable, false) { headerImage ->
            val logoParams = if (headerImage != null) LogoParams.Ratio("236:157")
            else LogoParams.HeightFixed(defaultLogoParams)
            updateLayoutParams(logoParams)
            updateParams(logoParams)
            this@ExhibitorProfileFragment.logoParams = logoParams
        }
    }

    /**
     * For HeightFixed, any ratio is cleared and the given pixel height applied. For Ratio, height
     * 0 lets ConstraintLayout size the filler from the ratio. Null hides the filler. Reassigning
     * layoutParams is what makes the change take effect.
     */
    private fun updateParams(params: LogoParams?) {
        when (params) {
            is LogoParams.HeightFixed -> {
                bindingTopSupplement.filler.isVisible = true
                with (bindingTopSupplement.filler.layoutParams as ConstraintLayout.LayoutParams) {
                    dimensionRatio = null
                    height = params.value
                    bindingTopSupplement.filler.layoutParams = this
                }
            }
            is LogoParams.Ratio -> {
                bindingTopSupplement.filler.isVisible = true
                with (bindingTopSupplement.filler.layoutParams as ConstraintLayout.LayoutParams) {
                    dimensionRatio = params.value
                    height = 0
                    bindingTopSupplement.filler.layoutParams = this
                }
            }
            null -> {
                bindingTopSupplement.filler.isVisible = false
            }
            else -> {}
        }
    }

    internal fun fillExhibitorViews(companyModel: ExhibitorPresentModel) {
        (activity as? CustomExhibitorToolbar)?.setAccount(companyModel.account)
        bindingTopSupplement.apply {
            val accountStub: Account = companyModel.account
            favBtn.starButtonGroup.changeState(
                accountStub.isFavorite,
                accountStub.progressUpdate
            )
            // The wrap's visibility follows showPlaceholder only while the image view has no tag;
            // once a tag is set, this visibility is left as it is.
            if (exhibitorImage.tag == null) {
                imageWrap.isVisible = companyModel.showPlaceholder
            }
            exhibitorImage.setImageSource(viewModel.appDelegate.config?.imageBucket,
                accountStub, companyModel.showPlaceholder, callback = ExhibitorImageCallback(this, companyModel, this@ExhibitorProfileFragment))
        }

        bindingContent.apply {
            val account = companyModel.account
            // The header is loaded only when the exhibitor parameters exist; otherwise the header
            // image view keeps whatever it had.
            if (account.exhibitor?.exhibitor != null) {
                initHeader(companyModel)
            }
            // The stands view is hidden when the stand map is empty. The click opens the floor
            // plan only for halls with an id of 0 or more.
            stands.isVisible = companyModel.account.standTitleMap.isNotEmpty()
            stands.inflateBigStands(layoutInflater,
                standTitleMap = account.standTitleMap,
                rippleColor = ColorManager.onBrand1,
                saturatedColor = ColorManager.brand1,
                strokeColor = ColorManager.textPrimary,
                unSaturatedColor = ContextCompat.getColor(root.context, R.color.Common_Disable),
                unRippledColor = ContextCompat.getColor(root.context, R.color.Common_CustomBackground),
                onclick = { hall: HallModel, sector: SectorModel ->
                    if (hall.id >= 0)
                        FloorplanHelper.openFloorPlan(activity, viewModel.appDelegate.config, account.exhibitor?.id, hall, sector)
                })
            profileTitle.setHtml(account.company)
            location.setHtml(account.exhibitor?.location)
            location.isVisible = viewModel.showLocation

            about.apply {
                // The about section's visibility takes the Boolean that setHtmlExtended returns
                // for the description text.
                root.isVisible = descriptionText
                    .setHtmlExtended(account.exhibitor?.exhibitor?.description, null, true, false)
                descriptionText.checkExpandable(AboutDescriptionExpandCallback(this))
            }
            val hasCat = !account.categories.isNullOrEmpty()
            categories.root.isVisible = hasCat
            if (hasCat) {
                categories.expandGroup.inflateExhibitorCategories(
                    layoutInflater,
                    account.categories,
                    color = ColorManager.textPrimary,
                    tagBackground = ColorUtils.setAlphaComponent(ColorManager.brand2, 51)
                )
            }

            this.tags.apply {
                val exhibitorHelper = companyModel.account.exhibitor
                val tags = exhibitorHelper?.tags
                val hasTags = tags.isNullOrEmpty().not()
                root.isVisible = hasTags
                if (hasTags) {
                    expandGroup.inflateExhibitorBigTagView(
                        layoutInflater,
                        tags,
                        chipTextColor = ColorManager.textPrimary
                    )
                }
            }

            // showVideo reports whether a video was placed in the container. Without exhibitor
            // parameters the result is false and the video section is hidden.
            videoContainer.isVisible = account.exhibitor?.exhibitor?.let {
                VideoFabric.showVideo(childFragmentManager, lifecycleScope, it, R.id.video_fragment_container)
            } ?: false

            initWebsite(account.exhibitor?.exhibitor?.website)
            initSocialContainer(account.exhibitor?.exhibitor?.socialLinks)
            // The web section shows if either the website or the social links have content. A null
            // socialLinks makes the comparison with false fail, so it counts as empty.
            web.root.isVisible = !account.exhibitor?.exhibitor?.website.isNullOrEmpty() || account.exhibitor?.exhibitor?.socialLinks?.isEmpty() == false
        }
    }

    /**
     * Left, top and right padding are copied from the hierarchy's root view, not from
     * contentContainer itself. Only the bottom changes, so content can scroll clear of the bottom
     * bar.
     */
    private fun setBottomPadding(height: Int) {
        binding.contentContainer.run {
            setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, height)
        }
    }

    internal fun updateVisibleActionButtons(visibilityPerm: ButtonsVisibilityPerm) {
        // The bottom bar disappears only when messaging and meetings are both disabled and this is
        // not the company's own profile.
        binding.bottomContainer.isGone = visibilityPerm.enableMessage.not()
                && visibilityPerm.enableMeeting.not()
                && viewModel.isCompanyProfile.not()

        bindingActionButtons.apply {
            // The save button is always hidden here; only the message and meet buttons follow the
            // permissions.
            saveButton.isGone = true
            buttonMessage.isVisible = visibilityPerm.enableMessage
            buttonMeet.isVisible = visibilityPerm.enableMeeting
        }

        // The star is hidden when connections are disabled, and always on the company's own
        // profile.
        bindingTopSupplement.favBtn.starButtonGroup.isGone =
            visibilityPerm.enableConnections.not() || viewModel.isCompanyProfile
        binding.bottomContainer.run {
            // A laid-out container with no pending layout already has its final height, so it is
            // used directly. Otherwise a one-shot listener waits for the next layout and removes
            // itself first, so the padding is set once.
            if (isLaidOut && !isLayoutRequested) {
                setBottomPadding(this.height)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        setBottomPadding(v.height)
                    }
                })
            }
        }
    }

    override fun didChangedPassword() {
        viewModel.didChangedPassword()
    }

    /**
     * A non-null bitmap is shown at once, so the new photo appears before the view model reacts to
     * the change.
     */
    override fun didChangedPhoto(bitmap: Bitmap?) {
        bitmap?.let {
            bindingTopSupplement.exhibitorImage.setImageBitmap(it)
        }
        viewModel.didChangedPhoto()
    }

    override fun didChangedMessage() {
        viewModel.didChangedMessage()
    }

    override fun onConfirm(dialog: DialogFragment) {
    }
    override fun onDismiss(dialog: DialogFragment) {
    }
    override fun onChangePasswordDismiss() {
    }

    /**
     * Maps each embedded list type to its wrapper and progress bar. An empty list hides its
     * wrapper, and the progress bar is hidden either way. Other fragment types match nothing and
     * change nothing.
     */
    override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) {
        var wrapper: View? = null
        var progress: View? = null
        when (fragment) {
            is ProductsPagedLiteFragment -> {
                wrapper = bindingContent.productsWrapper
                progress = bindingContent.productsProgressBar
            }
            is MemberPagedFragmentLite -> {
                wrapper = bindingContent.teamMembersWrapper
                progress = bindingContent.teamMembersProgressBar
            }
            is BrandsPagedFragmentLite -> {
                wrapper = bindingContent.brandsWrapper
                progress = bindingContent.brandsProgressBar
            }
            is ContentsListFragment -> {
                wrapper = bindingContent.contentsWrapper
                progress = bindingContent.contentsProgressBar
            }
        }
        wrapper?.isVisible = !isEmpty
        progress?.isGone = true
    }

    override fun scrollActions(scrollTop: Int) {
        //Override action on scroll list
    }

    override fun scrollTitleAnchorAction(alpha: Float) {
        // Forwards the title fade to the host toolbar; hosts that do not implement
        // CustomExhibitorToolbar ignore it.
        val act: CustomExhibitorToolbar? = activity as? CustomExhibitorToolbar
        act?.setToolbarTitleAlpha(alpha)
    }

    override fun setAnchorStarButtonAlpha(alpha: Float) {
        val act: CustomExhibitorToolbar? = activity as? CustomExhibitorToolbar
        // The star alpha is forwarded together with enableConnections so the toolbar can take
        // connection availability into account.
        act?.setToolbarStarAlpha(alpha, viewModel.enableConnections)
    }

    override fun updateColors(colorsConfig: ColorsConfig) {
        super.updateColors(colorsConfig)
        with (colorsConfig) {
            // The three enabled-state lists carry onBrand1 for button icons, brand1 for button
            // backgrounds and brand2 for the "new" indicators.
            val primaryTextStateList = ColorStateList.valueOf(textPrimary)
            val onBrandButtonColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(onBrand1)
            )
            val brandButtonColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(brand1)
            )
            val brandIndicatorColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(brand2)
            )
            val brandTextColor = ColorStateList.valueOf(brand1)
            bindingContent.apply {
                profileTitle.setTextColor(textPrimary)
                location.setTextColor(textSecondary)

                web.apply {
                    title.setTextColor(textPrimary)
                    webLink.setTextColor(textPrimary)
                    tvFb.iconTint = brandTextColor
                    tvLinkedIn.iconTint = brandTextColor
                    tvTwitter.iconTint = brandTextColor
                    tvInstagram.iconTint = brandTextColor
                    tvYoutube.iconTint = brandTextColor
                }
                about.apply {
                    title.setTextColor(textPrimary)
                    descriptionText.setTextColor(textPrimary)
                    descriptionExpand.setTextColor(textPrimary)
                    descriptionExpand.iconTint = primaryTextStateList
                }
                matchmaking.apply {
                    title.setTextColor(textPrimary)
                    matchmakingExpand.setTextColor(textPrimary)
                    matchmakingExpand.iconTint = primaryTextStateList
                }

                videoTitle.setTextColor(textPrimary)
                teamMembersTitle.setTextColor(textPrimary)
                categories.apply {
                    title.setTextColor(textPrimary)
                    expandBtn.setTextColor(textPrimary)
                    expandBtn.iconTint = primaryTextStateList
                }
                tags.apply {
                    title.setTextColor(textPrimary)
                    expandBtn.setTextColor(textPrimary)
                    expandBtn.iconTint = primaryTextStateList
                }
                profileTitle.setTextColor(textPrimary)
                brandsTitle.setTextColor(textPrimary)
                productsTitle.setTextColor(textPrimary)
                contentsTitle.setTextColor(textPrimary)

                labelNew.backgroundTintList = brandIndicatorColor
                bindingTopSupplement.topLabelNew.backgroundTintList = brandIndicatorColor

                // The main progress indicator is tinted with brand2 using SRC_ATOP. The four list
                // progress bars use brand1 with SRC_IN, which keeps only the drawable's shape.
                progressIndicator.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(brand2, PorterDuff.Mode.SRC_ATOP))
                productsProgressBar.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(brand1, PorterDuff.Mode.SRC_IN))
                brandsProgressBar.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(brand1, PorterDuff.Mode.SRC_IN))
                contentsProgressBar.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(brand1, PorterDuff.Mode.SRC_IN))
                teamMembersProgressBar.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(brand1, PorterDuff.Mode.SRC_IN))
            }
            bindingActionButtons.apply {
                buttonMeet.apply {
                    setTextColor(onBrand1)
                    iconTint = onBrandButtonColor
                    backgroundTintList = brandButtonColor
                }
                buttonMessage.apply {
                    setTextColor(textPrimary)
                    // The message button's icon uses the fixed Night_Primary resource colour and
                    // its stroke uses Common_Border. Neither comes from colorsConfig.
                    val dayTimeColor = binding.root.context.getColor(R.color.Night_Primary)
                    iconTint = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_enabled)),
                        intArrayOf(dayTimeColor)
                    )
                    strokeColor = ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_enabled)),
                        intArrayOf(binding.root.context.getColor(R.color.Common_Border))
                    )
                }
            }
            bindingEditButton.editBtn.apply {
                setTextColor(onBrand1)
                iconTint = onBrandButtonColor
                backgroundTintList = brandButtonColor
            }

            val disableColor = requireContext().getColor(R.color.Common_Disable)
            // Six colours are passed positionally: brand1 three times, the disable colour twice
            // and light gray last. What each position means is up to setColors.
            bindingTopSupplement.favBtn.starButtonGroup.setColors(
                brand1,
                brand1,
                disableColor,
                disableColor,
                brand1,
                Color.LTGRAY
            )
        }
    }
}
