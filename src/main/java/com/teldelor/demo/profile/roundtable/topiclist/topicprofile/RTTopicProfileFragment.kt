/*
 * Shows the profile screen of one round-table topic. The navigation argument `Profile` feeds the
 * view model factory, and the `profile` flow drives `fillViews`, which fills the title, location,
 * table info, description and tag chips and sets which buttons show. Child list fragments for
 * moderators, sponsors and table participants are added once. They report back through
 * `onChangeEmptyState`, which hides their progress bars and hides any container with nothing to
 * show. The bottom buttons open the topic's table list or the floor plan, and `updateColors` tints
 * the views from the colors config.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ChipTagItemBinding
import com.teldelor.demo.databinding.RoundtableTopicProfileFragmentBinding
import com.teldelor.demo.feature.list.persons.lite.MemberPagedFragmentLite
import com.teldelor.demo.feature.list.sponsors.SponsorPagedLiteFragment
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.tools.db.repository.RTDbRepositoryImpl
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.setOnSingleClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Acts as the parent that child paged lists call through `PagedLiteCountInterface` when they learn
 * whether they are empty.
 */
class RTTopicProfileFragment: BaseColorableFragment(R.layout.roundtable_topic_profile_fragment), PagedLiteCountInterface {

    /**
     * These tags let the add methods find children the fragment manager already holds. They also
     * let `onChangeEmptyState` tell apart the two `MemberPagedFragmentLite` children.
     */
    companion object {
        private const val TAG = "RTTopicProfileFragment"
        internal const val TAG_FRAGMENT_SPONSORS = "${TAG}.fragment.sponsors"
        internal const val TAG_FRAGMENT_MODERATORS = "${TAG}.fragment.moderators"
        internal const val TAG_FRAGMENT_PARTICIPANTS = "${TAG}.fragment.participants"
    }

    @Parcelize
    data class Profile(
        val model: TopicPagedDataModel,
        val hall: Long?,
        val sector: Long?,
        val tableNumber: Int?,
        val isModerator: Boolean
    ): Parcelable

    /**
     * Assigned in `onViewCreated`, so every method that touches `binding` may run only after that.
     */
    internal lateinit var binding: RoundtableTopicProfileFragmentBinding

    private val args: RTTopicProfileFragmentArgs by navArgs()

    /**
     * The factory runs lazily on first access, so a missing `topicProfile` argument throws there.
     * Here that first access is in `inflateModeratorsContainer`, inside `onViewCreated`.
     */
    internal val viewModel: RTTopicProfileViewModel by viewModels {
        val profile = args.topicProfile ?: throw IllegalStateException("Missed info")
        val app = AppDelegate.getInstance()
        val repo = RTDbRepositoryImpl(AppDelegate.getInstance().dbRoom)
        RTTopicProfileViewModel.ViewModelFactory(
            info = profile,
            appDelegate = app,
            dbRepository = repo,
        )
    }

