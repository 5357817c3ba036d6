/*
 * Shows one exhibitor's products in the lite paged fragment. createForExhibitor stores the
 * exhibitor id and a row limit in the arguments. The view model is built over a fixed SQL query on
 * the product table for that exhibitor, ordered by title. Rows use BrandViewHolder through
 * ProductsLiteAdapter. A tap opens the product profile with a view action that carries the
 * fragment's seen objects.
 */
package com.teldelor.demo.feature.list.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.sqlite.db.SimpleSQLiteQuery
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.feature.list.brands.BrandLiteModel
import com.teldelor.demo.feature.list.brands.BrandsLiteViewModel
import com.teldelor.demo.feature.list.brands.BrandViewHolder
import com.teldelor.demo.feature.list.core.EqualsDiffer
import com.teldelor.demo.feature.list.core.PagedListAdapter
import com.teldelor.demo.feature.list.core.PagedLiteFragment
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.profile.product.ProductProfilePagedActivity
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.interfaces.Imaginable

/** The products of an exhibitor, a few rows in its profile; a row opens the product's profile. */
class ProductsPagedLiteFragment : PagedLiteFragment<BrandLiteModel, SortGroup.Products.ProductsSortType>() {

    companion object {
        /**
         * Argument key under which the exhibitor id is stored and later read back for the query.
         */
        private const val TAG_EXHIBITOR = "ProductsPagedLiteFragment.exhibitor"

        @Suppress("UNUSED_PARAMETER")
        fun createForExhibitor(id: Long, limit: Int, showExhibitor: Boolean) = ProductsPagedLiteFragment().apply {
            // The id and the limit are the only arguments; the view model reads the id through
            // requireArguments.
            arguments = bundleOf(TAG_EXHIBITOR bundleTo id, "PagedLiteFragment.limit.items" bundleTo limit)
        }
    }

    /**
     * requireArguments throws if the fragment was made without arguments, so it must come from
     * createForExhibitor. The exhibitor id is bound to the query's single placeholder.
     */
    override val viewModel by viewModels<BrandsLiteViewModel> {
        BrandsLiteViewModel.Factory(AppDelegate.instance.dbRoom, arrayOf("product"),
            SimpleSQLiteQuery("SELECT id, title, photo FROM product WHERE exhibitor = ? ORDER BY title", arrayOf(requireArguments().getLong(TAG_EXHIBITOR))))
    }

    /**
     * Each tap builds a view action from the product's id and the seen objects at that moment.
     */
    override fun createAdapter() = ProductsLiteAdapter(::glideRequest) { product ->
        ProductProfilePagedActivity.showProductProfile(activity, product.id, AnalyticActionSocket.ViewAction(ObjectType.Product, product.id, seenObjects))
    }
}

/** Product rows: image and title, as the brand rows. */
class ProductsLiteAdapter(
    glideRequest: (Imaginable) -> RequestBuilder<*>,
    private val onItemSelect: (BrandLiteModel) -> Unit,
) : PagedListAdapter(glideRequest, EqualsDiffer) {
    /**
     * A tap maps the position to the current row. Rows that are not Content, or whose item is not
     * a BrandLiteModel, are ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrandViewHolder(FragmentPagedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) { position ->
            ((getItem(position) as? PagedPresentModel.Content)?.item as? BrandLiteModel)?.let(onItemSelect)
        }
}
