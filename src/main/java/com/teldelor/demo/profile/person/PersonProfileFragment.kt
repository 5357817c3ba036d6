/*
 * Shows one person's profile on top of the views that CoreProfileFragment supplies, inflating a
 * top header, a content body and a bottom bar that holds either action buttons or an edit button.
 * The factory methods put ids, flags and an analytics action into arguments, and the view model is
 * built from those arguments. Once onViewCreated subscribes, flows and LiveData from the view
 * model are pushed into the fill and update methods. A ScreenViewState switches one child
 * container between lead preview, lead edit and no child. Meet and message taps only start a limit
 * check, and the observed limit state then opens the meeting wizard or chat or shows a snackbar.
 * The bindings are lateinit, so initContentView and initBottomContainerView must run before
 * onViewCreated wires listeners and observers.
 */
package com.teldelor.demo.profile.person

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActionButtonsBinding
import com.teldelor.demo.databinding.BottomEditProfileLayoutBinding
import com.teldelor.demo.databinding.InfoCategoriesListItemBinding
import com.teldelor.demo.databinding.PersonProfileContentFragmentBinding
import com.teldelor.demo.databinding.PersonTopSuplementLayoutBinding
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.feature.list.sessions.lite.SessionsPagedLiteFragment
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.participant.EditUserProfileWebActivity
import com.teldelor.demo.participant.UserProfileViewModel
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.participant.dialog.ChangePhotoDialog
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.core.CoreProfileFragment
import com.teldelor.demo.profile.core.ProfileToolbarInterface
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.profile.exhibitor.ButtonsVisibilityPerm
import com.teldelor.demo.profile.person.leadEdit.PersonProfileEditLeadFragment
import com.teldelor.demo.profile.person.leadPreview.PersonProfileLeadPreviewFragment
import com.teldelor.demo.profile.person.model.ExhibitorInfo
import com.teldelor.demo.profile.person.model.PersonAccountInfo
import com.teldelor.demo.profile.person.model.ScreenViewState
import com.teldelor.demo.profile.person.model.SnackBarInfo
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.models.AnalyticMeetingParentArgs
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.toAccount
import com.teldelor.demo.tools.limits.MeetingLimitState
import com.teldelor.demo.tools.limits.MessageLimitState
import com.teldelor.demo.tools.utils.links.OAuthLinkBuilder
import com.teldelor.demo.ui.inflateList
import com.teldelor.demo.ui.inflateStandsFromPagedListItem
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.getAppString
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.extension.setDrawableTint
import com.teldelor.libraries.utils.extension.setTextSafe
import com.teldelor.libraries.utils.extension.setupMenu
import com.teldelor.libraries.utils.widget.UniversalExternalImage
import com.teldelor.widgets.expandgroup.ExpandGroupLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Child person fragments report view state and progress through ParentPersonFragmentViewHandler,
 * and the paged sessions list reports whether it is empty through PagedLiteCountInterface. The
 * three dialog listener interfaces receive password, photo and message changes, which are passed
 * on to the view model.
 */
