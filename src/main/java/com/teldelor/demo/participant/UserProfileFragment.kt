/*
 * Shows the signed-in user's profile screen and keeps it current from three sources. The header
 * (title, location, photo) comes from the global user account flow. The person details (company,
 * position, message, category groups) come from the view model's person LiveData. Matchmaking
 * custom fields come from the view model's custom block manager and fill a list. onViewCreated
 * must run before any other member that touches `binding`, because it assigns it. View model
 * actions open dialogs for message, password or photo, and the listener methods here pass their
 * results back to the view model. The swipe handler methods open the web profile editor, favorites
 * or schedule.
 */
package com.teldelor.demo.participant

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentMyProfileBinding
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.models.menu.PredefinedMenuType
import com.teldelor.demo.participant.dialog.ChangeBMMessageDialog
import com.teldelor.demo.participant.dialog.ChangePasswordDialog
import com.teldelor.demo.participant.dialog.ChangePhotoDialog
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.utils.links.OAuthLinkBuilder
import com.teldelor.demo.ui.inflateExhibitorCategories
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTextSafe
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.widgets.expandgroup.ExpandGroupLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements the three dialog listener interfaces, so this fragment itself receives each dialog's
 * result. It also implements the swipe handler used by the layout and the timing analytics
 * interface whose name is sent on each resume.
 */
