/*
 * Shows one product's profile, with its image, title, description, categories, video, exhibitor
 * card, custom fields, brands and contents. Flows from the view model drive the views through
 * fillViews, fillExhibitor and updateExhibitorPermissions while the screen is at least STARTED.
 * onCreate sets up the grid, listeners and observers, then attaches the brands and contents child
 * fragments. Both fragments read the product id from favoriteObject.value, so that value must
 * already hold a ProductProfileModel when onCreate runs. Companion builders load a product from
 * the database on the IO dispatcher and start this activity with the product, origin ids,
 * deep-link target and analytic as extras.
 */
package com.teldelor.demo.feature.profile.product

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.content.ContentsListFragment
import com.teldelor.demo.databinding.PagedActivityProductPrBinding
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.dialogs.DownloadConfirmDialog
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.list.brands.BrandsPagedFragmentLite
import com.teldelor.demo.feature.list.core.PagedLiteCountInterface
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.floorplan.FloorplanHelper
import com.teldelor.demo.fragments.video.VideoFabric
import com.teldelor.demo.messages.dialogs.InteractionListener
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.permissions.PermissionValue
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.models.TimingAnalyticDestination
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ProductDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductLiteDbModel
import com.teldelor.demo.tools.db.entity.helpers.ProductProfileModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.setHtmlExtended
import com.teldelor.demo.ui.activityBinding
import com.teldelor.demo.ui.inflateExhibitorCategories
import com.teldelor.demo.ui.inflateStands
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.demo.ui.updateStandsColors
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setTextSafe
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.widgets.expandgroup.ExpandGroupLayout
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductProfilePagedActivity : BaseProfileActivity<ProductProfileModel>(), EntityListInteractionListener,
    InteractionListener, PagedLiteCountInterface, ProductProfileHandler {
    /**
     * Timing analytics for this screen are reported under the product-profile destination.
     */
    override val timingAnalyticName = TimingAnalyticDestination.ProductProfile
    /**
     * Lazy, so the view model is only read the first time analytics asks for the view action.
     */
    override val actionViewInfo: AnalyticActionSocket.ViewAction by lazy { viewModel.analytic }

    /**
     * The view model is built through profileViewModels with a factory that receives this
     * activity.
     */
    override val viewModel: ProductProfilePagedViewModel by profileViewModels { ProductProfilePagedViewModel.ViewModelFactory(this) }
    private val binding: PagedActivityProductPrBinding by activityBinding(R.layout.paged_activity_product_pr)

    /**
     * Icon glyph shown on the matchmaking toggle while the block is collapsed, loaded from
     * resources on first use.
     */
    private val expandChar by lazy {
        getString(R.string.icon_keyboard_arrow_down_round)
    }

    /**
     * Icon glyph shown on the matchmaking toggle while the block is expanded.
     */
    private val closeChar by lazy {
        getString(R.string.icon_keyboard_arrow_up_round)
    }

    /**
     * Stays null until the first non-empty custom field list installs a CustomBlockAdapter; the
     * cast gives null for any other adapter.
     */
    private val customFieldsAdapter get() = binding.customInfoListView.adapter as? CustomBlockAdapter

    private fun initBrandsContainer() {
        // The tag check keeps a brands fragment the fragment manager already holds, for example
        // after recreation, instead of replacing it with a new one.
        val TAG = TAG_FRAGMENT_BRANDS
        if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            // LimitCount (4) caps how many brands the lite fragment is created with; the id comes
            // from the current product value.
            val fragment = BrandsPagedFragmentLite.createForProduct((viewModel.favoriteObject.value as ProductProfileModel).id, LimitCount)
            supportFragmentManager.beginTransaction()
                .replace(R.id.brands_list_fragment, fragment, TAG)
                .commit()
        }
    }

    private fun initContentsContainer() {
        // Same tag guard as the brands container, so only one contents fragment is ever added
        // under this tag.
        val TAG = TAG_FRAGMENT_CONTENTS
        if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            val fragment =
                ContentsListFragment.newInstance(null, (viewModel.favoriteObject.value as ProductProfileModel).id, false)
            supportFragmentManager.beginTransaction()
                .replace(R.id.contents_list, fragment, TAG)
                .commit()
        }
    }

    /**
     * A single-column vertical grid, so every custom block spans the full width, with sizes
     * allowed to change as items update.
     */
    private fun setupLayoutManager() = binding.customInfoListView.run {
        setHasFixedSize(false)
        layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
    }

    /**
     * The layout manager must exist before the custom field collector attaches an adapter, and the
     * fragments are added last because they need the product id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.handler = this

        setupLayoutManager()
        initListeners()
        initObservers()
        initBrandsContainer()
        initContentsContainer()
    }

    private fun initListeners() {
        val categoriesWrap = binding.categories

        // The listener removes itself on the first layout pass, so the video's max height is
        // computed once from the measured scroll area.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // For example, a 1200 px scroll area at density 2 gives 1200 - 32 = 1168 px as the
                // video container's max constrained height.
                val height = binding.contentScrollWrap.height - 16.dpToPx

                binding.videoFragmentContainer.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.matchConstraintMaxHeight = height
                    layoutParams = params
                }
            }
        })

        // The expand group reports whether its children overflow and whether it is expanded;
        // handleExpandState turns that into button text and gradient visibility.
        categoriesWrap.expandGroup.setLineListener(object : ExpandGroupLayout.LineListener {
            override fun onChangeLayoutChildren(isExpanded: Boolean, canExpand: Boolean) {
                handleExpandState(canExpand, isExpanded, categoriesWrap.expandBtn, categoriesWrap.gradient)
            }

        })
        // Each tap flips the current expanded state, and the line listener above then updates the
        // button.
        categoriesWrap.expandBtn.setOnSingleClickListener {
            val expand = !categoriesWrap.expandGroup.isExpanded()
            categoriesWrap.expandGroup.setExpandedState(expand)
        }

        binding.bigButtonIncluded.apply {
            // The big star toggles the product's favorite state through the view model, and the
            // result comes back through favoriteObject.
            starButton.setOnSingleClickListener {
                viewModel.changeFavorite()
            }
        }

        // The small star on the exhibitor card toggles the exhibitor's favorite state instead of
        // the product's.
        binding.exhibitorCellView.starContainer.starButton.setOnSingleClickListener {
            binding.exhibitorCellView.starContainer.starButton.isEnabled = true
            viewModel.changeExhibitorFavorite()
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // The collectors run only while the activity is at least STARTED; they are cancelled
            // on stop and launched again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each product emission refills all product views.
                    viewModel.favoriteObject.collect { product ->
                        fillViews(product)
                    }
                }
                launch {
                    // The placeholder flag is always true from this call site.
                    viewModel.exhibitor.collect { exhibitor ->
                        fillExhibitor(exhibitor, true)
                    }
                }
                launch {
                    // A permission change can show or hide the exhibitor card without a new
                    // exhibitor emission.
                    viewModel.enableExhibitorActions.collect { permission ->
                        updateExhibitorPermissions(permission)
                    }
                }
                launch {
                    // A null or empty list hides the whole custom info block and leaves the
                    // adapter as it was.
                    viewModel.customBlockManager.customFields.collect { list ->
                        binding.customInfoWrapView.isVisible = !list.isNullOrEmpty()
                        if (!list.isNullOrEmpty()) {
                            // The first non-empty list creates the adapter and later lists update
                            // it; a tapped link opens only when it is not null.
                            customFieldsAdapter?.update(list)
                                ?: run { binding.customInfoListView.adapter = CustomBlockAdapter(list) { link -> link?.let(::openLink) } }
                        }
                    }
                }
                launch {
                    // The block's fields show only while it is expanded.
                    viewModel.customBlockManager.isMatchmakingExpanded.collect { state ->
                        binding.expandMatchmakingBtn.isVisible = state != TagsExpandState.None
                        binding.expandMatchmakingBtn.text = if (state == TagsExpandState.Expanded) closeChar else expandChar
                        binding.customInfoListView.isVisible = state == TagsExpandState.Expanded
                    }
                }
            }
        }

        // Показ диалога для скачивания контента
        viewModel.downloadContentInfo.observe(this) { info ->
            info?.infoOrNull?.let { model ->
                DownloadConfirmDialog.create(
                    model, (viewModel.favoriteObject.value as ProductProfileModel).id, ObjectType.Product
                ).show(
                    supportFragmentManager, TAG_FRAGMENT_DOWNLOAD
                )
            }
        }
    }

    /**
     * Locks on the activity instance, so two calls cannot fill the views at the same time.
     */
    @Synchronized
    private fun fillViews(product: ProductProfileModel) {
        with(binding) {
            // 51 of 255 is about 20 percent opacity, giving a faint tint of the brand color behind
            // the category chips.
            val alpha = ColorUtils.setAlphaComponent(ColorManager.brand2, 51)

            // The image is hidden first and shown by the callback only when a load result is not
            // null, so a missing image leaves no empty frame.
            productImage.isGone = true
            productImage.setImageSource(
                AppDelegate.instance.config?.imageBucket, product, false,
                callback = { loaded -> productImage.isVisible = loaded != null }
            )
            // The favorite button shows both the favorite state and whether an update is in
            // progress.
            bigButtonIncluded.starButtonWrap.changeState(product.isFavorite, product.progressUpdate)

            productTitle.setHtml(product.title)
            descriptionWrap.setHidden(product.description.isNullOrEmpty())
            productDescription.setHtmlExtended(product.description, dropImageTag = true)
            // The callback's flag is passed straight to setHidden on the description expand
            // button.
            productDescription.checkExpandable {
                expandBtn.setHidden(it)
            }

            expandBtn.setOnSingleClickListener {
                productDescription.toggle()
            }

            // A null or empty category list hides the categories block and skips inflating chips.
            val hasCategories = !product.categories.isNullOrEmpty()
            categories.root.isVisible = hasCategories
            if (hasCategories) {
                categories.title.setTextSafe(R.string.product_main_categories)
                categories.expandGroup.inflateExhibitorCategories(
                    layoutInflater,
                    product.categories,
                    ColorManager.textPrimary,
                    alpha
                )
            }

            // VideoFabric reports whether it showed a video in the container; if it did not, the
            // video section is hidden.
            val showRecorded = VideoFabric.showVideo(
                supportFragmentManager,
                lifecycleScope,
                product,
                R.id.video_fragment_container,
            )
            videoContainer.setHidden(!showRecorded)
        }
    }

    /**
     * Called from the exhibitor collector; showPlaceholder decides whether the logo frame stays
     * visible before any image loads.
     */
    private fun fillExhibitor(exhibitor: Account?, showPlaceholder: Boolean) = with(binding.exhibitorCellView) {
        // The card is shown only when there is an exhibitor and the current permission allows
        // viewing profiles, the same rule updateExhibitorPermissions applies.
        val notEmpty = exhibitor != null && viewModel.enableExhibitorActions.value.viewProfileEnable

        binding.exhibitorWrap.isGone = !notEmpty
        if (exhibitor != null) {
            logoContainer.radius = resources.getDimension(R.dimen.cell_logo_radius)

            // Only while the image view has no tag does the logo frame take its visibility from
            // showPlaceholder; the load callback reveals it once an image arrives.
            if (image.tag == null) {
                imageWrap.isGone = !showPlaceholder
            }

            image.setImageSource(
                AppDelegate.instance.config?.imageBucket,
                exhibitor,
                showPlaceholder,
                callback = { loaded -> if (loaded != null) imageWrap.isVisible = true },
            )
            personCheckedIcon.isGone = true
            microphoneIcon.isGone = true

            // The click listener is set again on every emission, so it always uses the latest
            // exhibitor.
            wrapper.setOnSingleClickListener {
                onExhibitorDetail(exhibitor)
            }
            name.setHtml(exhibitor.title)
            secondField.setHtml(exhibitor.location)

            // Stands are hidden when the exhibitor has no stand titles.
            standsFlexBoxView.setHidden(exhibitor.standTitleMap.isEmpty())
            standsFlexBoxView.inflateStands(
                layoutInflater,
                exhibitor.standTitleMap,
                ColorManager.onBrand1,
                ColorManager.brand1,
                ColorManager.textPrimary,
                ContextCompat.getColor(root.context, R.color.disabled_text),
                ContextCompat.getColor(root.context, R.color.matchmaking_not_active)
            ) { hall, sector ->
                if (hall.id >= 0) {
                    // Only halls with a non-negative id open the floor plan; a tap on any other
                    // stand does nothing.
                    FloorplanHelper.openFloorPlan(
                        this@ProductProfilePagedActivity,
                        viewModel.appDelegate.config,
                        exhibitor.exhibitor?.id,
                        hall,
                        sector,
                    )
                }
            }

            // The star is shown only to a signed-in user who is not this exhibitor's own account
            // and only when gdprPermission is true.
            val user = viewModel.appDelegate.user
            val enableStar = user != null && user.accountId != exhibitor.accountId && viewModel.gdprPermission
            starContainer.root.isVisible = enableStar
            starContainer.starButtonGroup.changeState(exhibitor.isFavorite, exhibitor.progressUpdate)
        }
    }

    private fun updateExhibitorPermissions(permission: PermissionValue) {
        // Applies the same visibility rule as fillExhibitor, using the exhibitor value held at the
        // time the permission changes.
        binding.exhibitorWrap.isVisible = permission.viewProfileEnable && viewModel.exhibitor.value != null
    }

    /**
     * Bound through binding.handler; the view model flips the state, and isMatchmakingExpanded
     * then updates the toggle and the list.
     */
    override fun onMatchmakingExpand(view: View) {
        viewModel.updateMatchmakingInfoExpand()
    }

    private fun onExhibitorDetail(exhibitor: Account) {
        // When this exhibitor is the one this product was opened from, finishing returns to that
        // profile instead of opening a second copy.
        val id = exhibitor.exhibitor?.exhibitor?.id
        if (id == viewModel.fromExhibitor) {
            finish()
        } else {
            // The product id is passed along with the exhibitor when a new exhibitor profile is
            // opened.
            FlagExhibitorProfile.showExhibitorProfile(
                this@ProductProfilePagedActivity,
                exhibitor,
                null,
                (viewModel.favoriteObject.value as ProductProfileModel).id,
            )
        }
    }

    private fun openLink(link: String) {
        // Any exception while starting the viewer, such as no app that handles the URI, ends in an
        // error toast instead of a crash.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.error_open_url), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button is always consumed; it only goes back when the launch intent's
        // is_hierarchy extra is true, which is also the builders' default.
        return if (item.itemId == android.R.id.home) {
            if (intent.getBooleanExtra("is_hierarchy", false)) {
                onBackPressedDispatcher.onBackPressed()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only the brands fragment is mapped here; for any other fragment the target is null and
     * nothing changes.
     */
    override fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean) = with(binding) {
        val target = when (fragment) {
            is BrandsPagedFragmentLite -> {
                brandsWrap to brandsProgressBar
            }

            else -> null
        }

        // The brands section is shown only when the list is not empty, and its progress bar is
        // hidden in both cases.
        target?.first?.isVisible = !isEmpty
        target?.second?.isGone = true
    }

    override fun updateVisibleActionButtons(
        user: UserAccount?, config: Config?, excluded: List<Long>, item: ProductProfileModel?
    ) {
        // For example, with no user, or a user whose id equals the product's exhibitor account,
        // the big star is hidden; any other user sees it only if the product has an exhibitor
        // account and gdprPermission is true.
        val isVisible = user?.let {
            val isExhibitor = it.id == item?.exhibitorAccount
            if (isExhibitor) false else item?.exhibitorAccount != null && viewModel.gdprPermission
        } ?: false

        with(binding) {
            bigButtonIncluded.starButtonWrap.isVisible = isVisible
            // 88 dp of bottom padding keeps the last content clear of the floating star button
            // while it is visible.
            contentWrapView.setPadding(0, 0, 0, if (isVisible) 88.dpToPx else 0)
        }

    }

    override fun onDismiss(dialog: DialogFragment) {
    }

    /**
     * Only a confirmed download dialog sends an analytic, and only when the deep-link content
     * carries download analytic data.
     */
    override fun onConfirm(dialog: DialogFragment) {
        if (dialog is DownloadConfirmDialog) viewModel.deepLinkContent?.analyticDataDownload?.let {
            viewModel.appDelegate.analyticManager.sendActionAnalytic(it)
        }
    }

    /**
     * For example, canExpand true and isExpanded false shows the expand label with the gradient,
     * while isExpanded true shows the collapse label, marks the button activated and hides the
     * gradient.
     */
    private fun handleExpandState(
        canExpand: Boolean, isExpanded: Boolean, expandBtn: MaterialButton, gradient: View
    ) {
        expandBtn.isVisible = canExpand
        expandBtn.setTextSafe(if (isExpanded) R.string.collapse else R.string.expand)
        expandBtn.isActivated = isExpanded

        gradient.isVisible = !isExpanded && canExpand
    }

    /**
     * The base class colors run first, then this screen's views are tinted from the current
     * ColorManager values.
     */
    override fun updateColors() {
        super.updateColors()
        val textColor = ColorManager.textPrimary
        val textColorStateList = ColorStateList.valueOf(textColor)
        binding.apply {
            categories.apply {
                title.setTextColor(textColor)
                expandBtn.setTextColor(textColor)
                expandBtn.iconTint = textColorStateList
            }
            productTitle.setTextColor(textColor)
            productDescription.setTextColor(textColor)
            exhibitorHeaderTitle.setTextColor(ColorManager.color4)
            exhibitorCellView.name.setTextColor(ColorManager.color4)
            exhibitorCellView.secondField.setTextColor(ColorManager.color4)
            // Stand chips are recolored with the same palette they were inflated with in
            // fillExhibitor.
            exhibitorCellView.standsFlexBoxView.updateStandsColors(
                ColorManager.onBrand1,
                ColorManager.brand1,
                ColorManager.textPrimary,
                ContextCompat.getColor(root.context, R.color.disabled_text),
                ContextCompat.getColor(root.context, R.color.matchmaking_not_active)
            )
            exhibitorCellView.starContainer.starButtonGroup.setColors(
                ColorManager.brand1,
                ColorManager.brand1,
                Color.WHITE,
                Color.WHITE,
                ColorManager.brand1,
                Color.LTGRAY,
            )

            brandsTitle.setTextColor(ColorManager.color4)
            // SRC_IN keeps the spinner's shape and replaces its color with brand2.
            brandsProgressBar.indeterminateDrawable?.colorFilter =
                PorterDuffColorFilter(ColorManager.brand2, PorterDuff.Mode.SRC_IN)

            contentTitle.setTextColor(ColorManager.color4)
            contentProgressBar.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(ColorManager.brand2, PorterDuff.Mode.SRC_IN)
            bigButtonIncluded.starButtonWrap.setColors(
                ColorManager.color6,
                ColorManager.color6,
                ColorManager.color2,
                ColorManager.color2,
                ColorManager.color1
            )
            videoTitle.setTextColor(ColorManager.color4)
            customInfoTitle.setTextColor(ColorManager.color4)
        }
    }

    /**
     * Only the contents fragment is handled, matched by its canonical class name; any other name
     * is ignored.
     */
    override fun updateItemsCount(fragment: String, count: Int?) {
        // A null count means still loading: the spinner shows and the section stays visible. A
        // count of 0 hides both, and 5 hides the spinner and keeps the section.
        val isLoaded = count != null
        val isEmpty = count != null && count == 0

        when (fragment) {
            ContentsListFragment::class.java.canonicalName -> {
                binding.contentProgressBar.setHidden(isLoaded)
                binding.contentWrap.setHidden(isEmpty)
            }
        }
    }

    companion object {
        /**
         * Prefix for the fragment tags and intent extra keys below.
         */
        private const val TAG = "ProductProfilePagedActivity"
        private const val TAG_FRAGMENT_CONTENTS = "${TAG}.fragment.contents"
        private const val TAG_FRAGMENT_BRANDS = "${TAG}.fragment.brands"
        private const val TAG_FRAGMENT_DOWNLOAD = "${TAG}.fragment.download"

        /**
         * Extra keys that the builders write and the view model side reads back from the launch
         * intent.
         */
        const val TAG_ANALYTIC = "${TAG}.analytic"
        const val TAG_FROM_EXHIBITOR = "${TAG}.from.exhibitor"
        const val TAG_FROM_BRAND = "${TAG}.from.brand"
        const val TAG_PRODUCT = "${TAG}.product"
        const val TAG_DEEPLINK_CONTENT = "${TAG}.deeplink.content"

        /**
         * Looks up a lite product by slug; a null activity, a missing repository or an unknown
         * slug opens nothing.
         */
        fun showProductProfile(
            activity: Activity?,
            slug: String,
            analytic: AnalyticActionSocket.ViewAction?
        ) {
            activity ?: return
            // Only a weak reference to the activity is held while the lookup runs, and a null
            // reference at the end makes the inner builder return.
            val weakActivity by activity.weak()
            // The lookup runs on IO inside a new scope with a SupervisorJob, and the activity is
            // started from the main thread afterwards.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val product = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.getProductLiteBySlug(slug)
                } ?: return@launch
                showProductProfile(weakActivity, product, analytic)
            }
        }

        /**
         * The same flow as the slug overload, but it looks up the full product by id and requires
         * a non-null analytic.
         */
        fun showProductProfile(
            activity: Activity?,
            id: Long,
            analytic: AnalyticActionSocket.ViewAction
        ) {
            activity ?: return
            val weakActivity by activity.weak()
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val product = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.getProductById(id)
                } ?: return@launch
                showProductProfile(weakActivity, product, analytic)
            }
        }

        private fun showProductProfile(
            activity: Activity?,
            product: ProductLiteDbModel,
            analytic: AnalyticActionSocket.ViewAction?,
            fromExhibitor: Long? = null,
            fromBrand: Long? = null,
            hierarchy: Boolean = true,
            deepLinkContent: DeepLinkTarget? = null
        ) {
            // Writes the lite product and its options as extras, with is_hierarchy true unless the
            // caller passes false.
            activity ?: return

            Intent(activity, ProductProfilePagedActivity::class.java).let { intent ->
                intent.putExtra("is_hierarchy", hierarchy)
                intent.putExtra(TAG_PRODUCT, product)
                intent.putExtra(TAG_FROM_EXHIBITOR, fromExhibitor)
                intent.putExtra(TAG_FROM_BRAND, fromBrand)
                intent.putExtra(TAG_DEEPLINK_CONTENT, deepLinkContent)
                intent.putExtra(TAG_ANALYTIC, analytic)

                // A negative request code means no result is delivered, so this behaves like a
                // plain start.
                activity.startActivityForResult(intent, -1)
            }
        }

        /**
         * Public builder for callers that already hold a full product, with the same extras as the
         * lite version.
         */
        fun showProductProfile(
            activity: Activity?,
            product: ProductDbModel,
            analytic: AnalyticActionSocket.ViewAction,
            fromExhibitor: Long? = null,
            fromBrand: Long? = null,
            hierarchy: Boolean = true,
            deepLinkContent: DeepLinkTarget? = null
        ) {
            activity ?: return

            Intent(activity, ProductProfilePagedActivity::class.java).let { intent ->
                intent.putExtra("is_hierarchy", hierarchy)
                intent.putExtra(TAG_PRODUCT, product)
                intent.putExtra(TAG_FROM_EXHIBITOR, fromExhibitor)
                intent.putExtra(TAG_FROM_BRAND, fromBrand)
                intent.putExtra(TAG_DEEPLINK_CONTENT, deepLinkContent)
                intent.putExtra(TAG_ANALYTIC, analytic)

                activity.startActivityForResult(intent, -1)
            }
        }

        /**
         * Passed to the brands fragment as the number of brands it is created with.
         */
        private const val LimitCount = 4
    }

}