    private fun configObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the fragment's view is at least STARTED. They are
            // cancelled on stop and started again on the next start, so fillViews runs again with
            // the current profile after each return to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // `profile` carries the whole topic, and each emission refills every view.
                viewModel.profile.onEach {
                    fillViews(it)
                }.launchIn(this)
                // The tag expand state lives in the view model, so the fragment must apply it to
                // the container after each emission.
                viewModel.tagsExpandedState.onEach {
                    binding.contentLayout.tagsContainer.handleExpandedState(expanded = it)
                }.launchIn(this)
            }
        }
    }

    private fun configUIListeners() {
        binding.contentLayout.apply {
            infoExpand.setOnSingleClickListener {
                infoText.toggle()
            }
            tagsExpandButton.setOnSingleClickListener {
                viewModel.toggleExpandedState()
            }
        }
        // Reads the current topic when clicked, so navigation gets the latest id and a table count
        // equal to the size of `tables`.
        binding.tablesButton.setOnSingleClickListener {
            val topic = viewModel.profile.value
            findNavController().navigate(
                RTTopicProfileFragmentDirections.actionTopicToTopicTable(
                    topic = topic.id,
                    tablesCount = topic.tables.size
                )
            )
        }
        binding.locationButton.setOnSingleClickListener {
            openFloorPlan(viewModel.profile.value)
        }
    }

    /**
     * A null hall or sector id is passed as -1 inside the models.
     */
    private fun openFloorPlan(model: TopicPagedDataModel) {
        FloorplanHelper.openFloorPlan(
            activity,
            AppDelegate.getInstance().config,
            null,
            HallModel(model.hallId ?: -1, model.hallTitle),
            SectorModel(model.sectorId ?: -1, model.sectorTitle)
        )
    }

    /**
     * Each child reports once it knows its result. The progress bar is hidden either way, and the
     * container is hidden only when the list is empty. Other fragment types fall through the
     * `when` and change nothing.
     */
    override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) {
        with(binding.contentLayout) {
            when (fragment) {
                is SponsorPagedLiteFragment -> {
                    sponsorsProgressBar.visibility = View.GONE
                    sponsorsContainer.visibility = if (isEmpty) View.GONE else View.VISIBLE
                }
                is MemberPagedFragmentLite -> {
                    // Both member lists share one class, so only the tag added in the inflate
                    // methods tells them apart.
                    when (fragment.tag) {
                        TAG_FRAGMENT_MODERATORS -> {
                            moderatorsProgressBar.visibility = View.GONE
                            moderatorsContainer.visibility = if (isEmpty) View.GONE else View.VISIBLE
                        }
                        TAG_FRAGMENT_PARTICIPANTS -> {
                            participantsProgressBar.visibility = View.GONE
                            participantsContainer.visibility = if (isEmpty) View.GONE else View.VISIBLE
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * For a moderator, the table text is a plural string. For example, a count of 3 calls
     * `getQuantityString(id, 3, 3)`, and a count of 0 gives null. For anyone else, it is the
     * formatted table number, or null when there is none. A detached fragment (null context) also
     * gives null.
     */
    internal fun fillViews(model: TopicPagedDataModel) {
        val tablesText = if (viewModel.isModerator) {
            val tableStrId = R.plurals.moderator_tables
            val tableCount = model.tableContainer.count
            context
                ?.resources
                ?.takeIf { tableCount != 0 }
                ?.getQuantityString(tableStrId, tableCount , tableCount)
        } else {
            val tableNumber = model.tableContainer.number
            tableNumber?.let {
                context?.resources?.getString(R.string.roundtable_table_number, it)
            }
        }
        binding.locationButton.setHtml(model.location)
        // Shown only when there is a location and the topic's hall or sector differs from the
        // session's. For example, topic hall 5 and sector 7 against session hall 5 and sector 8
        // makes the button visible.
        binding.locationButton.visibility = if (model.location.isNotNullOrEmpty() &&
            (model.hallId != viewModel.sessionHall || model.sectorId != viewModel.sessionSector)
        ) View.VISIBLE else View.GONE
        if (viewModel.isModerator) {
            binding.tablesButton.text = tablesText
            binding.tablesButton.visibility = if (tablesText.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.tablesButton.visibility = View.GONE
        }
        // Must follow both button updates above, because it reads their final visibility.
        binding.bottomButtonContainer.visibility = if (binding.tablesButton.visibility == View.VISIBLE
            || binding.locationButton.visibility == View.VISIBLE
        ) View.VISIBLE else View.GONE
        binding.contentLayout.apply {
            title.text = model.title
            locationTitle.setHtml(model.location)
            tablesTitle.text = tablesText
            tablesTitle.visibility = if (tablesText.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            descriptionContainer.visibility = if (model.description.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            infoText.setHtml(model.description)
            infoText.setHtmlExtended(text = model.description, stripLinks = true, skipActionListener = false, singleLine = true)
            // The expand control appears only when the callback reports that the description does
            // not fit.
            infoText.checkExpandable { fits ->
                infoExpand.visibility = if (!fits) View.VISIBLE else View.GONE
            }
            val config = AppDelegate.getInstance().config
            val colors = config?.colorsConfig ?: ColorsConfig()
            // Alpha 52 of 255 gives roughly 20% opacity. `updateColors` computes the same border
            // color, so the two places must change together.
            val categoryColor = ColorUtils.setAlphaComponent(colors.brand2, 52)
            val categoryBackground = ColorStateList.valueOf(categoryColor)
            // The lambda builds each chip and returns null for a tag with a null or empty title.
            // The last callback sends a changed expand state to the view model, and that state
            // comes back through the `tagsExpandedState` collector.
            tagsContainer.updateCategories(
                items = model.tags,
                rowTextColor = colors.textPrimary,
                borderColor = categoryColor,
                inflater = layoutInflater,
                { item ->
                    // a chip is built only for tags with a non-empty title
                    item.title?.takeIf { it.isNotEmpty() }?.let { tagTitle ->
                        ChipTagItemBinding.inflate(layoutInflater, tags, false).apply {
                            chipTag.text = tagTitle
                            chipTag.setTextColor(colors.textPrimary)
                            chipTag.backgroundTintList = categoryBackground
                        }.root
                    }
                }
            ) { expanded ->
                viewModel.updateTagsExpandedState(expanded)
            }
        }
    }

    /**
     * On recreation the fragment manager restores its children itself, so the add happens only on
     * a first creation and only when no child holds this tag. Without this check the list would be
     * duplicated.
     */
    private fun inflateModeratorsContainer(savedInstanceState: Bundle?) {
        if (savedInstanceState == null
            && childFragmentManager.findFragmentByTag(TAG_FRAGMENT_MODERATORS) == null) {
            childFragmentManager.beginTransaction().let {
                // `Int.MAX_VALUE` as the limit asks the child for its whole list.
                it.add(
                    R.id.moderators_container,
                    MemberPagedFragmentLite.forRoundtableTopicModerators(
                        id = viewModel.profile.value.id,
                        limit = Int.MAX_VALUE
                    ),
                    TAG_FRAGMENT_MODERATORS
                )
                it.commit()
            }
        }
    }

    private fun inflateParticipantsContainer(savedInstanceState: Bundle?) {
        // Participants are listed only for a non-moderator who has a table number; in every other
        // case the container is hidden.
        if (!viewModel.isModerator && viewModel.tableNumber != null) {
            // Same guard against adding a second copy after recreation as for moderators.
            if (savedInstanceState == null
                && childFragmentManager.findFragmentByTag(TAG_FRAGMENT_PARTICIPANTS) == null) {
                childFragmentManager.beginTransaction().let {
                    it.add(
                        R.id.participants_container,
                        MemberPagedFragmentLite.forRoundtableTopicTableParticipants(
                            topic = viewModel.profile.value.id,
                            table = viewModel.tableNumber!!,
                            limit = Int.MAX_VALUE
                        ),
                        TAG_FRAGMENT_PARTICIPANTS
                    )
                    it.commit()
                }
            }
        } else {
            binding.contentLayout.participantsContainer.visibility = View.GONE
        }
    }

    /**
     * Sponsors use the topic id as the parent id and follow the same one-time add rule.
     */
    private fun inflateSponsorsContainer(savedInstanceState: Bundle?) {
        if (savedInstanceState == null
            && childFragmentManager.findFragmentByTag(TAG_FRAGMENT_SPONSORS) == null) {
            childFragmentManager.beginTransaction().let {
                it.add(
                    R.id.sponsors_container,
                    SponsorPagedLiteFragment.newInstanceForRoundTableTopic(
                        parentId = viewModel.profile.value.id,
                        limit = Int.MAX_VALUE
                    ),
                    TAG_FRAGMENT_SPONSORS
                )
                it.commit()
            }
        }
    }

    /**
     * `binding` must be bound before the observer and the child adds, since both use it. The first
     * `viewModel` access also happens here, which builds the view model from the navigation
     * argument.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RoundtableTopicProfileFragmentBinding.bind(view)
        binding.lifecycleOwner = this
        configObserver()
        inflateModeratorsContainer(savedInstanceState)
        inflateSponsorsContainer(savedInstanceState)
        inflateParticipantsContainer(savedInstanceState)
        configUIListeners()
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setTitle(
                getString(
                    if (viewModel.isModerator) R.string.roundtable_moderator_title else R.string.roundtable_topic_title
                )
            )
        }
    }

    /**
     * Runs the base color handling first, then tints this screen's own views.
     */
    override fun updateColors(colorsConfig: ColorsConfig) {
        super.updateColors(colorsConfig)
        with (binding) {
            tablesButton.setTextColor(colorsConfig.brand1)
            // The tables button uses the brand color with alpha 25 of 255, about 10%, as a light
            // background.
            tablesButton.backgroundTintList = ColorStateList.valueOf(
                ColorUtils.setAlphaComponent(colorsConfig.brand1, 25)
            )
            locationButton.setTextColor(colorsConfig.textPrimary)
            contentLayout.title.setTextColor(colorsConfig.textPrimary)
            contentLayout.locationTitle.setTextColor(colorsConfig.textPrimary)
            contentLayout.tablesTitle.setTextColor(colorsConfig.textPrimary)
            contentLayout.infoText.setTextColor(colorsConfig.textPrimary)
            contentLayout.infoExpand.setTextColor(colorsConfig.textPrimary)
            contentLayout.infoExpand.iconTint = ColorStateList.valueOf(colorsConfig.textPrimary)
            contentLayout.tagsTitle.setTextColor(colorsConfig.textPrimary)
            // Uses the same alpha-52 border color that `fillViews` gives the tags container, so
            // tags look the same after a color update.
            contentLayout.tagsContainer.updateColors(rowTextColor = colorsConfig.textPrimary, borderColor = ColorUtils.setAlphaComponent(colorsConfig.brand2, 52))
            contentLayout.tagsExpandButton.setTextColor(colorsConfig.textPrimary)
            contentLayout.tagsExpandButton.iconTint = ColorStateList.valueOf(colorsConfig.textPrimary)
            // Progress bars are tinted by their indeterminate drawable, because they spin until a
            // child reports its empty state.
            contentLayout.sponsorsProgressBar.indeterminateDrawable.setTint(colorsConfig.textPrimary)
            contentLayout.sponsorsTitle.setTextColor(colorsConfig.textPrimary)
            contentLayout.moderatorsProgressBar.indeterminateDrawable.setTint(colorsConfig.textPrimary)
            contentLayout.moderatorsTitle.setTextColor(colorsConfig.textPrimary)
            contentLayout.participantsProgressBar.indeterminateDrawable.setTint(colorsConfig.textPrimary)
            contentLayout.participantsTitle.setTextColor(colorsConfig.textPrimary)
        }
    }

}