class UserProfileFragment :
    BaseColorableFragment(R.layout.fragment_my_profile),
    ChangePasswordDialog.OnChangePasswordListener,
    ChangePhotoDialog.OnChangePhotoListener,
    ChangeBMMessageDialog.OnChangeMessageListener,
    UserProfileSwipeHandler,
    AnalyticsTimingInfoInterface {

    internal val viewModel: UserProfileViewModel by viewModels()
    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMyProfileBinding

    override val timingAnalyticName: TimingAnalyticDestination.UserProfile = TimingAnalyticDestination.UserProfile

    private val expandChar: String by lazy {
        getString(R.string.chevron_down)
    }
    private val closeChar: String by lazy {
        getString(R.string.chevron_up)
    }

    /**
     * Each section is hidden when its value is null or empty, yet setHtml is still called with
     * that value. The category chips use brand2 with alpha 51 out of 255, about 20% opacity, as
     * background and textPrimary for text.
     */
    private fun fillPersonViews(person: UserAccount) {
        val company = person.company
        binding.company.root.isVisible = !company.isNullOrEmpty()
        binding.company.text.setHtml(person.company)
        // Tapping the company opens the exhibitor profile by account id. The error flag is true
        // when the profile call reports failure and false when no exhibitor account id exists;
        // either case is only logged.
        binding.company.root.setOnSingleClickListener {
            openCompanyByExhibitorId(person) { isDeeper ->
                Log.e("RRR", if (isDeeper) "Account value by ExhibitorId in DB is null" else "ExhibitorId is null")
            }
        }

        val position = person.position
        binding.position.root.isVisible = !position.isNullOrEmpty()
        binding.position.text.setHtml(person.position)

        val message = person.account.message
        binding.message.root.isVisible = !message.isNullOrEmpty()
        binding.message.text.setHtml(person.account.message)

        val ownCategories = person.categoriesOwn
        val hasOwnCategories = !ownCategories.isNullOrEmpty()
        binding.ownCategories.root.isVisible = hasOwnCategories
        if (hasOwnCategories) {
            binding.ownCategories.title.setTextSafe(R.string.exhibitor_categories)
            binding.ownCategories.expandGroup.inflateExhibitorCategories(
                layoutInflater,
                ownCategories,
                ColorManager.textPrimary,
                ColorUtils.setAlphaComponent(ColorManager.brand2, 51)
            )
        }

        val interestCategories = person.categoriesInterest
        val hasInterestCategories = !interestCategories.isNullOrEmpty()
        binding.interestCategories.root.isVisible = hasInterestCategories
        if (hasInterestCategories) {
            binding.interestCategories.title.setTextSafe(R.string.exhibitor_interests)
            binding.interestCategories.expandGroup.inflateExhibitorCategories(
                layoutInflater,
                interestCategories,
                ColorManager.textPrimary,
                ColorUtils.setAlphaComponent(ColorManager.brand2, 51)
            )
        }
    }

    /**
     * The safe cast yields null while no adapter is set, which tells the custom fields collector
     * to create one rather than update.
     */
    internal val customFieldsAdapter: CustomBlockAdapter?
        get() = binding.matchmaking.customFieldsList.adapter as? CustomBlockAdapter

    /**
     * Example: canExpand true and isExpanded false shows the button with the "show" text, not
     * activated, with the gradient visible. When canExpand is false, both the button and the
     * gradient are hidden whatever isExpanded is.
     */
    private fun handleExpandState(canExpand: Boolean, isExpanded: Boolean, expandBtn: MaterialButton, gradient: View) {
        expandBtn.isVisible = canExpand
        expandBtn.setTextSafe(if (isExpanded) R.string.material_hide else R.string.material_show)
        expandBtn.isActivated = isExpanded
        gradient.isVisible = !isExpanded && canExpand
    }

    private fun openCompanyByAccountSlug(person: UserAccount, onError: (Boolean) -> Unit) {
        person.account.slug?.let { slug ->
            FlagExhibitorProfile.showExhibitorProfileBySlug(activity, slug, null) {
                onError(true)
            }
        } ?: onError(false)
    }

    /**
     * The account id is converted to Long for the profile lookup; onError(false) runs when the
     * exhibitor or its accountId is null.
     */
    private fun openCompanyByExhibitorId(person: UserAccount, onError: (Boolean) -> Unit) {
        person.exhibitor?.accountId?.let { id ->
            FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, id.toLong(), null) {
                onError(true)
            }
        } ?: onError(false)
    }

    /**
     * A null link is ignored. Any exception from startActivity, for example when no app handles
     * the URI, is caught and shown as a short toast instead of crashing.
     */
    internal fun openLink(link: String?) {
        if (link != null) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
            } catch (e: Exception) {
                Toast.makeText(context, getString(R.string.err_can_not_open_url), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * These tags name the dialogs in childFragmentManager, so each dialog type gets its own tag.
     */
    companion object {
        private val TAG = UserProfileFragment::class.java.simpleName
        private val TAG_CHANGE_PASSWORD_FRAGMENT = "$TAG.ChangePasswordDialog"
        private val TAG_CHANGE_PHOTO_FRAGMENT = "$TAG.ChangePhotoDialog"
        private val TAG_CHANGE_MESSAGE_FRAGMENT = "$TAG.ChangeBMMessageDialog"
    }

    override fun didChangedMessage() {
        viewModel.didChangedMessage()
    }

    override fun didChangedPassword() {
        viewModel.didChangedPassword()
    }

    /**
     * The bitmap is recycled at once, so nothing may use it after this callback; the view model is
     * then told to refresh.
     */
    override fun didChangedPhoto(bitmap: Bitmap?) {
        bitmap?.recycle()

        viewModel.didChangedPhoto()
    }

    /**
     * Does nothing when the fragment is detached (no context) or the current event has no apiUrl.
     * Otherwise it opens the edit page built from the delegate's link parameters in a web
     * activity.
     */
    override fun editProfile() {
        context?.let { c ->
            val event = viewModel.appDelegate.event
            if (event?.apiUrl != null) {
                val link = OAuthLinkBuilder.EditProfile(viewModel.appDelegate.linkParams).createLink()
                val i = EditUserProfileWebActivity.startIntent(c, link)
                startActivity(i)
            }
        }
    }

    override fun onChangePasswordDismiss() {
    }

    /**
     * Sends the timing analytic on every resume, including each return from an activity started
     * here.
     */
    override fun onResume() {
        super.onResume()
        AppDelegate.instance.analyticManager.sendTimingAnalytic(timingAnalyticName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding and its data-binding variables are set first, because every later step and
        // callback reads `binding`. Using viewLifecycleOwner ties layout LiveData observation to
        // the view's life.
        binding = FragmentMyProfileBinding.bind(view)
        binding.viewModelProfile = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this

        binding.matchmaking.customFieldsList.apply {
            setHasFixedSize(false)
            // A grid with span count 1 in vertical orientation lays the fields out as a single
            // column.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        }

        binding.company.container.titleView?.setText(R.string.exhibitor_company)
        binding.position.container.titleView?.setText(R.string.field_position)
        binding.message.container.titleView?.setText(R.string.field_message)

        // Set behaviour for interests categories
        val interestCategories = binding.interestCategories
        // The expand group reports layout changes to drive the button and the gradient; the button
        // click only flips the group's expanded state.
        interestCategories.expandGroup.setLineListener(object : ExpandGroupLayout.LineListener {
            override fun onChangeLayoutChildren(isExpanded: Boolean, canExpand: Boolean) {
                handleExpandState(canExpand, isExpanded, interestCategories.expandBtn, interestCategories.gradient)
            }
        })
        interestCategories.expandBtn.setOnSingleClickListener {
            val state = interestCategories.expandGroup.isExpanded()
            interestCategories.expandGroup.setExpandedState(!state)
        }

        // Set behaviour for exhibitor categories
        val ownCategories = binding.ownCategories
        ownCategories.expandGroup.setLineListener(object : ExpandGroupLayout.LineListener {
            override fun onChangeLayoutChildren(isExpanded: Boolean, canExpand: Boolean) {
                handleExpandState(canExpand, isExpanded, ownCategories.expandBtn, ownCategories.gradient)
            }
        })
        ownCategories.expandBtn.setOnSingleClickListener {
            val state = ownCategories.expandGroup.isExpanded()
            ownCategories.expandGroup.setExpandedState(!state)
        }

        // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
        // below that state. launchIn(this) runs the three flows concurrently inside that block, so
        // they start and stop together.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                AppDelegate.instance.userAccountState
                    .onEach { user ->
                        if (user != null) {
                            // Placeholders default to shown when no config is loaded.
                            val showPlaceholders = AppDelegate.instance.config?.showImagePlaceholders ?: true
                            binding.personTitle.setHtml(user.title)
                            binding.personLocation.setHtml(user.location)
                            // With placeholders off, the image frame starts hidden. The load
                            // callback shows it again only if a drawable arrived, for example a
                            // null drawable keeps it gone. With placeholders on, the frame always
                            // stays visible.
                            binding.imageWrap.isGone = !showPlaceholders
                            binding.profileImage.setImageSource(
                                AppDelegate.instance.config?.imageBucket,
                                user,
                                showPlaceholders
                            ) { drawable ->
                                binding.imageWrap.isGone = !showPlaceholders && drawable == null
                            }
                        }
                    }
                    .launchIn(this)

                viewModel.customBlockManager.isMatchmakingExpanded.onEach {
                    // Expand state is collected but not applied
                }.launchIn(this)
                // Null or empty fields hide the container. The first non-empty emission creates
                // the adapter, with openLink as its item click handler, and later emissions update
                // that adapter in place. The !! relies on hasFields having already ruled out null.
                viewModel.customBlockManager.customFields.onEach { fields ->
                    val hasFields = !fields.isNullOrEmpty()
                    binding.matchmaking.container.isVisible = hasFields
                    if (hasFields) {
                        binding.matchmaking.container.visible()
                        if (customFieldsAdapter == null) {
                            val adapter = CustomBlockAdapter(fields!!) { openLink(it) }
                            binding.matchmaking.customFieldsList.adapter = adapter
                        } else {
                            customFieldsAdapter?.update(fields!!)
                        }
                    }
                }.launchIn(this)
            }
        }

        // A null person is skipped; each non-null change refills all person sections.
        viewModel.person.observe(viewLifecycleOwner) { person ->
            person?.let { fillPersonViews(it) }
        }
        // Only non-null infoOrNull values are acted on. The message and photo dialogs cannot be
        // cancelled. The password dialog receives the current user id, token and event id, with 0
        // when no event is set. Any other action is ignored.
        viewModel.action.observe(viewLifecycleOwner) { v ->
            v?.infoOrNull?.let {
                when (it) {
                    UserProfileViewModel.Action.ForceMessage -> {
                        ChangeBMMessageDialog().apply {
                            isCancelable = false
                        }.show(childFragmentManager, TAG_CHANGE_MESSAGE_FRAGMENT)
                    }
                    UserProfileViewModel.Action.ForcePassword -> {
                        ChangePasswordDialog
                            .instantiate(
                                AppDelegate.instance.userId,
                                AppDelegate.instance.userToken,
                                AppDelegate.instance.event?.id ?: 0L
                            ).show(childFragmentManager, TAG_CHANGE_PASSWORD_FRAGMENT)
                    }
                    UserProfileViewModel.Action.ForcePhoto -> {
                        ChangePhotoDialog().apply {
                            isCancelable = false
                        }.show(childFragmentManager, TAG_CHANGE_PHOTO_FRAGMENT)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun openFavorites() {
        // Opens the predefined Connections menu as the Connections menu type.
        MainActivity.openMenu(activity, Config.predefinedMenu(PredefinedMenuType.Connections), ApplicationMenuType.Connections, null)
    }

    override fun openSchedule() {
        // Falls back to the TeamSchedule predefined menu when no Schedule menu is configured.
        val menu = Config.predefinedMenu(PredefinedMenuType.Schedule)
            ?: Config.predefinedMenu(PredefinedMenuType.TeamSchedule)
        MainActivity.openMenu(activity, menu, ApplicationMenuType.Schedule, null)
    }

    /**
     * Reads `binding` throughout, so it works only after onViewCreated has assigned it.
     */
    override fun updateColors() {
        super.updateColors()

        val primaryColor = ColorManager.textPrimary
        val primaryTintList = ColorStateList.valueOf(primaryColor)

        binding.personTitle.setTextColor(ColorManager.color4)
        binding.personLocation.setTextColor(ColorManager.color4)

        binding.company.container.titleView?.setTextColor(ColorManager.color4)
        binding.company.container.textView?.setTextColor(ColorManager.color5)
        binding.position.container.titleView?.setTextColor(ColorManager.color4)
        binding.position.container.textView?.setTextColor(ColorManager.color5)
        binding.message.container.titleView?.setTextColor(ColorManager.color4)
        binding.message.container.textView?.setTextColor(ColorManager.color5)

        binding.ownCategories.also {
            it.title.setTextColor(primaryColor)
            it.expandBtn.setTextColor(primaryColor)
            it.expandBtn.iconTint = primaryTintList
        }

        binding.interestCategories.also {
            it.title.setTextColor(primaryColor)
            it.expandBtn.setTextColor(primaryColor)
            it.expandBtn.iconTint = primaryTintList
        }

        val editButtonBackgroundColors = intArrayOf(
            ColorManager.color1,
            ContextCompat.getColor(binding.editButton.context, R.color.theme_contrast_bg)
        )
        // Entries are matched in order. Enabled and not activated gives color1. An activated
        // button fails the first entry, because it requires not activated, and gets
        // theme_contrast_bg from the second.
        val editButtonBackgroundStates = arrayOf(
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated),
            intArrayOf(android.R.attr.state_activated)
        )
        val tintList = ColorStateList(editButtonBackgroundStates, editButtonBackgroundColors)
        binding.editButton.backgroundTintList = tintList
    }
}
