/*
 * Shows a round-table topic's tables as a swipeable pager and the selected table's participants as
 * a vertical list, both fed by a view model built from the navigation argument topic. Swipes and
 * prev/next taps reach the view model through onPageSelected and its index getters, and the view
 * model answers through flows collected while the view is STARTED. The first non-null emission
 * creates each adapter and later ones update it. The page callback is registered in onResume and
 * removed in onPause, so selections are only reported while resumed.
 */
package com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.databinding.RoundtableTopicTableProfileFragmentBinding
import com.teldelor.demo.feature.core.flags.FlagPersonProfile
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.filterable.ImageGlideHolder
import com.teldelor.demo.fragments.BaseColorableFragment
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.adapter.RTPersonListAdapter
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.adapter.RTTopicTablePagerAdapter
import com.teldelor.demo.profile.roundtable.topiclist.topicprofile.tableslist.model.RTTablePresentModel
import com.teldelor.demo.tools.analytics.socket.models.AnalyticSeenObject
import com.teldelor.demo.tools.db.repository.RTDbRepositoryImpl
import com.teldelor.demo.tools.db.repository.paged.FavouriteRepositoryImpl
import com.teldelor.demo.ui.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import com.teldelor.libraries.utils.interfaces.Imaginable
import com.teldelor.libraries.utils.widget.UniversalExternalImage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RTTopicTablesListProfileFragment : BaseColorableFragment(
    R.layout.roundtable_topic_table_profile_fragment
) {
    companion object {
        private const val TAG = "RTTopicTablesListProfileFragment"
    }

    private val args: RTTopicTablesListProfileFragmentArgs by navArgs()
    /**
     * The factory lambda runs only when the view model is first created, so args.topic must be
     * readable by then; both repositories wrap application-wide storage taken from AppDelegate.
     */
    private val viewModel: RTTopicTablesListProfileViewModel by viewModels {
        val instance = AppDelegate.getInstance()
        RTTopicTablesListProfileViewModel.Factory(
            topic = args.topic,
            appDelegate = instance,
            repository = RTDbRepositoryImpl(instance.dbRoom),
            favouriteRepository = FavouriteRepositoryImpl(instance.updateRepository),
        )
    }
    private lateinit var binding: RoundtableTopicTableProfileFragmentBinding
    /**
     * Square avatar size in pixels shared by glideRequest and the preloader; it stays 0 until
     * onViewCreated sets it, so neither may run before that.
     */
    private var imageSize: Int = 0
    /**
     * Nullable so onDestroy can drop it, after which onResume and onPause skip registration.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@RTTopicTablesListProfileFragment.onPageSelected(position)
        }
    }

    /**
     * Lazy so getString runs on first use, once the fragment is attached; the text is used as a
     * format string for the table number.
     */
    private val tableNumberFormat by lazy { getString(R.string.rt_topic_table_profile_table_tag) }

    /**
     * Each flow is launched into the repeatOnLifecycle scope, so all four collectors are cancelled
     * when the view drops below STARTED and restarted on return; null table or person lists are
     * ignored, leaving the spinner shown.
     */
    private fun configObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.presentTablesList.onEach {
                    if (it != null) {
                        binding.progressContainer.visibility = View.GONE
                        // Copied to a local because the property re-reads the pager adapter on
                        // every access, which blocks a smart cast.
                        val tableAdapter = tableAdapter
                        if (tableAdapter == null) {
                            binding.tablesList.adapter = RTTopicTablePagerAdapter(it)
                        } else {
                            tableAdapter.update(it)
                        }
                        // Replaces the provisional title from args.tablesCount with the real
                        // number of delivered tables.
                        setTablesCountTitle(it.size)
                    }
                }.launchIn(this)

                viewModel.personsPresentList.onEach {
                    if (it != null) {
                        participantsAdapter.let { personsAdapter ->
                            if (personsAdapter == null) {
                                createAdapter(it, binding.participantsList)
                            } else {
                                personsAdapter.update(it)
                            }
                        }
                    }
                }.launchIn(this)
                viewModel.enableButtonState.onEach {
                    // The container hides only when both directions are unavailable; with prev
                    // false and next true it stays visible with just prev disabled.
                    binding.buttonContainer.visibility = if (!it.prev && !it.next)
                        View.GONE else View.VISIBLE
                    binding.buttonPrev.isEnabled = it.prev
                    binding.buttonNext.isEnabled = it.next
                }.launchIn(this)
                viewModel.currentTableNumber.onEach {
                    if (it != null) {
                        binding.tableTag.text = tableNumberFormat.format(it)
                    }
                    // A null number hides the tag and leaves its previous text untouched.
                    binding.tableTag.visibility = if (it != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }.launchIn(this)
            }
        }
    }

    private fun configParticipantsList(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Cancel pending image loads of recycled holders
        recyclerView.setRecyclerListener { holder ->
            (holder as? ImageGlideHolder)?.imageView?.let { Glide.with(this).clear(it) }
        }
    }

    private fun configViewObservers() {
        binding.buttonNext.setOnSingleClickListener {
            // A null index means there is no table that way, so the tap does nothing; otherwise
            // setCurrentItem scrolls the pager and the resulting page callback reports the
            // selection to the view model.
            viewModel.getNextIndexTable()?.let {
                binding.tablesList.setCurrentItem(it)
            }
        }
        binding.buttonPrev.setOnSingleClickListener {
            viewModel.getPrevIndexTable()?.let {
                binding.tablesList.setCurrentItem(it)
            }
        }
    }

    private fun configViewPager() {
        // Pages are separated by a 10dp gap, and two pages on each side stay laid out so
        // neighbouring tables are ready when swiped in.
        val pageMargin = 10.dpToPx
        val pageTransformer = MarginPageTransformer(pageMargin)
        binding.tablesList.apply {
            setPageTransformer(pageTransformer)
            offscreenPageLimit = 2
        }
    }

    /**
     * Taps open the person's profile by account id, and favourite toggles also pass the currently
     * visible rows for analytics.
     */
    private fun createAdapter(
        items: List<PagedPresentModel>,
        recyclerView: RecyclerView,
    ) {
        val adapter = RTPersonListAdapter(
            list = items,
            glideRequest = this::glideRequest,
            onItemSelect = { present ->
                val account = present.account
                FlagPersonProfile.showProfileBy(activity, account.id, null)
            },
            onChangeFavourite = { model ->
                viewModel.changeFavourite(model, getSeenObjects())
            }
        )
        // Preloads the 15 items ahead of the scroll at imageSize by imageSize, matching the
        // override in glideRequest so preloaded images fit the real requests.
        val sizePreload = FixedPreloadSizeProvider<Imaginable>(imageSize, imageSize)
        val preloader = RecyclerViewPreloader<Imaginable>(Glide.with(this), adapter, sizePreload, 15)
        recyclerView.addOnScrollListener(preloader)
        recyclerView.adapter = adapter
    }


    /**
     * Read from the RecyclerView on each access; null until createAdapter has run.
     */
    private val participantsAdapter: RTPersonListAdapter?
        get() {
            return binding.participantsList.adapter as? RTPersonListAdapter
        }

    /**
     * Covers rows from the first visible to the last completely visible position; the inner return
     * leaves the function directly.
     */
    private fun getSeenObjects(): List<AnalyticSeenObject> {
        return binding.participantsList.layoutManager
            .let { it as? LinearLayoutManager }
            ?.run {
                this@RTTopicTablesListProfileFragment.participantsAdapter?.let {
                    if (it.itemCount > 0) {
                        return it.getAnalyticInfo(findFirstVisibleItemPosition(), findLastCompletelyVisibleItemPosition())
                    } else {
                        return emptyList()
                    }
                } ?: emptyList()
            } ?: emptyList()
    }
    private val tableAdapter: RTTopicTablePagerAdapter?
        get() {
            return binding.tablesList.adapter as? RTTopicTablePagerAdapter
        }

    /**
     * The URL is requested at the square size, and override makes Glide decode to the same size;
     * loading through the application makes these requests independent of the fragment's
     * lifecycle.
     */
    private fun glideRequest(item: Imaginable): RequestBuilder<*> {
        val url = UniversalExternalImage.getImageStringUrl(item.imageBucket, item.photoSuffix, imageSize, imageSize);
        return Glide.with(EPApplication.epApp)
            .load(url)
            .apply(RequestOptions().centerCrop().skipMemoryCache(false).dontAnimate())
            .override(imageSize, imageSize)
    }

    /**
     * Only Content items wrapping an RTTablePresentModel yield a table; any other item or a
     * missing adapter sends null to selectPage.
     */
    private fun onPageSelected(position: Int) {
        val present = tableAdapter?.getItem(position)
        val model = (present as? PagedPresentModel.Content)?.item
        viewModel.selectPage(model as? RTTablePresentModel)
    }

    /**
     * The count both picks the plural form and fills the text, so 1 and 5 can read differently;
     * nothing happens when the host has no support action bar.
     */
    private fun setTablesCountTitle(count: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
            actionBar.title = resources.getQuantityString(R.plurals.rt_topic_table_profile_available_tables, count, count)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback so onPause and onResume no longer register it.
        pageChangeCallback = null
    }

    /**
     * Paired with onResume so the pager reports selections only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        pageChangeCallback?.let {
            binding.tablesList.unregisterOnPageChangeCallback(it)
        }
    }

    override fun onResume() {
        super.onResume()
        pageChangeCallback?.let {
            binding.tablesList.registerOnPageChangeCallback(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is lateinit and assigned here, so every other method that touches it must run
        // after this point.
        binding = RoundtableTopicTableProfileFragmentBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        imageSize = resources.getDimensionPixelSize(R.dimen.avatar_size_large)
        // Provisional title from the navigation argument, shown until the tables flow supplies the
        // real count.
        setTablesCountTitle(args.tablesCount)
        configViewPager()
        configParticipantsList(binding.participantsList)
        configObservers()
        configViewObservers()
    }

    override fun updateColors(colorsConfig: ColorsConfig) {
        super.updateColors(colorsConfig)
        binding.apply {
            title.setTextColor(colorsConfig.textPrimary)
            tableTag.setTextColor(colorsConfig.textPrimary)
            // Alpha 52 of 255 gives the tag roughly a 20% brand-colour tint.
            tableTag.backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(colorsConfig.brand2, 52))
            // The prev and next buttons share a state list built from the text colour at alpha 16
            // of 255 (about 6%) and at full strength.
            val colorStateList = ColorStatesHelper.Simple(ColorUtils.setAlphaComponent(colorsConfig.textPrimary, 16), colorsConfig.textPrimary).colorStateList
            buttonNext.setTextColor(colorStateList)
            buttonPrev.setTextColor(colorStateList)
            progressBar.indeterminateDrawable.setTint(colorsConfig.brand2)
        }
    }
}
