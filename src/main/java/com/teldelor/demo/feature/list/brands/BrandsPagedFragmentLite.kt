/*
 * Shows the brands of a product, or of an exhibitor's products, as a short embedded list read from
 * Room with raw SQL. The fragment picks the query from its arguments. The view model turns the
 * Room flow into a single page of rows, each combined with the app config. The adapter and view
 * holder then draw each row from the model, which is also its own payload.
 */
package com.teldelor.demo.feature.list.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.feature.list.core.BindableViewHolder
import com.teldelor.demo.feature.list.core.EqualsDiffer
import com.teldelor.demo.feature.list.core.EqualsInterface
import com.teldelor.demo.feature.list.core.PagedListAdapter
import com.teldelor.demo.feature.list.core.PagedLiteFragment
import com.teldelor.demo.feature.list.core.PagedLiteViewModel
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.ui.widget.StarProgressGroup
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.interfaces.Imaginable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import java.util.concurrent.Callable

/** A brand as the short lists show it: its name and logo. */
data class BrandLiteModel(val id: Long, val title: String?, val logo: String?) : EqualsInterface, Imaginable {
    /**
     * The logo path serves as the image suffix; glideRequest joins it with imageBucket.
     */
    override val photoSuffix: String? get() = logo
    /**
     * The view model sets this from the config on each emission. Neither this nor showPlaceholder
     * is a constructor property, so data-class equality ignores both.
     */
    override var imageBucket: String = ""
    override var showPlaceholder: Boolean = false
    /**
     * Gives the first character of the trimmed title, for example "  Acme" gives "A". A null or
     * blank title gives null.
     */
    override val initials: String? get() = title?.trim()?.firstOrNull()?.toString()

    /**
     * Rows match by id, so a renamed brand is redrawn in place rather than replaced.
     */
    override fun isEqualItem(other: Any?) = other is BrandLiteModel && other.id == id
    override fun isEqualContent(other: Any?) = other == this
    /**
     * The payload is always the whole model, so a change redraws both the title and the image.
     */
    override fun payloadBy(other: EqualsInterface?): BrandLiteModel = this
}

/** The brands of a product (relation_product_brand) or of an exhibitor's products, a few rows in a profile. */
class BrandsPagedFragmentLite : PagedLiteFragment<BrandLiteModel, SortGroup.NoneSort.NoneSortType>() {

    companion object {
        private const val TAG_PRODUCT = "BrandsPagedFragmentLite.product"
        private const val TAG_EXHIBITOR = "BrandsPagedFragmentLite.exhibitor"

        /**
         * The limit key is the one PagedLiteFragment reads for its row limit.
         */
        fun createForProduct(id: Long, limit: Int) = BrandsPagedFragmentLite().apply {
            arguments = bundleOf(TAG_PRODUCT bundleTo id, "PagedLiteFragment.limit.items" bundleTo limit)
        }

        fun createForExhibitor(id: Long, limit: Int) = BrandsPagedFragmentLite().apply {
            arguments = bundleOf(TAG_EXHIBITOR bundleTo id, "PagedLiteFragment.limit.items" bundleTo limit)
        }
    }

    override val viewModel by viewModels<BrandsLiteViewModel> {
        // A missing product key reads as 0. It is used only when no exhibitor id is present.
        val product = requireArguments().getLong(TAG_PRODUCT)
        // The exhibitor key defaults to -1, so any id of 0 or more chooses the exhibitor query.
        // DISTINCT keeps a brand once: if products 1 and 2 of exhibitor 7 both carry brand 3, one
        // row shows.
        val query = requireArguments().getLong(TAG_EXHIBITOR, -1).takeIf { it >= 0 }?.let { exhibitor ->
            SimpleSQLiteQuery("SELECT DISTINCT b.id, b.title, b.logo FROM brand b JOIN relation_product_brand r ON r.brand = b.id JOIN product p ON p.id = r.product WHERE p.exhibitor = ? ORDER BY b.title", arrayOf(exhibitor))
        } ?: SimpleSQLiteQuery("SELECT b.id, b.title, b.logo FROM brand b JOIN relation_product_brand r ON r.brand = b.id WHERE r.product = ? ORDER BY b.title", arrayOf(product))
        // A Factory is needed because the view model takes arguments. The three tables are the
        // ones that either query reads.
        BrandsLiteViewModel.Factory(AppDelegate.instance.dbRoom, arrayOf("brand", "relation_product_brand", "product"), query)
    }

