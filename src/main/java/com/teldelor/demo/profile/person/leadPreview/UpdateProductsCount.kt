package com.teldelor.demo.profile.person.leadPreview

import com.teldelor.demo.tools.db.entity.common.ProductEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs updateProductsChecked on the default dispatcher; the caller suspends until it returns.
 */
suspend fun updateProductsCount(productsList: List<ProductEntity>, checked: List<Long>) = withContext(Dispatchers.Default) {
    updateProductsChecked(productsList, checked)
}

/** How many of [productsList] are among the [checked] product ids. */
fun updateProductsChecked(productsList: List<ProductEntity>, checked: List<Long>): Int =
    productsList.count { it.id in checked }
