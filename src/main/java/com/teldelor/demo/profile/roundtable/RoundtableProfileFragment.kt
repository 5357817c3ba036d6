/*
 * Shows a roundtable profile screen. The view model is built from a parcelable profile in the host
 * activity's intent, and each profile it emits is rendered into the title, time, description,
 * tags, category, location and header image. Child fragments list the sponsors and topics, and
 * they report back through onChangeEmptyState and the topic callbacks, which navigate with
 * generated directions. The content and bottom-button bindings from initContentView and
 * initBottomContainerView must exist before onViewCreated starts observing, because fillViews and
 * scrollActions use both. scrollActions fades in a bottom location button once the top location
 * button has scrolled past.
 */
package com.teldelor.demo.profile.roundtable

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ChipTagItemBinding
import com.teldelor.demo.databinding.RoundtableProfileButtonLocationBinding
import com.teldelor.demo.databinding.RoundtableProfileContentFragmentBinding
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.feature.list.sponsors.SponsorPagedLiteFragment
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.models.floorplan.HallModel
import com.teldelor.demo.models.floorplan.SectorModel
import com.teldelor.demo.profile.core.CoreProfileFragment
import com.teldelor.demo.profile.roundtable.model.ScheduleRoundTableProfileModel
import com.teldelor.demo.profile.roundtable.topiclist.RTTopicListDetailListener
import com.teldelor.demo.profile.roundtable.topiclist.TopicListFragment
import com.teldelor.demo.profile.roundtable.topiclist.TopicPagedDataModel
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.RTTopicProfileFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.db.repository.RTDbRepositoryImpl
import com.teldelor.demo.tools.extension.isNotNullOrEmpty
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.getTopIn
import com.teldelor.libraries.utils.widget.UniversalExternalImage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as the host for the sponsor and topic child lists. It receives their empty-state reports
 * and the topic open and detail taps.
 */
