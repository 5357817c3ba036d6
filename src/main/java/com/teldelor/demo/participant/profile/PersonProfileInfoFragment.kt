/*
 * Shows a person's profile details, with each section driven by one flow of the activity-scoped
 * EditContactViewModel. onCreateView inflates the binding. onViewCreated wires the expand buttons
 * and the company tap, then collects every flow while the view is at least STARTED, toggling each
 * section's visibility and content. A child sessions list fragment is added or removed by tag from
 * showSessionsList, and it reports back through onChangeEmptyState. updateColors repaints titles,
 * texts and expand buttons from ColorManager, and like every view-touching method it needs
 * onCreateView to have set the binding first.
 */
package com.teldelor.demo.participant.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import com.teldelor.demo.R
import com.teldelor.demo.barcode.editcontact.EditContactViewModel
import com.teldelor.demo.databinding.PersonProfileInfoLayoutBinding
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.feature.list.sessions.lite.SessionsPagedLiteFragment
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.interfaces.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.ui.inflateExhibitorCategories
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.demo.ui.views.InfoConstraintLayout
import com.teldelor.libraries.utils.extension.setTextSafe
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.widgets.expandgroup.ExpandGroupLayout
import com.google.android.material.button.MaterialButton

class PersonProfileInfoFragment : BaseColorableFragment(), PagedLiteCountInterface,
    AnalyticsTimingInfoInterface {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PersonProfileInfoLayoutBinding

    // shared with the host activity
    private val viewModel by activityViewModels<EditContactViewModel>()
    /**
     * Reported through AnalyticsTimingInfoInterface so timing for this screen is filed under the
     * UserProfile destination.
     */
    override val timingAnalyticName = TimingAnalyticDestination.UserProfile

    // bound to the context of the binding root
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(binding.root.context) }

    /**
     * Null until the matchmaking collector first installs a CustomBlockAdapter, and also null if
     * the list holds an adapter of another type; the collector uses this to choose between
     * creating and updating.
     */
    private val customFieldsAdapter: CustomBlockAdapter?
        get() = binding.matchmaking.customFieldsList.adapter as? CustomBlockAdapter

    /**
     * ColorStateList takes the first matching state set, so the enabled set must come before the
     * empty set, which matches any remaining state.
     */
    private val states = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf()
    )

    companion object {
        private const val TAG = "PersonProfileInfoFragment"
        // The same tag is used to add the sessions fragment and to find it again, so a lookup
        // detects an instance that is already attached, e.g.
        // "PersonProfileInfoFragment.sessions.list".
        private const val TAG_FRAGMENT_SESSIONS = "${TAG}.sessions.list"
    }

    /**
     * Example: canExpand true and isExpanded false shows the button labelled "more", not
     * activated, with the gradient visible; canExpand false hides both the button and the gradient
     * whatever isExpanded is.
     */
    private fun handleExpandState(
        canExpand: Boolean,
        isExpanded: Boolean,
        expandBtn: MaterialButton,
        gradient: View
    ) {
        expandBtn.isVisible = canExpand
        expandBtn.setTextSafe(if (isExpanded) R.string.less else R.string.more)
        expandBtn.isActivated = isExpanded
        gradient.isVisible = !isExpanded && canExpand
    }

    /**
     * A null link returns silently. Any exception from starting the ACTION_VIEW intent, such as no
     * app handling the URI, is turned into a short toast instead of propagating.
     */
    private fun openLink(link: String?) {
        link ?: return
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    this.data = Uri.parse(link)
                }
            )
        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.error_open_link), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only SessionsPagedLiteFragment is mapped to views; any other child leaves both references
     * null, so the safe calls below change nothing.
     */
    override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) {
        val container: View?
        val progressBar: View?
        when (fragment) {
            is SessionsPagedLiteFragment -> {
                container = binding.sessionsContainer
                progressBar = binding.sessionsProgressBar
            }
            else -> {
                container = null
                progressBar = null
            }
        }
        // A report from the sessions list ends loading, so the progress bar is hidden either way,
        // and the container is shown only when the list has items.
        container?.isVisible = !isEmpty
        progressBar?.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = PersonProfileInfoLayoutBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view's lifetime rather than the fragment's, which can
        // outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.matchmaking) {
            with(customFieldsList) {
                setHasFixedSize(false)
                // A single-column vertical grid; fixed size is off because the item count changes
                // on each matchmaking update.
                layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
            }
        }

        with(binding.interestCategories) {
            // The group reports its expanded and expandable state after laying out its children,
            // and handleExpandState mirrors that onto the button and gradient.
            expandGroup.setLineListener(object :
                ExpandGroupLayout.LineListener {
                override fun onChangeLayoutChildren(isExpanded: Boolean, canExpand: Boolean) {
                    handleExpandState(canExpand, isExpanded, expandBtn, gradient)
                }
            })
            // Clicking flips whatever state the group currently reports.
            expandBtn.setOnSingleClickListener {
                expandGroup.setExpandedState(!expandGroup.isExpanded())
            }
        }

        // Same wiring as the interest block, applied to the person's own categories.
        with(binding.ownCategories) {
            expandGroup.setLineListener(object :
                ExpandGroupLayout.LineListener {
                override fun onChangeLayoutChildren(isExpanded: Boolean, canExpand: Boolean) {
                    handleExpandState(canExpand, isExpanded, expandBtn, gradient)
                }
            })
            expandBtn.setOnSingleClickListener {
                expandGroup.setExpandedState(!expandGroup.isExpanded())
            }
        }

        // The place where we get exhibitor associated with person as exhibitor representative
        with(binding.company.container) {
            // On tap the exhibitor account id is read through a chain of nullable fields, and a
            // null anywhere in it ends the tap without navigation. The cast expects the person
            // value to be a PersonAccountInfo.
            setOnSingleClickListener {
                val exhibitor =
                    (viewModel.person.value as EditContactViewModel.PersonAccountInfo).account?.exhibitor?.exhibitor?.accountId?.toLong()
                exhibitor?.let {
                    FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, it, null)
                }
            }
        }

        // repeatOnLifecycle cancels every collector below when the view drops below STARTED and
        // launches them again on return, so each section is re-rendered from a fresh collection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.socialLinksPersonInfo.onEach { }.launchIn(this)

                viewModel.webPersonInfo.onEach { webPersonItem ->
                    with(binding.web) {
                        // A null value hides the web section, though setHtml is still called with
                        // it.
                        root.isVisible = webPersonItem != null
                        webLink.setHtml(webPersonItem)
                    }
                }.launchIn(this)
                viewModel.messagePersonInfo.onEach { messagePersonItem ->
                    with(binding.about) {
                        root.isVisible = messagePersonItem != null
                        // The title is chosen when each value arrives, using isSpeakerOrModerator
                        // at that moment.
                        container.titleView?.setText(
                            if (viewModel.isSpeakerOrModerator()) R.string.label_about_me_title else R.string.banner_about_title
                        )
                        text.setHtml(messagePersonItem)
                    }
                }.launchIn(this)
                // A null or empty list hides the block and skips inflation; otherwise the chips
                // get textPrimary text on brand2 with alpha 51, about 20% of 255.
                viewModel.ownCategoriesPersonInfo.onEach { category ->
                    val assignedValues = !category.isNullOrEmpty()
                    binding.ownCategories.root.isVisible = assignedValues

                    if (assignedValues) {
                        with(binding.ownCategories) {
                            title.setTextSafe(R.string.label_own_categories)
                            // Uses the fragment's layoutInflater to build one chip per category
                            // inside the expand group.
                            expandGroup.inflateExhibitorCategories(
                                layoutInflater,
                                category,
                                ColorManager.textPrimary,
                                ColorUtils.setAlphaComponent(ColorManager.brand2, 51)
                            )
                        }
                    }
                }.launchIn(this)

                // Same handling as own categories, for the person's interest categories.
                viewModel.interestCategoriesPersonInfo.onEach { category ->
                    val assignedValues = !category.isNullOrEmpty()
                    binding.interestCategories.root.isVisible = assignedValues

                    if (assignedValues) {
                        with(binding.interestCategories) {
                            title.setTextSafe(R.string.label_interest_categories)
                            expandGroup.inflateExhibitorCategories(
                                layoutInflater,
                                category,
                                ColorManager.textPrimary,
                                ColorUtils.setAlphaComponent(ColorManager.brand2, 51)
                            )
                        }
                    }
                }.launchIn(this)

                // Company, email, phone and position all follow one pattern: hide the row on null,
                // set its fixed title and render the value as HTML.
                viewModel.companyPersonInfo.onEach { companyPersonItem ->
                    with(binding.company) {
                        root.isVisible = companyPersonItem != null
                        container.titleView?.setText(R.string.label_section_company)
                        text.setHtml(companyPersonItem)
                    }
                }.launchIn(this)
                viewModel.emailPersonInfo.onEach { emailPersonItem ->
                    with(binding.email) {
                        root.isVisible = emailPersonItem != null
                        container.titleView?.setText(R.string.label_section_email)
                        text.setHtml(emailPersonItem)
                    }
                }.launchIn(this)
                viewModel.phonePersonInfo.onEach { phonePersonItem ->
                    with(binding.phone) {
                        root.isVisible = phonePersonItem != null
                        container.titleView?.setText(R.string.label_section_phone)
                        text.setHtml(phonePersonItem)
                    }
                }.launchIn(this)
                viewModel.positionPersonInfo.onEach { positionPersonItem ->
                    with(binding.position) {
                        root.isVisible = positionPersonItem != null
                        container.titleView?.setText(R.string.label_section_position)
                        text.setHtml(positionPersonItem)
                    }
                }.launchIn(this)

                // A null or empty list hides the matchmaking block and leaves any existing adapter
                // untouched.
                viewModel.matchMakingPersonInfo.onEach { categories ->
                    val assignedValues = !categories.isNullOrEmpty()
                    binding.matchmaking.container.isVisible = assignedValues

                    if (assignedValues) {
                        binding.matchmaking.container.visible()
                        // The first non-empty emission creates the adapter with a click handler
                        // that opens links. Later emissions call update on it, so the list keeps a
                        // single adapter.
                        val adapter = customFieldsAdapter
                        if (adapter == null) {
                            binding.matchmaking.customFieldsList.adapter =
                                CustomBlockAdapter(categories!!) {
                                    openLink(it)
                                }
                        } else {
                            adapter.update(categories!!)
                        }
                    }
                }.launchIn(this)

                viewModel.customBlockManager.isMatchmakingExpanded.onEach { }.launchIn(this)

                // Three outcomes: true with no tagged fragment adds one, true with a tagged
                // fragment does nothing so re-collection does not stack copies, and false removes
                // an existing fragment.
                viewModel.showSessionsList.onEach { showSessionsList ->
                    Log.d(
                        TAG,
                        "showSessionsList# $showSessionsList"
                    )
                    // Looked up by tag so the decision reflects fragments restored or added
                    // earlier by this manager.
                    val sessionsFragment = childFragmentManager.findFragmentByTag(
                        TAG_FRAGMENT_SESSIONS
                    )
                    Log.d(
                        TAG,
                        "showSessionsList# fragment: $sessionsFragment"
                    )

                    binding.sessionsContainer.isVisible = showSessionsList
                    when {
                        showSessionsList -> {
                            if (sessionsFragment == null) {
                                // If the account id is null, no fragment is added and the
                                // container stays visible but empty.
                                val accountId =
                                    (viewModel.person.value as EditContactViewModel.PersonAccountInfo).account?.accountId
                                accountId?.let {
                                    Log.d(
                                        TAG,
                                        "showSessionsList# accountId: $accountId"
                                    )
                                    // replace clears whatever sits in the container before adding
                                    // the new list. commit runs the transaction asynchronously,
                                    // not on this line.
                                    childFragmentManager.beginTransaction().apply {
                                        replace(
                                            binding.sessionsContainer.id,
                                            SessionsPagedLiteFragment.create(
                                                accountId
                                            ),
                                            TAG_FRAGMENT_SESSIONS
                                        )
                                        commit()
                                    }
                                }
                            }
                        }
                        // Reached only when showSessionsList is false, because the first branch
                        // catches every true value.
                        sessionsFragment != null -> {
                            childFragmentManager.beginTransaction().apply {
                                remove(sessionsFragment)
                                commit()
                            }
                        }
                    }
                }.launchIn(this)
            }
        }
    }

    /**
     * super runs first. Only direct children of the info container that are InfoConstraintLayout
     * are recoloured, with color4 titles and color5 text; other children are skipped.
     */
    override fun updateColors() {
        super.updateColors()
        with(ColorManager) {
            val chipBgClr = ColorStateList.valueOf(textPrimary)
            // Enabled views get color4; any other state falls through to light gray.
            val textColorChipsList = ColorStateList(
                states, intArrayOf(color4, Color.LTGRAY)
            )
            binding.infoContentContainer.children.forEach {
                (it as? InfoConstraintLayout)?.apply {
                    titleView?.setTextColor(color4)
                    textView?.setTextColor(color5)
                }
            }
            binding.ownCategories.title.setTextColor(textPrimary)
            binding.ownCategories.expandBtn.setTextColor(textPrimary)
            // chipBgClr is a single-colour list, so the expand icons are tinted textPrimary in
            // every state.
            binding.ownCategories.expandBtn.setIconTint(chipBgClr)
            binding.interestCategories.title.setTextColor(textPrimary)
            binding.interestCategories.expandBtn.setTextColor(textPrimary)
            binding.interestCategories.expandBtn.setIconTint(chipBgClr)
        }
    }
}
