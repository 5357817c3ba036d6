/*
 * Lists the sponsors of a round table or of one of its topics, in pages. The companion stores the
 * chosen repository parameters and an item limit in the arguments bundle. The view-model factory
 * reads those parameters back to build the repository. The view model pages sponsors 20 at a time
 * and re-stamps them with image and colour settings whenever the config changes. The adapter turns
 * a tapped position back into its sponsor and passes it to onSponsorSelect, which opens either an
 * exhibitor profile or a web page.
 */
package com.teldelor.demo.feature.list.sponsors

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.feature.core.flags.FlagExhibitorProfile
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.core.EqualsDiffer
import com.teldelor.demo.feature.list.core.PagedAppConfig
import com.teldelor.demo.feature.list.core.PagedListAdapter
import com.teldelor.demo.feature.list.core.PagedLiteFragment
import com.teldelor.demo.feature.list.core.PagedLiteViewModel
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.core.PagingSourceParameters
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.tools.db.entity.helpers.paged.SponsorPagedDataModel
import com.teldelor.demo.tools.db.repository.paged.SponsorPagedRepository
import com.teldelor.demo.tools.db.repository.paged.SponsorPagedRepositoryImpl
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.openInBrowser
import com.teldelor.libraries.utils.interfaces.Imaginable
import kotlinx.coroutines.flow.combine

/**
 * The sponsors of a round table or of one of its topics. A sponsor with an account opens its
 * exhibitor profile; another opens its website.
 */
class SponsorPagedLiteFragment : PagedLiteFragment<SponsorPagedDataModel, SortGroup.NoneSort.NoneSortType>() {

    companion object {
        private const val TAG = "SponsorPagedLiteFragment"
        /**
         * The key is prefixed with TAG so it stays distinct from other entries in the same
         * arguments bundle.
         */
        private const val TAG_ARGUMENT_PARAMETERS = "$TAG.parameters"

        /**
         * Both public builders differ only in the Parameters subtype they wrap. Their limit
         * argument goes to the same bundle entry through create.
         */
        fun newInstanceForRoundTable(mRTId: Long, maxItems: Int) =
            create(SponsorPagedRepositoryImpl.Parameters.RoundTable(mRTId), maxItems)

        fun newInstanceForRoundTableTopic(parentId: Long, limit: Int) =
            create(SponsorPagedRepositoryImpl.Parameters.Topic(parentId), limit)

        private fun create(parameters: SponsorPagedRepositoryImpl.Parameters, limit: Int) = SponsorPagedLiteFragment().apply {
            // The limit is stored under a plain string literal rather than a constant, so its key
            // must be kept equal by hand to wherever that entry is read.
            arguments = bundleOf(TAG_ARGUMENT_PARAMETERS bundleTo parameters, "PagedLiteFragment.limit.items" bundleTo limit)
        }
    }

    /**
     * The factory lambda runs only when the view model is first needed. Missing arguments give
     * null parameters, and no signed-in user gives a null account id; both are passed to the
     * repository as they are.
     */
    override val viewModel by viewModels<SponsorPagedLiteViewModel> {
        val parameters = arguments?.let { BundleCompat.getParcelable(it, TAG_ARGUMENT_PARAMETERS, SponsorPagedRepositoryImpl.Parameters::class.java) }
        with(AppDelegate.instance) {
            SponsorPagedLiteViewModel.Factory(SponsorPagedRepositoryImpl(dbRoom, user?.accountId, parameters))
        }
    }

    /**
     * Method references hand the adapter the base fragment's image loader and this class's tap
     * handler.
     */
    override fun createAdapter() = SponsorPagedAdapter(::glideRequest, ::onSponsorSelect)