    override fun createAdapter() = BrandsLiteAdapter(::glideRequest)
}

/** Short-list rows (id, title and image of each) that [query] reads from [tables]: brands, or products. */
class BrandsLiteViewModel(db: AppDatabase, tables: Array<String>, query: SimpleSQLiteQuery) : PagedLiteViewModel<PagedPresentModel>() {
    /**
     * Room re-runs the Callable whenever a watched table changes. Columns are read by index, so
     * each query must select id, title and image in that order. The sequence ends at the first
     * missing cursor row, and use closes the cursor.
     */
    private val brands = CoroutinesRoom.createFlow(db, false, tables, Callable {
            db.query(query).use { c ->
                generateSequence { if (c.moveToNext()) BrandLiteModel(c.getLong(0), c.getString(1), c.getString(2)) else null }.toList()
            }
        })

    /**
     * combine emits again when either the rows or the config change. The models are changed in
     * place, and the whole list goes out as one page.
     */
    override val items = combine(brands, AppDelegate.instance.configLiveData) { list, config ->
        PagingData.from(list.map { brand ->
            brand.imageBucket = config?.imageBucket.orEmpty()
            // Without a config, placeholders are shown, the bucket is empty and the default
            // colours apply.
            brand.showPlaceholder = config?.showImagePlaceholders ?: true
            // The cast gives the list the adapter's row type.
            PagedPresentModel.Content(brand, false, config?.colorsConfig ?: ColorsConfig()) as PagedPresentModel
        })
    }

    /**
     * The count is the full result size, not the limit. PagedLiteFragment uses it for its height
     * and its empty state.
     */
    override val count = brands.map { it.size }

    class Factory(private val db: AppDatabase, private val tables: Array<String>, private val query: SimpleSQLiteQuery) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BrandsLiteViewModel(db, tables, query) as T
    }
}

/**
 * Rows are diffed by EqualsDiffer and bound through payloads; this class only inflates the shared
 * row layout.
 */
class BrandsLiteAdapter(glideRequest: (Imaginable) -> RequestBuilder<*>) : PagedListAdapter(glideRequest, EqualsDiffer) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrandViewHolder(FragmentPagedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

/** A brand row: logo and name. */
class BrandViewHolder(private val binding: FragmentPagedItemBinding, onItemSelect: ((Int) -> Unit)? = null) :
    BindableViewHolder(binding.root, onItemSelect) {
    /**
     * Brand rows have no favourite star.
     */
    override val starGroup: StarProgressGroup? get() = null

    /**
     * Hides the parts of the shared layout that a brand does not use.
     */
    init {
        binding.starContainer.root.isVisible = false
        binding.personCellCompany.isVisible = false
        binding.personCellPosition.isVisible = false
    }

    override fun handleItemPayload(payload: Any) {
        // A ColorsConfig goes to updateColors in the base class. Any other payload that is not a
        // brand is ignored.
        val brand = payload as? BrandLiteModel ?: return
        binding.title.text = brand.title
        // The image frame stays visible when the callback gets a non-null value or when
        // placeholders are on.
        binding.image.setImageSource(brand) { binding.imageWrap.isVisible = it != null || brand.showPlaceholder }
    }

    override fun updateColors(colors: ColorsConfig) {
        // The base's star colouring is not called, since there is no star.
        binding.title.setTextColor(colors.textPrimary)
    }
}