class RoundtableProfileFragment :
    CoreProfileFragment(),
    PagedLiteCountInterface,
    RTTopicListDetailListener {

    /**
     * Inflated in initContentView. Every method that touches the content views reads it, so it
     * must be set before fillViews or scrollActions runs.
     */
    private lateinit var bindingContent: RoundtableProfileContentFragmentBinding
    /**
     * Inflated in initBottomContainerView. scrollActions reads its root height to size the bottom
     * margin of the content.
     */
    private lateinit var bindingLocationButton: RoundtableProfileButtonLocationBinding
    /**
     * Header image created in code and added to topBackgroundGroup. fillViews loads its source.
     */
    private lateinit var topBackgroundImage: UniversalExternalImage
    /**
     * Configured once with the time, date and alert views. fillViews then formats each profile's
     * time container into those views.
     */
    private lateinit var formatter: SessionDateTimeFormatter

    /**
     * The profile comes from the host activity's intent extras, not from the fragment arguments.
     * It is read under the key "roundtable.profile" when the view model is first created.
     */
    internal val viewModel by viewModels<RoundtableProfileViewModel> {
        val profile = (activity?.intent?.extras?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getParcelable overload is used, which checks the class
                // itself.
                args.getParcelable(
                    "roundtable.profile",
                    ScheduleRoundTableProfileModel::class.java
                )
            } else {
                // On older APIs the untyped value is cast, so a value of another type becomes
                // null.
                args.getParcelable<Parcelable>("roundtable.profile") as? ScheduleRoundTableProfileModel
            }
        })

        if (profile != null) {
            val app = AppDelegate.getInstance()
            RoundtableProfileViewModel.ViewModelFactory(
                profile = profile,
                appDelegate = app,
                dbRepository = RTDbRepositoryImpl(app.dbRoom)
            )
        } else {
            // A missing or mistyped profile throws IllegalStateException on the first access to
            // viewModel.
            error("Missed profile")
        }
    }

    /**
     * True only when the profile has a non-empty location. While it is false, scrollActions keeps
     * the bottom button hidden.
     */
    private var buttonEnable = false
    /**
     * Top offset of topButtonContainer measured within the scroll view. It stays 0 until the first
     * layout pass after fillViews.
     */
    private var buttonTop = 0
    /**
     * Measured height of topButtonContainer. It is the divisor of the fade ratio in scrollActions.
     */
    private var buttonHeight = 0

    /**
     * Registers a layout listener that removes itself before doing anything, so it measures only
     * once per call. Once the button's position in the scroll view is known, it reapplies
     * scrollActions with the current scroll offset. Each fillViews call on a profile with a
     * location adds a new listener.
     */
    private fun calculateElementsDimensions() {
        bindingContent.topButtonContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                bindingContent.topButtonContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bindingContent.topButtonContainer.also { target ->
                    buttonTop = target.getTopIn(binding.scrollView)
                    buttonHeight = target.height
                }
                scrollActions(binding.scrollView.scrollY)
            }
        })
    }

    /**
     * Runs for every profile emission while the view is RESUMED, so every view it sets is
     * rewritten from the latest model. It ends by reapplying the scroll-dependent button state.
     */
    internal fun fillViews(model: ScheduleRoundTableProfileModel) {
        (activity as? AppCompatActivity)
            ?.supportActionBar
            ?.setTitle(model.entity.title)
        val colors = AppDelegate.getInstance().config?.colorsConfig
            ?: ColorsConfig()

        // Set before anything else in the method, because calculateElementsDimensions and
        // scrollActions read it later in the same call.
        buttonEnable = model.location.isNotNullOrEmpty()

        formatter.format(model.timeContainer)

        bindingContent.descriptionContainer.isVisible =
            model.entity.description.isNotNullOrEmpty()
        bindingContent.infoText.setHtmlExtended(
            text = model.entity.description,
            trimTrailing = true,
            useDefaultColors = false,
            clickableSpanColor = true
        )
        // The callback's flag is inverted into the visibility of the expand control.
        bindingContent.infoText.checkExpandable {
            bindingContent.infoExpand.isVisible = !it
        }

        bindingContent.subjectTagsContainer.isVisible = model.tags.isNotEmpty()
        // An alpha of 51 out of 255 gives brand2 at about 20% opacity. That one colour serves as
        // both the tag background tint and the tag border.
        val backTagColor = ColorUtils.setAlphaComponent(colors.brand2, 51)
        val colorStateList = ColorStateList.valueOf(backTagColor)
        bindingContent.tagsContainer.updateCategories(
            items = model.tags,
            rowTextColor = colors.textPrimary,
            borderColor = backTagColor,
            inflater = layoutInflater,
            chipFactory = {
                val tag = it.title.takeIf { !it.isNullOrEmpty() } ?: return@updateCategories null
                ChipTagItemBinding.inflate(layoutInflater, bindingContent.tags, false).apply {
                    chipTag.text = tag
                    chipTag.setTextColor(colors.textPrimary)
                    chipTag.backgroundTintList = colorStateList
                }.root
            },
            expandStateChanged = {
                viewModel.updateTagsExpandedState(it)
            }
        )

        val timesContainer = bindingContent.timeContainer

        // Moderators always see the moderator heading. Other users see the with-attendees heading
        // only when at least one topic has tables.
        bindingContent.topicsTitle.setText(when {
            viewModel.isModerator -> R.string.mfm_topics_moderator_list
            viewModel.profile.value.topics.any { it.tablesList.isNotEmpty() } -> R.string.mfm_topics_list
            else -> R.string.mfm_topics_list_without_attendees
        })

        // A missing category or colour falls back to light gray. toColorInt throws
        // IllegalArgumentException on a colour string it cannot parse.
        val categoryColor = model.category?.color?.toColorInt() ?: Color.LTGRAY
        bindingContent.categoryTitle.setHtml(model.category?.title)
        // The label text is white on a dark category colour and black otherwise, to keep contrast
        // with the tinted background.
        bindingContent.categoryTitle.setTextColor(
            if (ColorManager.isColorDark(categoryColor)) Color.WHITE else Color.BLACK
        )
        bindingContent.categoryTitle.backgroundTintList = ColorStateList.valueOf(categoryColor)

        bindingContent.title.setHtml(model.entity.title)
        timesContainer.locationTitle.setHtml(model.location)
        bindingContent.typeTitle.setHtml(model.typeSession?.title)

        // The language is hidden only when the common settings explicitly flag it as true. A null
        // setting leaves it shown.
        if (viewModel.appDelegate.commonSettings.hide?.sessions?.language == true) {
            bindingContent.language.visibility = View.GONE
        } else {
            bindingContent.language.setHtml(model.entity.language)
        }

        bindingContent.locationTopButton.text = model.location
        bindingContent.topButtonContainer.isVisible = buttonEnable
        // The button's position is measured only when it is visible, because a gone view has no
        // layout to measure.
        if (buttonEnable) {
            calculateElementsDimensions()
        }

        // Zero width and height are passed to the image source. The load callback then sets the
        // layout to a 16:9 ratio for a loaded image. A null result clears both the layout params
        // and logoParams.
        topBackgroundImage.setImageSource (
            source = model,
            width = 0,
            height = 0,
            loadListener = {
                if (it == null) {
                    updateLayoutParams(null)
                    logoParams = null
                } else {
                    val params = LogoParams.Ratio("16:9")
                    updateLayoutParams(params)
                    logoParams = params
                }
            }
        )

        // The bottom and top location buttons show the same location text.
        bindingLocationButton.locationButton.text = model.location

        // Reapplied here so that a changed location state takes effect at once, without waiting
        // for a scroll event.
        scrollActions(binding.scrollView.scrollY)
    }

    /**
     * Adds the sponsor list only on a fresh creation where no fragment has the tag yet. After a
     * restore, the child fragment manager brings back the existing one instead of adding a
     * duplicate.
     */
    private fun inflateSponsorsContainer(savedInstanceState: Bundle?) {
        // Init sponsors list
        if (savedInstanceState == null
            && childFragmentManager.findFragmentByTag(TAG_FRAGMENT_SPONSORS) == null
        ) {
            val transaction = childFragmentManager.beginTransaction()
            // Int.MAX_VALUE is passed as maxItems, so the sponsor list gets no practical cap.
            transaction.add(
                R.id.sponsorsContainer,
                SponsorPagedLiteFragment.newInstanceForRoundTable(
                    mRTId = viewModel.profile.value.entity.id,
                    maxItems = Int.MAX_VALUE
                ),
                TAG_FRAGMENT_SPONSORS
            )
            transaction.commit()
        }

    }

    /**
     * Follows the same add-once rule as the sponsor list, keyed by TAG_FRAGMENT_TOPICS.
     */
    private fun inflateTopicsContainer(savedInstanceState: Bundle?) {
        // Init topics list
        if (savedInstanceState == null
            && childFragmentManager.findFragmentByTag(TAG_FRAGMENT_TOPICS) == null
        ) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.topicsContainer,
                TopicListFragment.newInstanceForRoundTable(
                    id = viewModel.profile.value.entity.id
                ),
                TAG_FRAGMENT_TOPICS
            )
            transaction.commit()
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the fragment's view drops below RESUMED and restarts on resume,
            // so fillViews runs again with the current profile each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.profile.onEach {
                    fillViews(it)
                }.launchIn(this)
                // Collected in the same RESUMED scope, so the expanded or collapsed state of the
                // tags is reapplied on every resume.
                viewModel.tagsExpandedState.onEach {
                    bindingContent.tagsContainer.handleExpandedState(it)
                }.launchIn(this)
            }
        }
    }

    /**
     * Opens the floor plan at the hall and sector of the given profile.
     */
    private fun openFloorPlan(model: ScheduleRoundTableProfileModel) {
        val config = AppDelegate.getInstance().config

        FloorplanHelper.openFloorPlan(
            next = activity,
            config = config,
            id = null,
            hall = HallModel(
                model.hall?.id ?: -1L,
                model.hall?.title,
            ),
            sector = SectorModel(
                model.sector?.id ?: -1L,
                model.sector?.title
            )
        )
    }

    /**
     * Inflated against contentContainer for its layout params but not attached. The returned root
     * is what gets placed.
     */
    override fun initBottomContainerView(): View {
        bindingLocationButton = RoundtableProfileButtonLocationBinding.inflate(
            layoutInflater,
            binding.contentContainer,
            false
        )
        // The click reads the view model's current profile, not the one present when the listener
        // was set.
        bindingLocationButton.locationButton.setOnSingleClickListener {
            openFloorPlan(viewModel.profile.value)
        }
        return bindingLocationButton.root
    }

    /**
     * Builds the header image and the content binding, and wires the click handlers. Every handler
     * reads state from the view model at click time.
     */
    override fun initContentView(savedInstanceState: Bundle?): View {
        val image = UniversalExternalImage(binding.root.context)
        image.adjustViewBounds = true
        // With CENTER_CROP and adjustViewBounds, the image fills the group, which is matched to
        // its parent in both directions, and cropping keeps its aspect.
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.topBackgroundGroup.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        topBackgroundImage = image

        bindingContent = RoundtableProfileContentFragmentBinding.inflate(
            layoutInflater,
            binding.contentContainer,
            false
        ).apply {
            // Binds the data-binding lifecycle to the view lifecycle, so observers stop when the
            // view is destroyed.
            lifecycleOwner = this@RoundtableProfileFragment.viewLifecycleOwner
        }
        formatter = SessionDateTimeFormatter {
            zoneId = AppDelegate.getInstance().eventZoneId
            timeTitle = bindingContent.timeContainer.timeTitle
            // Each wrap view is the same view as its title, so showing or hiding a value toggles
            // its own text view.
            timeWrap = bindingContent.timeContainer.timeTitle
            timeLocalTitle = bindingContent.timeContainer.timeLocalTitle
            timeLocalWrap = bindingContent.timeContainer.timeLocalTitle
            zoneTextPattern = R.string.session_time_content_pattern
            zoneLocalTextPattern = R.string.mfm_zone_time_pattern
            useOffset = false
            alertDateTitle = bindingContent.timeContainer.dayAlertText
            alertDateWrapView = bindingContent.timeContainer.dayAlertText
            dateTitle = bindingContent.timeContainer.dateTitle
            dateWrap = bindingContent.timeContainer.dateTitle
        }
        bindingContent.infoExpand.setOnSingleClickListener {
            bindingContent.infoText.toggle()
        }
        bindingContent.tagsExpandButton.setOnSingleClickListener {
            // The tags toggle goes through the view model. The new state comes back through
            // tagsExpandedState and is applied in initObservers.
            viewModel.toggleExpandedState()
        }
        bindingContent.locationTopButton.setOnSingleClickListener {
            openFloorPlan(viewModel.profile.value)
        }
        return bindingContent.root
    }

    /**
     * Left empty on purpose, because this screen has no star button whose alpha could follow the
     * scroll.
     */
    override fun setAnchorStarButtonAlpha(alpha: Float) {
    }

    /**
     * The first report from each child hides its progress bar and shows the container only when
     * the child has items. Reports from any other fragment are ignored.
     */
    override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) {
        when (fragment) {
            is SponsorPagedLiteFragment -> {
                bindingContent.sponsorsProgressBar.visibility = View.GONE
                bindingContent.sponsorsContainer.isVisible = !isEmpty
            }
            is TopicListFragment -> {
                bindingContent.topicsProgressBar.visibility = View.GONE
                bindingContent.topicsContainer.isVisible = !isEmpty
            }
        }
    }

    /**
     * Passes the topic id and the number of its tables to the table list destination.
     */
    override fun onOpenTables(topic: TopicPagedDataModel) {
        val action = RoundtableProfileFragmentDirections
            .actionProfileToTopicTableList(
                topic = topic.id,
                tablesCount = topic.tables.size
            )
        findNavController().navigate(action)
    }

    /**
     * The hall and sector come from the roundtable entity itself. The table number and moderator
     * flag come from the tapped topic.
     */
    override fun onTopicDetail(topic: TopicPagedDataModel) {
        val profile = viewModel.profile.value
        val action = RoundtableProfileFragmentDirections
            .actionProfileToTopicProfile(
                topicProfile = RTTopicProfileFragment.Profile(
                    model = topic,
                    hall = profile.entity.hall,
                    sector = profile.entity.sector,
                    tableNumber = topic.tableContainer.number,
                    isModerator = topic.isModerator
                )
            )
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The anchor title is set before observation starts, so it exists before the first
        // fillViews runs.
        anchorTitleView = bindingContent.title
        initObservers()
        inflateSponsorsContainer(savedInstanceState)
        inflateTopicsContainer(savedInstanceState)
    }

    /**
     * Fades the bottom location button by how far the scroll has passed the top button. For
     * example, with buttonTop 400 and buttonHeight 100, a scroll of 450 gives an alpha of 0.5, a
     * scroll of 400 or less gives 0, and 500 or more clamps to 1. Any alpha above 0 shows the
     * button.
     */
    override fun scrollActions(scrollTop: Int) {
        val isConsumeClicks = when {
            buttonEnable -> {
                max(0f, min((scrollTop - buttonTop).toFloat() / buttonHeight, 1f)).also { value ->
                    binding.bottomContainer.alpha = value
                } > 0f
            }
            else -> false
        }

        // Keep the content above the bottom button while the button is shown
        val hasBottomMargin =
            ((binding.contentContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) > 0
        // The margin is changed only when the button's visibility flips, so scrolling does not
        // trigger a relayout on every event.
        if (isConsumeClicks != hasBottomMargin) {
            binding.contentContainer.also { target ->
                target.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin =
                        if (isConsumeClicks) bindingLocationButton.root.height else 0
                }
            }
        }

        bindingLocationButton.bottomButtonContainer.isVisible = isConsumeClicks
    }

    /**
     * Applies textPrimary to all text and icon tints. The tag border uses the same 20% brand2
     * value that fillViews gives the chips.
     */
    override fun updateColors(colorsConfig: ColorsConfig) {
        super.updateColors(colorsConfig)
        val rowTextColor = colorsConfig.textPrimary

        val colorStateList = ColorStateList.valueOf(rowTextColor)
        val borderColor = ColorUtils.setAlphaComponent(colorsConfig.brand2, 51)

        bindingContent.title.setTextColor(rowTextColor)
        bindingContent.timeContainer.apply {
            dateTitle.setTextColor(rowTextColor)
            timeTitle.setTextColor(rowTextColor)
            timeLocalTitle.setTextColor(rowTextColor)
            locationTitle.setTextColor(rowTextColor)
        }
        bindingContent.typeTitle.setTextColor(rowTextColor)
        bindingContent.language.setTextColor(rowTextColor)
        bindingContent.locationTopButton.setTextColor(rowTextColor)
        bindingContent.locationTopButton.iconTint = colorStateList

        bindingContent.tagsTitle.setTextColor(rowTextColor)
        bindingContent.tagsExpandButton.setTextColor(rowTextColor)
        bindingContent.tagsExpandButton.iconTint = colorStateList
        bindingContent.tagsContainer.updateColors(rowTextColor, borderColor)

        bindingContent.infoText.setTextColor(rowTextColor)
        bindingContent.infoTitle.setTextColor(rowTextColor)
        bindingContent.infoExpand.iconTint = colorStateList
        bindingContent.infoExpand.setTextColor(rowTextColor)

        bindingContent.sponsorsTitle.setTextColor(rowTextColor)
        // The indeterminate spinners are tinted too, so the progress bars match the text colour
        // until the children report their state.
        bindingContent.sponsorsProgressBar.indeterminateDrawable.setTint(rowTextColor)

        bindingContent.topicsTitle.setTextColor(rowTextColor)
        bindingContent.topicsProgressBar.indeterminateDrawable.setTint(rowTextColor)

        bindingLocationButton.locationButton.setTextColor(rowTextColor)
        bindingLocationButton.locationButton.iconTint = colorStateList
    }

    /**
     * The child fragment tags are built from TAG, which keeps the sponsor and topic tags distinct
     * within childFragmentManager.
     */
    companion object {
        private const val TAG = "RoundtableProfileFragment"

        private const val TAG_FRAGMENT_SPONSORS = "$TAG.sponsors"
        private const val TAG_FRAGMENT_TOPICS = "$TAG.topics"
    }
}
