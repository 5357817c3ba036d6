package com.teldelor.demo.feature.list.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import com.bumptech.glide.RequestBuilder
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.FragmentPagedItemBinding
import com.teldelor.demo.feature.list.brands.BrandLiteModel
import com.teldelor.demo.feature.list.brands.BrandViewHolder
import com.teldelor.demo.feature.list.core.EqualsDiffer
import com.teldelor.demo.feature.list.core.PagedListAdapter
import com.teldelor.demo.feature.list.core.PagedLiteFragment
import com.teldelor.demo.feature.list.core.PagedLiteViewModel
import com.teldelor.demo.feature.list.core.PagedPresentModel
import com.teldelor.demo.feature.list.core.SortGroup
import com.teldelor.demo.feature.profile.product.ProductProfilePagedActivity
import com.teldelor.demo.models.config.ColorsConfig
import com.teldelor.demo.tools.analytics.socket.models.AnalyticActionSocket
import com.teldelor.demo.tools.analytics.socket.types.ObjectType
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.interfaces.Imaginable
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The products of an exhibitor, a few rows in its profile; a row opens the product's profile. */
class ProductsPagedLiteFragment : PagedLiteFragment<BrandLiteModel, SortGroup.Products.ProductsSortType>() {

    companion object {
        private const val TAG_EXHIBITOR = "ProductsPagedLiteFragment.exhibitor"

        @Suppress("UNUSED_PARAMETER")
        fun createForExhibitor(id: Long, limit: Int, showExhibitor: Boolean) = ProductsPagedLiteFragment().apply {
            arguments = bundleOf(TAG_EXHIBITOR bundleTo id, "PagedLiteFragment.limit.items" bundleTo limit)
        }
    }

    override val viewModel by viewModels<ProductsLiteViewModel> {
        ProductsLiteViewModel.Factory(AppDelegate.instance.dbRoom, requireArguments().getLong(TAG_EXHIBITOR))
    }

    override fun createAdapter() = ProductsLiteAdapter(::glideRequest) { product ->
        ProductProfilePagedActivity.showProductProfile(activity, product.id, AnalyticActionSocket.ViewAction(ObjectType.Product, product.id, seenObjects))
    }
}

class ProductsLiteViewModel(db: AppDatabase, exhibitor: Long) : PagedLiteViewModel<PagedPresentModel>() {
    private val products = CoroutinesRoom.createFlow(db, false, arrayOf("product"), Callable {
        db.query(SimpleSQLiteQuery("SELECT id, title, photo FROM product WHERE exhibitor = ? ORDER BY title", arrayOf(exhibitor))).use { c ->
            generateSequence { if (c.moveToNext()) BrandLiteModel(c.getLong(0), c.getString(1), c.getString(2)) else null }.toList()
        }
    })

    override val items = combine(products, AppDelegate.instance.configLiveData) { list, config ->
        PagingData.from(list.map { product ->
            product.imageBucket = config?.imageBucket.orEmpty()
            product.showPlaceholder = config?.showImagePlaceholders ?: true
            PagedPresentModel.Content(product, false, config?.colorsConfig ?: ColorsConfig()) as PagedPresentModel
        })
    }

    override val count = products.map { it.size }

    class Factory(private val db: AppDatabase, private val exhibitor: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ProductsLiteViewModel(db, exhibitor) as T
    }
}

/** Product rows: image and title, as the brand rows. */
class ProductsLiteAdapter(
    glideRequest: (Imaginable) -> RequestBuilder<*>,
    private val onItemSelect: (BrandLiteModel) -> Unit,
) : PagedListAdapter(glideRequest, EqualsDiffer) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrandViewHolder(FragmentPagedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) { position ->
            ((getItem(position) as? PagedPresentModel.Content)?.item as? BrandLiteModel)?.let(onItemSelect)
        }
}
