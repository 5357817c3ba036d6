package com.teldelor.demo.profile.person.leadPreview

import b9.Z_2

import com.teldelor.demo.tools.db.entity.common.ProductEntity

import kotlinx.coroutines.withContext

/**
 * Runs updateProductsChecked in the context from Z_2.a(); the caller suspends until it returns.
 */
suspend fun updateProductsCount(productsList: List<ProductEntity>, checked: List<Long>) = withContext(Z_2.a()) {
    updateProductsChecked(productsList, checked)
}