    /**
     * An exhibitor account takes priority over the website. Without an account, a null or blank
     * web address does nothing. If the browser cannot be opened, the user sees a short toast.
     */
    private fun onSponsorSelect(sponsor: SponsorPagedDataModel) {
        val account = sponsor.account
        if (account != null) {
            FlagExhibitorProfile.showExhibitorProfileByAccountId(activity, account, null)
        } else {
            sponsor.web?.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }?.let { uri ->
                if (!uri.openInBrowser(requireContext(), true)) {
                    Toast.makeText(requireContext(), R.string.error_browser_open, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/** The sponsors of the repository's round table or topic, with the event's image settings. */
class SponsorPagedLiteViewModel(repository: SponsorPagedRepository) : PagedLiteViewModel<PagedPresentModel>() {
    private val appDelegate = AppDelegate.instance

    /**
     * The pager flow is cached in viewModelScope before it is combined, so a new config emission
     * remaps the cached pages instead of querying the database again. The map writes the image
     * settings onto the sponsor objects themselves.
     */
    override val items = combine(
        Pager(PagingConfig(pageSize = 20)) { repository.sponsorsSource(PagedAppConfig()) }.flow.cachedIn(viewModelScope),
        appDelegate.configLiveData
    ) { data, config ->
        data.map { sponsor ->
            sponsor.imageBucket = config?.imageBucket.orEmpty()
            // With no config yet, the bucket becomes an empty string, placeholders are shown and
            // default colours are used.
            sponsor.showPlaceholder = config?.showImagePlaceholders ?: true
            // The cast widens each item to PagedPresentModel, so the PagingData type matches the
            // declared type of items.
            PagedPresentModel.Content(sponsor, false, config?.colorsConfig ?: ColorsConfig()) as PagedPresentModel
        }
    }

    /**
     * The count uses its own Person parameters and a fresh PagedAppConfig; it is not derived from
     * the pager's source.
     */
    override val count = repository.countFlow(PagingSourceParameters.Person(PagedAppConfig()))

    /**
     * create ignores modelClass and always builds this view model, hence the unchecked cast; the
     * factory therefore only fits a request for SponsorPagedLiteViewModel.
     */
    class Factory(private val repository: SponsorPagedRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SponsorPagedLiteViewModel(repository) as T
    }
}

class SponsorPagedAdapter(
    glideRequest: (Imaginable) -> RequestBuilder<*>,
    private val onSponsorSelect: (SponsorPagedDataModel) -> Unit,
) : PagedListAdapter(glideRequest, EqualsDiffer) {
    /**
     * Each holder gets a position callback; taps on positions whose item is not a Content wrapping
     * a sponsor are ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SponsorViewHolder(
        FragmentPagedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) { position -> ((getItem(position) as? PagedPresentModel.Content)?.item as? SponsorPagedDataModel)?.let(onSponsorSelect) }
}

/** A sponsor row: logo, name and place. */
class SponsorViewHolder(
    private val binding: FragmentPagedItemBinding,
    onItemSelect: (Int) -> Unit,
) : BindableViewHolder(binding.root, onItemSelect) {
    /**
     * Returning no star group, together with hiding the star container in init, keeps ratings off
     * sponsor rows.
     */
    override val starGroup: StarProgressGroup? get() = null

    init {
        binding.starContainer.root.isVisible = false
    }

    override fun handleItemPayload(payload: Any) {
        // Payloads of any other type leave the row unchanged.
        val sponsor = payload as? SponsorPagedDataModel ?: return
        binding.title.text = sponsor.title
        binding.personCellCompany.text = sponsor.location
        // The place line is hidden when the location is empty, so a sponsor without one shows only
        // its name.
        binding.personCellCompany.isVisible = sponsor.location.isNotEmpty()
        binding.personCellPosition.isVisible = false
        // The image frame stays visible if the callback reports a non-null result or if
        // placeholders are enabled; otherwise it collapses.
        binding.image.setImageSource(sponsor) { binding.imageWrap.isVisible = it != null || sponsor.showPlaceholder }
    }

    /**
     * Title and place take the primary and secondary text colours from the current config.
     */
    override fun updateColors(colors: ColorsConfig) {
        binding.title.setTextColor(colors.textPrimary)
        binding.personCellCompany.setTextColor(colors.textSecondary)
    }
}