class PersonProfileFragment : CoreProfileFragment(), ParentPersonFragmentViewHandler,
    PagedLiteCountInterface,
    ChangePasswordDialog.OnChangePasswordListener,
    ChangePhotoDialog.OnChangePhotoListener,
    ChangeBMMessageDialog.OnChangeMessageListener {

    /**
     * Argument keys are prefixed with TAG. The public ones are read back from arguments by this
     * class and may also be read by the view model factory, which receives the whole bundle.
     */
    companion object {
        private const val TAG = "PersonProfileFragment"
        const val ARG_MY_PROFILE = "${TAG}.my.profile"
        const val ARG_ACCOUNT_ID = "${TAG}.account.id"
        const val ARG_SCAN_ID = "${TAG}.scan.id"
        const val ARG_FIRST_RUN_FROM_SCAN = "$TAG.first.run.from.scan"
        const val ARG_LEAD_CAPTURE_EXH_ID = "$TAG.lead.capture.exhibitor.id"
        const val ARG_ANALYTIC = "$TAG.analytic"
        private const val TAG_FRAGMENT_SESSIONS = "$TAG.sessions"
        private const val TAG_FRAGMENT_LEAD_EDIT = "$TAG.fragment.edit"
        private const val TAG_CHANGE_PASSWORD_FRAGMENT = "$TAG.ChangePasswordDialog"
        private const val TAG_CHANGE_PHOTO_FRAGMENT = "$TAG.ChangePhotoDialog"
        private const val TAG_CHANGE_MESSAGE_FRAGMENT = "$TAG.ChangeBMMessageDialog"

        /**
         * Builds the signed-in user's own profile. The user is converted to an Account and kept in
         * the instance field, and its id goes into arguments with ARG_MY_PROFILE set to true. If
         * there is no user, both accountInfo and the bundled id are null.
         */
        fun showMyProfile(): PersonProfileFragment {
            return PersonProfileFragment().apply {
                accountInfo = AppDelegate
                    .getInstance()
                    .getUser()?.toAccount()
                arguments = bundleOf(
                    ARG_MY_PROFILE.bundleTo(true),
                    ARG_ACCOUNT_ID.bundleTo(accountInfo?.id),
                )
            }
        }

        /**
         * Merges the passed objects with intent extras. An object's id wins over the matching
         * extra, so with a null account and an extra of 42, ARG_ACCOUNT_ID becomes 42. The extras
         * use the "PersonProfileActivity." key prefix, not this fragment's ARG keys, so the intent
         * and the arguments are two separate key spaces.
         */
        fun showProfile(
            intent: Intent?,
            account: Account?,
            scan: ScanAccountDbModel?
        ): PersonProfileFragment {
            return PersonProfileFragment().apply {
                accountInfo = account
                scanInfo = scan
                val accountId = intent?.getLongOptional("PersonProfileActivity.account.id")
                val scanId = intent?.getLongOptional("PersonProfileActivity.scan.id")
                // Null when there is no intent, so the bundled first-run flag is null instead of
                // false in that case.
                val isFirstRun = intent?.getBooleanExtra(
                    "PersonProfileActivity.first.run.from.scan",
                    false
                )
                val leadExhId = intent?.getLongOptional("PersonProfileActivity.lead.capture.exhibitor.id")
                val viewAction = intent?.let {
                    // From API 33 the typed getter is used. Older versions use the untyped getter
                    // plus a safe cast, so an extra of a different type becomes null instead of
                    // throwing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra(
                            "PersonProfileActivity.analytic",
                            AnalyticActionSocket.ViewAction::class.java
                        )
                    } else {
                        it.getParcelableExtra<Parcelable>("PersonProfileActivity.analytic")
                                as? AnalyticActionSocket.ViewAction
                    }
                }
                arguments = bundleOf(
                    ARG_ACCOUNT_ID.bundleTo(account?.id ?: accountId),
                    ARG_SCAN_ID.bundleTo(scan?.id ?: scanId),
                    ARG_FIRST_RUN_FROM_SCAN.bundleTo(isFirstRun),
                    ARG_LEAD_CAPTURE_EXH_ID.bundleTo(leadExhId),
                    ARG_ANALYTIC.bundleTo(viewAction),
                )
            }
        }

        /**
         * Two state rows for the save button's ColorStateList in updateColors. The first row
         * matches enabled and not activated, the second matches activated. Rows are checked in
         * order, so an activated button gets the second color even when it is enabled.
         */
        private val states: Array<IntArray> = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )
    }

    private val appDelegate = AppDelegate.getInstance()

    /**
     * Internal so that the collector classes created in initObservers can write into the content
     * views. It is lateinit and assigned in initContentView.
     */
    internal lateinit var bindingContent: PersonProfileContentFragmentBinding
    private lateinit var bindingTopSupplement: PersonTopSuplementLayoutBinding
    private lateinit var bindingEditButton: BottomEditProfileLayoutBinding
    private lateinit var bindingActionButtons: ActionButtonsBinding
    /**
     * Starts at 0, so the first LeadEdit layout with a content height above 100 px counts as
     * growth and shows the action buttons.
     */
    private var mLastContentHeight: Int = 0

    /**
     * Holds the last timing destination sent by one of the show methods. It stays null until the
     * first view state is handled.
     */
    var timingAnalyticName: TimingAnalyticDestination? = null

    /**
     * viewModels creates the view model on first access and keeps it in the fragment's store. The
     * factory runs only when no stored instance exists, so a later change to accountInfo or
     * scanInfo does not reach an existing view model.
     */
    internal val viewModel: PersonProfileContentViewModel by viewModels {
        val account = accountInfo == null
        val scan = scanInfo == null
        PersonProfileContentViewModel.ViewModelFactory(
            accountInfo, scanInfo,
            arguments, appDelegate,
            appDelegate.getLimitManager(),
            FavouriteRepositoryImpl(appDelegate.getUpdateRepository()),
            appDelegate.getDbRepository()
        )
    }

    /**
     * Built from binding.root, so it must not be read before the base binding exists.
     */
    internal val inflater: LayoutInflater by lazy {
        LayoutInflater.from(binding.root.context)
    }
    /**
     * Lazy, so it is fixed at first read.
     * If neither scanInfo.accountInfo nor accountInfo is present, it is false even when
     * ARG_MY_PROFILE is set.
     */
    private val isMyProfile: Boolean by lazy {
        // Picks a person: either the scan's accountInfo paired with the scan's account (falling
        // back to accountInfo), or accountInfo paired with its own account. The result is true if
        // the argument flag is set. It is also true if the person's accountInfo id equals the
        // signed-in user id and accountInfo is non-null, because && binds tighter than ||. For
        // example, a scan of the user's own badge with no accountInfo gives false.
        scanInfo?.accountInfo?.let {
            PersonAccountInfo(scanInfo?.account ?: accountInfo, it)
        }
            .let { it ?: accountInfo?.let { acc -> PersonAccountInfo(acc, acc.account) } }
            .let {
                if (it == null)
                    false
                else {
                    arguments?.getBoolean(ARG_MY_PROFILE, false) == true
                            || it.accountInfo.id == appDelegate.getUserId() && accountInfo != null
                }
            }
    }

    /**
     * Set per instance by the factory methods. After recreation they are null and the id
     * arguments remain.
     */
    private var accountInfo: Account? = null
    private var scanInfo: ScanAccountDbModel? = null

    /**
     * Last person rendered by fillPersonInfo. It is compared field by field so that unchanged
     * views are not set again. Because it is null on the first call, every field is set that time.
     */
    private var personCached: PersonAccountInfo? = null

    /**
     * Uses the bundled view action when there is one. Otherwise it builds one from the scan's
     * analytic info, with ObjectType.Person and id 0L as defaults. Being lazy, it is fixed at the
     * first sendAnalytic call.
     */
    private val analytic: AnalyticActionSocket.ViewAction by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_ANALYTIC, AnalyticActionSocket.ViewAction::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_ANALYTIC) as? AnalyticActionSocket.ViewAction
            }
        }
            ?: AnalyticActionSocket.ViewAction(
                scanInfo?.analyticActionInfo?.type ?: ObjectType.Person,
                scanInfo?.analyticActionInfo?.id ?: 0L,
                emptyList(),
            )
    }

    private val leadExhibitorId: Long? by lazy {
        arguments?.getLongOptional(ARG_LEAD_CAPTURE_EXH_ID)
    }
    /**
     * True only when ARG_LEAD_CAPTURE_EXH_ID was stored with a value. fillPersonInfo uses it to
     * decide whether account role chips may appear.
     */
    private val isLead: Boolean by lazy { leadExhibitorId != null }

    private fun configTitles() {
        // titleView is nullable, so the about title is set only when that view exists in the
        // layout.
        bindingContent.about.container.titleView?.setTextSafe(R.string.profile_integration_about)
        bindingContent.interestCategories.title.setTextSafe(R.string.profile_integration_interest_categories)
        bindingContent.ownCategories.title.setTextSafe(R.string.profile_integration_own_categories)
    }

    private fun editProfile() {
        // Needs a context and an event with a non-null apiUrl. The URL value itself is not used,
        // because the edit link is built from the link params.
        context?.let { ctx ->
            val serverUrl = appDelegate.getEvent()?.apiUrl
            if (serverUrl != null) {
                val nextLink = OAuthLinkBuilder.EditProfile(appDelegate.getLinkParams())
                startActivity(EditUserProfileWebActivity.startIntent(ctx, nextLink.createLink()))
            }
        }
    }

    /**
     * Renders the exhibitor card under the person. Each text view is hidden when its value is null
     * or empty.
     */
    internal fun fillExhibitorInfo(model: ExhibitorInfo) {
        bindingContent.exhibitorContainer.run {
            nameTxt.isVisible = model.title.isNotNullOrEmpty()
            nameTxt.text = model.title

            locationTxt.isVisible = model.location.isNotNullOrEmpty()
            locationTxt.text = model.location

            // The placeholder wrapper's visibility is set from the model only while the image view
            // has no tag. Once a tag is present, the existing visibility is left as it is.
            if (image.tag == null) {
                imageWrap.isVisible = model.showPlaceholder
            }
            image.setImageSource(model, loadListener = ExhibitorImageVisibility(this, this@PersonProfileFragment))

            ribbonNew.isVisible = model.isNew
            starContainer.starButtonGroup.changeState(
                isFav = model.favoriteState.isFavorite,
                isInProgress = model.favoriteState.inProgress,
            )
            starContainer.starButtonGroup.starButton
                ?.setOnSingleClickListener {
                    viewModel.updateExhibitorConnections(model)
                }

            // Runs after imageWrap and ribbonNew visibility are set, because the ribbon's
            // constraints and imageContainer's visibility are derived from those two.
            updateConstraints()

            val mContext = root.context
            standsFlexBoxView.inflateStandsFromPagedListItem(
                layoutInflater,
                sectors = model.sectors,
                textColor = ColorManager.onBrand1,
                colorChips = ColorManager.brand1,
                textColorChips = ColorManager.textPrimary,
                defaultBorderStrokeColor = mContext.getColor(R.color.brand_1_transparent),
                colorPinned = mContext.getColor(R.color.token_pink)
            ) { hall, sector ->
                if (hall.id >= 0) {
                    FloorplanHelper.openFloorPlan(
                        next = requireActivity(),
                        config = appDelegate.getConfig(),
                        id = model.exhibitorAccountId,
                        hall = hall,
                        sector = sector,
                    )
                }
            }
            standsFlexBoxView.isVisible = model.sectors.isNotEmpty()
            // Tags are always hidden on this card, whatever the model holds.
            tagsFlexbox.isGone = true

            // The star is hidden when the model disables connections, even though its click
            // listener was set above.
            starContainer.starButtonGroup.isGone = !model.enableConnection
        }
    }

    /**
     * Called for each profile emission. It updates the toolbar account, the header, the text
     * fields, click handlers and role chips, and then caches the person for the next diff.
     */
    internal fun fillPersonInfo(person: PersonAccountInfo) {
        val showImagePlaceholders = viewModel.showImagePlaceholders

        val account: Account? = person.account
        if (account != null) {
            (activity as? ProfileToolbarInterface)?.setAccount(account)
        }
        // Speaker takes priority over moderator, and moderator over exhibitor. A speaker who is
        // also an exhibitor therefore gets the speaker icon, and null means no type icon.
        val personTypeRes: Int? = when {
            person.accountInfo.isSpeaker -> R.drawable.ic_speaker
            person.accountInfo.isModerator -> R.drawable.ic_moderator
            person.accountInfo.exhibitor != null -> R.drawable.ic_exhibitor
            else -> null
        }
        bindingTopSupplement.run {
            val b2 = person.account?.isFavorite
            val b1 = personCached?.account?.isFavorite
            // The star state is pushed only when the favourite flag or the progress flag differs
            // from the cached person. Emissions that change other fields therefore do not restart
            // the star's state.
            if (b2 != b1 || person.account?.progressUpdate != personCached?.account?.progressUpdate) {
                favBtn.starButtonGroup.changeState(
                    isFav = person.account?.isFavorite,
                    isInProgress = person.account?.progressUpdate,
                )
            }
            if (personTypeRes != null) {
                iconPersonType.setImageResource(personTypeRes)
                bindingContent.iconPersonTypeTitle.setImageResource(personTypeRes)
            }

            // Same tag rule as the exhibitor image: placeholder visibility is set only before the
            // logo view has a tag. The title icon shows only when placeholders are off and a type
            // icon exists.
            if (personLogo.tag == null) {
                imageWrapper.isVisible = showImagePlaceholders
                bindingContent.iconPersonTypeTitle.isVisible =
                    !showImagePlaceholders && personTypeRes != null
            }
            // Prefers the account id and falls back to the accountInfo id when there is no
            // account. The image callback gets this id.
            val personId = account?.id ?: person.accountInfo.id
            personLogo.setImageSource(
                imageBucket = appDelegate.getConfig()?.imageBucket,
                imageModel = account ?: person.accountInfo,
                withDefaultPlaceholders = showImagePlaceholders,
                callback = PersonTopImageCallback(this, personId, this@PersonProfileFragment, showImagePlaceholders, personTypeRes),
            )
            iconPersonType.isVisible = personTypeRes != null
        }

        // The title is set only when it changed. On the first call the cache is null, so any
        // non-null title differs and gets set.
        if (person.accountInfo.title != personCached?.accountInfo?.title) {
            bindingContent.personTitle.setHtml(person.accountInfo.title)
        }

        // The colocated label is visible exactly when the person has no Account.
        bindingContent.colocated.isVisible = account == null

        // position is turned into a non-null string before it is compared with the cached nullable
        // value. A null position compared with a null cache still counts as changed, so setHtml
        // runs again.
        val position = person.accountInfo.position ?: ""
        if (position != personCached?.accountInfo?.position) {
            bindingContent.personPosition.setHtml(person.accountInfo.position)
        }
        val companyName = person.accountInfo.companyname ?: ""
        if (companyName != personCached?.accountInfo?.companyname) {
            bindingContent.personCompany.setHtml(person.accountInfo.companyname)
        }

        val location = person.accountInfo.location
        if (location != personCached?.accountInfo?.location) {
            bindingContent.personLocation.setHtml(person.accountInfo.location)
        }

        // The listener is replaced on each call and captures the current person. A tap opens the
        // exhibitor profile only when the account's exhibitor has an accountId.
        bindingContent.personCompany.setOnSingleClickListener {
            person.account?.exhibitor?.accountId?.let {
                FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, it.toLong(), null)
            }
        }
        // Switches to the person-only preview unless the screen was first opened from a scan. The
        // previous state is saved in oldInfoState only when the state is not already
        // PersonOnlyPreview, so repeated taps keep the original state.
        bindingContent.personTitle.setOnSingleClickListener {
            if (!viewModel.firstRunFromScan) {
                val state = viewModel.infoViewState
                if (state != ScreenViewState.PersonOnlyPreview) {
                    viewModel.oldInfoState = viewModel.infoViewState
                    viewModel.infoViewState = ScreenViewState.PersonOnlyPreview
                }
            }
        }

        if (account != null) {
            // Roles whose text is null are dropped. The chips are shown only for a lead with at
            // least one text, but inflateList still runs when they are hidden.
            val tags = account.allAccountRoles.mapNotNull {
                it.getText(binding.root.context)
            }.toList()
            bindingContent.accountRoles.isVisible = tags.isNotEmpty() && isLead
            bindingContent.accountRoles.inflateList(layoutInflater, tags)
        } else {
            bindingContent.accountRoles.isGone = true
        }

        // Stored last so that every comparison above sees the previously rendered person.
        personCached = person
    }

    internal fun getCustomFieldsAdapter(): CustomBlockAdapter? {
        // Null when the list has no adapter or when its adapter is not a CustomBlockAdapter.
        return bindingContent.matchmaking.customFieldsList.adapter as? CustomBlockAdapter
    }

    /**
     * For example, hasWeb true and isExpand false give a visible "more" button, not activated,
     * with the gradient shown. isExpand true gives "less", activated, with the gradient hidden.
     * hasWeb false hides both the button and the gradient.
     */
    private fun handleExpandState(
        hasWeb: Boolean,
        isExpand: Boolean,
        expandBtn: MaterialButton,
        gradient: View
    ) {
        expandBtn.isVisible = hasWeb
        expandBtn.setTextSafe(
            if (isExpand) R.string.less else R.string.more
        )
        expandBtn.isActivated = isExpand
        gradient.isVisible = !isExpand && hasWeb
    }

    /**
     * Finish closes the host activity. Any state not listed here is ignored.
     */
    internal fun handleViewState(state: ScreenViewState) {
        when (state) {
            ScreenViewState.LeadPreview -> showLeadPreview()
            ScreenViewState.LeadEdit -> showLeadEdit()
            ScreenViewState.PersonOnlyPreview -> showPersonPreview()
            ScreenViewState.Finish -> activity?.finish()
            else -> Unit
        }
    }

    private fun initListeners() {

        bindingEditButton.editBtn.setOnSingleClickListener {
            editProfile()
        }

        bindingTopSupplement.favBtn.starButton.setOnSingleClickListener {
            viewModel.updateConnection()
        }

        // Reports the initial save visibility from the current view state before any state event
        // arrives.
        updateSaveButtonVisible(viewModel.infoViewState == ScreenViewState.LeadEdit)
        bindingActionButtons.saveButton.setOnSingleClickListener {
            onSaveEditLead()
        }

        bindingActionButtons.buttonMeet.setOnSingleClickListener {
            // Does not open the meeting directly. The result comes back through meetingLimitState,
            // whose observer decides what happens.
            viewModel.getAccessToMeetingByLimits()
        }

        bindingActionButtons.buttonMessage.setOnSingleClickListener {
            viewModel.getAccessToMessageByLimits()
        }

        bindingContent.web.run {
            tvInstagram.setOnSingleClickListener {
                // Each link is read at tap time from the current flow value. A null link makes
                // openLink do nothing.
                openLink(viewModel.socialLinksPersonInfo.value?.instagram)
            }
            tvFb.setOnSingleClickListener {
                openLink(viewModel.socialLinksPersonInfo.value?.facebook)
            }
            tvTwitter.setOnSingleClickListener {
                openLink(viewModel.socialLinksPersonInfo.value?.twitter)
            }
            tvYoutube.setOnSingleClickListener {
                openLink(viewModel.socialLinksPersonInfo.value?.youtube)
            }
            tvLinkedIn.setOnSingleClickListener {
                openLink(viewModel.socialLinksPersonInfo.value?.linkedin)
            }
            webLink.setOnSingleClickListener {
                openLink(viewModel.webPersonInfo.value)
            }
        }
        bindingContent.run {
            exhibitorContainer.root.setOnSingleClickListener {
                // The exhibitor id is read at tap time from the current flow value and converted
                // to Long. A null id does nothing.
                viewModel.exhibitorInfo.value?.exhibitorAccountId?.toLong()
                    ?.let { accountId ->
                        FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, accountId, null)
                    }
            }
            matchmaking.matchmakingExpand.setOnSingleClickListener {
                // The scroll runs only when the state returned by the view model is Collapsed.
                val expandState = viewModel.updateMatchmakingInfoExpand()
                if (expandState == TagsExpandState.Collapsed) {
                    matchmaking.expandContainer.scrollToViewAfterExpand()
                }
            }
            about.run {
                descriptionExpand.setOnSingleClickListener {
                    // Toggles first, so the gradient and scroll checks below read the state after
                    // the toggle: the gradient is hidden and the view scrolled into place when the
                    // text is now expanded.
                    descriptionText.toggle()
                    descriptionExpandGradient.isVisible =
                        !bindingContent.about.descriptionText.isExpanded
                    if (descriptionText.isExpanded) {
                        bindingContent.about.root.scrollToViewAfterExpand()
                    }
                }
            }
            interestCategories.run {
                // Both category blocks share one listener factory, each bound to its own binding.
                expandGroup.setLineListener(
                    categoryLineListener(this)
                )
            }
            ownCategories.run {
                expandGroup.setLineListener(
                    categoryLineListener(this)
                )
            }
            // The listener is a field, so onDestroyView can remove this same instance.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        }
    }

    // Hides the action buttons while the soft keyboard shrinks the content during lead editing
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (viewModel.infoViewState == ScreenViewState.LeadEdit) {
            val contentHeight = (activity as? AppCompatActivity)
                ?.findViewById<View>(android.R.id.content)?.height ?: 100
            val lastHeight = mLastContentHeight
            if (lastHeight > contentHeight + 100) {
                bindingActionButtons.root.isGone = true
                mLastContentHeight = contentHeight
            } else if (contentHeight > lastHeight + 100) {
                bindingActionButtons.root.isVisible = true
                mLastContentHeight = contentHeight
            }
        }
    }

    /**
     * Each layout change re-applies the expand state and installs a new click listener. That
     * listener captures the isExpand value from when it was installed, not the state after the
     * click. A click flips the group's own expanded state, and the scroll runs when the captured
     * value was true.
     */
    private fun categoryLineListener(categories: InfoCategoriesListItemBinding) =
        object : ExpandGroupLayout.LineListener {
            override fun onChangeLayoutChildren(isExpand: Boolean, hasWeb: Boolean) {
                handleExpandState(hasWeb, isExpand, categories.expandBtn, categories.gradient)
                categories.expandBtn.setOnSingleClickListener {
                    categories.expandGroup.setExpandedState(
                        !categories.expandGroup.isExpanded()
                    )
                    if (isExpand) {
                        categories.expandGroup.scrollToViewAfterExpand()
                    }
                }
            }
        }

    private fun initLogoParams() {
        // Sets the logo to a fixed height based on the base class's default parameters, then
        // applies it.
        logoParams = CoreProfileFragment.LogoParams.HeightFixed(defaultLogoParams)
        updateLayoutParams(logoParams)
    }

    private fun initObservers() {
        // Flow collectors run only while the view is at least STARTED. repeatOnLifecycle cancels
        // all of them on stop and launches them again on start, so each flow restarts from its
        // current value.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profile.onEach(PersonInfoCollector(this@PersonProfileFragment)).launchIn(this)
                viewModel.exhibitorInfo.onEach { updateExhibitorInfo(it) }.launchIn(this)
                viewModel.buttonHelper.onEach { updateActionButtons(it) }.launchIn(this)
                viewModel.changeInfoViewState.onEach { handleViewStateEvent(it) }.launchIn(this)
                viewModel.personNotFound.onEach { handlePersonNotFound(it) }.launchIn(this)
                viewModel.progress.onEach { updateProgress(it) }.launchIn(this)
                viewModel.customBlockManager.customFields.onEach { updateCustomFields(it) }.launchIn(this)
                viewModel.customBlockManager.isMatchmakingExpanded.onEach { updateMatchmakingExpand(it) }.launchIn(this)
                viewModel.webPersonInfo.onEach(WebLinkCollector(this@PersonProfileFragment)).launchIn(this)
                viewModel.messagePersonInfo.onEach(AboutCollector(this@PersonProfileFragment)).launchIn(this)
                viewModel.ownCategoriesPersonInfo.onEach(OwnCategoriesCollector(this@PersonProfileFragment)).launchIn(this)
                viewModel.interestCategoriesPersonInfo.onEach(InterestCategoriesCollector(this@PersonProfileFragment)).launchIn(this)
                viewModel.showSessionsList.onEach(SessionsVisibilityCollector(this@PersonProfileFragment)).launchIn(this)
            }
        }
        // Only SnackBarInfo.Favourite produces a snackbar, with the title filled into the string.
        // Any other info is ignored.
        viewModel.snackBarInfo.observe(viewLifecycleOwner) {
            it?.getInfoOrNull()?.let { info ->
                when (info) {
                    is SnackBarInfo.Favourite -> getString(R.string.add_to_favourite, info.title)
                        .run {
                            showSnackBar(this)
                        }
                    else -> Unit
                }
            }
        }
        viewModel.messageLimitState.observe(viewLifecycleOwner) {
            // The progress bar is visible only while the state is Loading. Allowed opens the chat.
            // Forbidden shows a snackbar that stays until it is closed with its close action,
            // while Error shows a timed one.
            binding.progress.isVisible = it == MessageLimitState.Loading
            when (it) {
                MessageLimitState.Allowed -> sendMessage()
                is MessageLimitState.Error -> showSnackBar(requireContext().getAppString(it.message))
                is MessageLimitState.Forbidden -> showSnackBar(
                    requireContext().getAppString(it.message),
                    true
                )
                MessageLimitState.Loading -> binding.progress.isVisible = true
                else -> Unit
            }
        }
        // Full permission and both partial permissions all open the wizard. The wizard receives
        // the current limit state, which lets the partial cases be told apart there.
        viewModel.meetingLimitState.observe(viewLifecycleOwner) { state ->
            binding.progress.isVisible = state == MeetingLimitState.Loading
            when (state) {
                MeetingLimitState.Allowed,
                is MeetingLimitState.OnlyOfflineAllowed,
                is MeetingLimitState.OnlyOnlineAllowed -> requestMeeting()
                is MeetingLimitState.Error -> showSnackBar(requireContext().getAppString(state.message))
                MeetingLimitState.Loading -> binding.progress.isVisible = true
                is MeetingLimitState.Forbidden -> showSnackBar(
                    requireContext().getAppString(state.message),
                    true
                )
                else -> Unit
            }
        }
        // Forced actions open blocking dialogs under the child fragment manager. The message and
        // photo dialogs are made non-cancelable here. The password dialog gets the user id, the
        // token and the event id, or 0 when there is no event; its cancelability is not changed
        // here.
        viewModel.action.observe(viewLifecycleOwner) {
            it?.getInfoOrNull()?.let {
                when (it) {
                    UserProfileViewModel.Action.ForceMessage -> ChangeBMMessageDialog()
                        .run {
                            isCancelable = false
                            show(childFragmentManager, TAG_CHANGE_MESSAGE_FRAGMENT)
                        }
                    UserProfileViewModel.Action.ForcePassword -> ChangePasswordDialog.instantiate(
                        AppDelegate.getInstance().getUserId(),
                        AppDelegate.getInstance().getUserToken(),
                        AppDelegate.getInstance().getEvent()?.id ?: 0
                    )
                        .show(childFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)
                    UserProfileViewModel.Action.ForcePhoto -> ChangePhotoDialog()
                        .run {
                            isCancelable = false
                            show(childFragmentManager, TAG_CHANGE_PHOTO_FRAGMENT)
                        }
                    else -> {}
                }
            }
        }
    }

    private fun onSaveEditLead() {
        // Both lead child fragments use the same tag, so in preview mode the cast yields null and
        // a save tap does nothing.
        val frag = childFragmentManager.findFragmentByTag(
            TAG_FRAGMENT_LEAD_EDIT
        ) as? PersonProfileEditLeadFragment
        frag?.onSaveEditLead()
    }

    internal fun openLink(link: String?) {
        link?.let {
            val uri = link.toUri()
            uri.openInBrowser(binding.root.context)
        }
    }

    internal fun personNotFound() {
        // Anchored to contentContainer with a red background and shown for LENGTH_LONG. It has no
        // action.
        Snackbar.make(
            binding.contentContainer,
            R.string.person_not_found,
            Snackbar.LENGTH_LONG
        ).apply {
            view.run {
                setBackgroundColor(Color.RED)
            }
            show()
        }
    }

    private fun requestMeeting() {
        // Both requestMeeting and sendMessage need an account in the current profile value.
        // Without one, an Allowed limit state opens nothing.
        val account = viewModel.profile.value?.account
        if (account != null) {
            activity?.let { activity ->
                with(MeetingWizardActivity) {
                    activity.startMeetingWizard(
                        account,
                        AnalyticMeetingParentArgs(account.accountId),
                        viewModel.meetingLimitState.value,
                    )
                }
            }
        }
    }

    private fun sendAnalytic(destination: TimingAnalyticDestination) {
        // A copy of the lazily built action is sent each time, so the manager never holds the
        // shared instance.
        AppDelegate.getInstance().getAnalyticManager().sendTimingAnalytic(destination, analytic.copy())
    }

    private fun sendMessage() {
        val account = viewModel.profile.value?.account
        if (account != null) {
            activity?.let { activity ->
                with(MessagesListActivity) {
                    activity.startChatAccount(account)
                }
            }
        }
    }

    /**
     * The left, top and right padding come from the root view, and only the bottom value is new.
     * updateVisibleActionButtons passes the bottom container's height here.
     */
    private fun setBottomPadding(newBottomPadding: Int) {
        binding.contentContainer.setPadding(
            binding.contentContainer.rootView.paddingLeft,
            binding.contentContainer.rootView.paddingTop,
            binding.contentContainer.rootView.paddingRight,
            newBottomPadding
        )
    }

    /**
     * Created enabled and added with viewLifecycleOwner, so it is removed when the view is
     * destroyed. System back and toolbar home both go to handleBackAction.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.handleBackAction()
        }
    }

    private fun setupOptionalMenu() {
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The create and prepare lambdas are empty, so only the item handler acts. It consumes
        // home and returns false for anything else.
        setupMenu(
            { menu ->
            },
            { menu -> },
            { item ->
                when (item.itemId) {
                    android.R.id.home -> {
                        viewModel.handleBackAction()
                        true
                    }
                    else -> false
                }
            })
    }

    /**
     * Sends the edit timing analytic and replaces the lead child with the edit fragment. The info
     * content is hidden and the save button is requested. commit() is asynchronous, so the child
     * is not yet findable by tag when this method returns.
     */
    private fun showLeadEdit() {
        TimingAnalyticDestination.ScannedEdit
            .also {
                sendAnalytic(it)
                timingAnalyticName = it
            }
        childFragmentManager.beginTransaction()
            .replace(
                bindingContent.fragmentLeadContainer.id,
                PersonProfileEditLeadFragment.newInstance(viewModel.scanModel.value, leadExhibitorId, viewModel.firstRunFromScan),
                TAG_FRAGMENT_LEAD_EDIT
            ).commit()
        bindingContent.fragmentLeadContainer.isVisible = true
        bindingContent.infoContentContainer.isGone = true
        updateSaveButtonVisible(true)
    }

    /**
     * Unlike edit mode, the preview shows both the lead child and the info content, and the save
     * button is not requested.
     */
    private fun showLeadPreview() {
        TimingAnalyticDestination.ScannedPreview
            .also {
                sendAnalytic(it)
                timingAnalyticName = it
            }
        childFragmentManager.beginTransaction()
            .replace(
                bindingContent.fragmentLeadContainer.id,
                PersonProfileLeadPreviewFragment.newInstance(viewModel.scanModel.value, leadExhibitorId),
                TAG_FRAGMENT_LEAD_EDIT
            ).commit()
        bindingContent.fragmentLeadContainer.isVisible = true
        bindingContent.infoContentContainer.isVisible = true
        updateSaveButtonVisible(false)
    }

    private fun showPersonPreview() {
        TimingAnalyticDestination.DelegateProfile
            .also {
                sendAnalytic(it)
                timingAnalyticName = it
            }
        val manager = childFragmentManager
        // Removes the lead child when one exists. When none exists, an empty transaction is still
        // committed.
        manager.beginTransaction().also {
            val fragment = manager.findFragmentByTag(TAG_FRAGMENT_LEAD_EDIT)
            if (fragment != null) {
                it.remove(fragment)
            }
        }.commit()
        bindingContent.fragmentLeadContainer.isGone = true
        bindingContent.infoContentContainer.isVisible = true
        updateSaveButtonVisible(false)
    }

    /**
     * An action makes the snackbar indefinite with a close icon. Without one, it lasts
     * LENGTH_LONG. It is anchored to the bottom container and given 8dp side and 10dp vertical
     * margins.
     */
    private fun showSnackBar(
        messageRes: CharSequence,
        withAction: Boolean = false
    ) {
        val duration = if (withAction) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
        Snackbar.make(
            binding.scrollView,
            messageRes,
            duration
        ).apply {
            anchorView = binding.bottomContainer
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 8.dpToPx
                marginEnd = 8.dpToPx
                topMargin = 10.dpToPx
                bottomMargin = 10.dpToPx
            }
            view.background =
                ContextCompat.getDrawable(context, R.drawable.common_gray_zinc_r4_bg_3)
            setTextColor(Color.BLACK)
            setActionTextColor(Color.WHITE)
            if (withAction) {
                // The icon needs explicit bounds, here its intrinsic size, before an ImageSpan can
                // draw it. The span covers the single space character, so the action label shows
                // only the icon.
                val img = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close)
                img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
                val span = img?.let {
                    ImageSpan(it, ImageSpan.ALIGN_BOTTOM)
                }
                val tipContent = SpannableString(" ")
                tipContent.setSpan(span, 0, 1, 0)
                setAction(tipContent) { dismiss() }
            }
            show()
        }
    }

    /**
     * With the image wrapper visible, the ribbon is pinned to its start, end and top and raised by
     * 6dp. Otherwise it sits at the parent's top-start with no end constraint. The container hides
     * only when both the ribbon and the image are hidden.
     */
    internal fun updateConstraints() {
        bindingContent.exhibitorContainer.run {
            val lp = ribbonNew.layoutParams as ConstraintLayout.LayoutParams
            if (imageWrap.isVisible) {
                lp.run {
                    startToStart = imageWrap.id
                    endToEnd = imageWrap.id
                    topToTop = imageWrap.id
                    topMargin = -6.dpToPx
                }
            } else {
                lp.run {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 0
                }
            }
            ribbonNew.layoutParams = lp
            imageContainer.isVisible = ribbonNew.isVisible || imageWrap.isVisible
        }
    }

    /**
     * Does not touch saveButton directly. The flag goes to the view model, and saveButton's
     * visibility is set from helper.saveVisibility in updateVisibleActionButtons.
     */
    private fun updateSaveButtonVisible(isVisible: Boolean) {
        viewModel.updateSaveVisibility(isVisible)
    }

    /**
     * For example, with meeting, message and save all disabled on someone else's profile, the
     * bottom container and buttons are hidden. On the user's own profile the container stays
     * visible even with every flag false. The star is shown only for other people with connections
     * enabled.
     */
    internal fun updateVisibleActionButtons(helper: ButtonsVisibilityPerm) {
        val facButtonsVisible =
            helper.enableMeeting
                    || helper.enableMessage
                    || isMyProfile
                    || helper.saveVisibility

        binding.bottomContainer.isVisible = facButtonsVisible
        bindingActionButtons.root.isVisible = facButtonsVisible
        bindingActionButtons.buttons.isVisible = facButtonsVisible
        bindingActionButtons.saveButton.isVisible = helper.saveVisibility
        bindingActionButtons.buttonMessage.isVisible = helper.enableMessage
        bindingActionButtons.buttonMeet.isVisible = helper.enableMeeting
        bindingTopSupplement.favBtn.starButtonGroup.isVisible =
            helper.enableConnections && !isMyProfile

        // If the container is already laid out with no pending layout, its height is used now.
        // Otherwise a one-shot listener removes itself on the next layout and uses the height from
        // then, so a height of 0 is not applied before layout.
        if (binding.bottomContainer.isLaidOut && !binding.bottomContainer.isLayoutRequested) {
            setBottomPadding(binding.bottomContainer.height)
        } else {
            binding.bottomContainer.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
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

    // Password Change
    override fun onChangePasswordDismiss() = Unit

    override fun didChangedPassword() = viewModel.didChangedPassword()

    // Change photo
    override fun didChangedPhoto(bitmap: Bitmap?) {
        bitmap?.let { localBitmap ->
            bindingTopSupplement.personLogo.setImageBitmap(localBitmap)
        }
        viewModel.didChangedPhoto()
    }

    override fun didChangedMessage() = viewModel.didChangedMessage()

    /**
     * Child person fragments report state changes through here, and these use the same path as
     * view model events.
     */
    override fun handleChildInfoViewState(state: ScreenViewState) {
        handleViewState(state = state)
    }

    override fun handleChildProgress(isShow: Boolean) {
        binding.progress.isVisible = isShow
    }

    /**
     * Both bindings are always inflated because initListeners and updateColors use both. Only one
     * is returned for the bottom container: the edit button on the user's own profile, which also
     * drops the container's elevation, and the action buttons otherwise.
     */
    override fun initBottomContainerView(): View {
        bindingActionButtons = ActionButtonsBinding.inflate(layoutInflater, binding.bottomContainer, false)
        bindingEditButton = BottomEditProfileLayoutBinding.inflate(layoutInflater, binding.bottomContainer, false)
        return if (isMyProfile) {
            binding.bottomContainer.elevation = 0f
            bindingEditButton.root
        } else {
            bindingActionButtons.root
        }
    }

    /**
     * Adds a full-size center-crop external image to the top background group and attaches the top
     * supplement to its slot. The star anchor is set to the favourite button. The content binding
     * is returned rather than added here, and it gets the view lifecycle owner for data binding.
     */
    override fun initContentView(savedInstanceState: Bundle?): View {
        binding.topBackgroundGroup.addView(
            UniversalExternalImage(binding.root.context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
            },
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bindingTopSupplement =
            PersonTopSuplementLayoutBinding.inflate(
                layoutInflater,
                binding.contentContainer,
                false
            ).also {
                binding.topSupplement.addView(it.root)
            }
        anchorStarButton = bindingTopSupplement.favBtn.root
        bindingContent =
            PersonProfileContentFragmentBinding.inflate(
                layoutInflater,
                binding.contentContainer,
                false
            ).also {
                it.setLifecycleOwner(viewLifecycleOwner)
            }
        return bindingContent.root

    }

    /**
     * Only the sessions list is handled. Its container is hidden when the list is empty, and its
     * progress bar is hidden in either case once a result is reported. Other fragments resolve to
     * null and change nothing.
     */
    override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) {
        when (fragment) {
            is SessionsPagedLiteFragment -> {
                bindingContent.sessionsContainer
            }
            else -> null
        }?.isVisible =
            !isEmpty
        when (fragment) {
            is SessionsPagedLiteFragment -> {
                bindingContent.sessionsProgressBar
            }
            else -> null
        }?.isGone = true
    }

    override fun onDestroyView() {
        // Removed before super, while binding.root is still reachable.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        super.onDestroyView()
    }

    override fun onEditButtonClick() {
        viewModel.goToEditMode()
    }

    override fun onEditFinish() {
        // the preview shows the lead as the edit stored it
        (childFragmentManager.findFragmentByTag(TAG_FRAGMENT_LEAD_EDIT) as? PersonProfileEditLeadFragment)?.savedScan?.let { viewModel._scanModel.value = it }
        viewModel.goToPreviewMode()
        bindingContent.fragmentLeadContainer
            .scrollToViewAfterExpand()
    }

    /**
     * Order matters here. The title anchor and the logo parameters go first, then listeners and
     * observers, which read the lateinit bindings and the view model. The back callback and menu
     * are set up last, tied to the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        anchorTitleView = bindingContent.personTitle
        configTitles()
        initLogoParams()
        initListeners()
        initObservers()
        setupOptionalMenu()
    }

    override fun scrollActions(scrollTop: Int) {
    }

    /**
     * Passed on only when the host activity implements ProfileToolbarInterface. Otherwise the
     * alpha is dropped, and the star alpha below follows the same rule.
     */
    override fun scrollTitleAnchorAction(alpha: Float) {
        (activity as? ProfileToolbarInterface)?.setToolbarTitleAlpha(alpha)
    }

    override fun scrollToView(view: View) {
        view.scrollToViewAfterExpand()
    }

    override fun setAnchorStarButtonAlpha(alpha: Float) {
        (activity as? ProfileToolbarInterface)?.setToolbarStarAlpha(alpha, viewModel.enableConnections)
    }

    /**
     * The base colors are applied first, then brand and text colors are set on every binding.
     * Because the code touches bindingEditButton and bindingActionButtons, both must already be
     * inflated.
     */
    override fun updateColors(colorsConfig: ColorsConfig) {
        super.updateColors(colorsConfig)
        val brand1 = colorsConfig.brand1
        val textPrimary = colorsConfig.textPrimary
        val textSecondary = colorsConfig.textSecondary
        val textColorStateList = ColorStateList.valueOf(textPrimary)
        val colors = intArrayOf(
            brand1,
            ContextCompat.getColor(requireContext(), R.color.gray_stroke),
        )

        // Example: an enabled save button that is not activated gets brand1, and an activated one
        // gets gray_stroke.
        val colorsStateList = ColorStateList(states, colors)

        val brandTransparent = requireContext().getColor(R.color.brand_1_transparent)
        // Single-state lists that apply only when a view is enabled. They are used for the meet
        // and edit buttons' icon and background tints.
        val onBrand1ColorStateList = ColorStateList(
            /* states = */ arrayOf(
                intArrayOf(android.R.attr.state_enabled)),
            /* colors = */ intArrayOf(colorsConfig.onBrand1)
        )

        val brand1ColorStateList = ColorStateList(
            /* states = */ arrayOf(
            intArrayOf(android.R.attr.state_enabled)),
            /* colors = */ intArrayOf(brand1)
        )


        // The header star is given six colors with light gray as the last one, while the exhibitor
        // card's star below is given five.
        bindingTopSupplement.favBtn.starButtonGroup.setColors(
            brand1, brand1, brandTransparent, brandTransparent,
            brand1, Color.LTGRAY
        )

        bindingContent.personTitle.setTextColor(textPrimary)
        bindingContent.personPosition.setTextColor(textSecondary)
        bindingContent.personCompany.setTextColor(textPrimary)
        bindingContent.personLocation.setTextColor(textSecondary)
        bindingContent.colocated.run {
            setTextColor(textPrimary)
            setDrawableTint(brand1)
        }

        bindingContent.exhibitorContainer.run {
            ribbonNew.backgroundTintList = ColorStateList(
                /* states = */ arrayOf(
                intArrayOf(android.R.attr.state_enabled)),
                /* colors = */ intArrayOf(colorsConfig.brand2)
            )
            nameTxt.setTextColor(textPrimary)
            locationTxt.setTextColor(textSecondary)
            starContainer.starButtonGroup.setColors(brand1, brand1, brandTransparent, brandTransparent, brand1)
        }

        bindingContent.web.run {
            title.setTextColor(textPrimary)
            webLink.setTextColor(textPrimary)
            val iconTint = ColorStateList.valueOf(brand1)
            tvFb.iconTint = iconTint
            tvLinkedIn.iconTint = iconTint
            tvTwitter.iconTint = iconTint
            tvInstagram.iconTint = iconTint
            tvYoutube.iconTint = iconTint
        }

        bindingContent.about.run {
            title.setTextColor(textPrimary)
            descriptionText.setTextColor(textPrimary)
            descriptionExpand.run {
                setTextColor(textPrimary)
                iconTint = textColorStateList
            }
        }

        bindingContent.run {
            ownCategories.run {
                title.setTextColor(textPrimary)
                expandBtn.setTextColor(textPrimary)
                expandBtn.iconTint = textColorStateList
            }

            interestCategories.run {
                title.setTextColor(textPrimary)
                expandBtn.setTextColor(textPrimary)
                expandBtn.iconTint = textColorStateList
            }
            matchmaking.run {
                title.setTextColor(textPrimary)
                matchmakingExpand.setTextColor(textPrimary)
                matchmakingExpand.iconTint = textColorStateList
            }
            // Both spinners are recolored. The sessions spinner uses brand1 with SRC_IN, and the
            // base progress indicator uses brand2 with SRC_ATOP.
            sessionsProgressBar.indeterminateDrawable
                .colorFilter = PorterDuffColorFilter(brand1, PorterDuff.Mode.SRC_IN)
            sessionsTitle.setTextColor(textPrimary)

            binding.progressIndicator.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(colorsConfig.brand2, PorterDuff.Mode.SRC_ATOP)
        }

        bindingActionButtons.buttonMeet.run {
            setTextColor(colorsConfig.onBrand1)
            iconTint = onBrand1ColorStateList
            backgroundTintList = brand1ColorStateList
        }

        // The message button keeps fixed gray icon and stroke colors and takes only its text color
        // from the config.
        bindingActionButtons.buttonMessage.run {
            setTextColor(textPrimary)
            iconTint = ColorStateList(
                /* states = */ arrayOf(
                intArrayOf(android.R.attr.state_enabled)),
                /* colors = */ intArrayOf(binding.root.context.getColor(R.color.gray_dark))
            )
            strokeColor = ColorStateList(
                /* states = */ arrayOf(
                intArrayOf(android.R.attr.state_enabled)),
                /* colors = */ intArrayOf(binding.root.context.getColor(R.color.gray))
            )
        }

        bindingActionButtons.saveButton.run {
            backgroundTintList = colorsStateList
        }

        bindingEditButton.editBtn.run {
            setTextColor(colorsConfig.onBrand1)
            iconTint = onBrand1ColorStateList
            backgroundTintList = brand1ColorStateList
        }
    }
}
