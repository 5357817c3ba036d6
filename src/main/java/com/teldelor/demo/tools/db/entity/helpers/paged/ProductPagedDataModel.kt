package com.teldelor.demo.tools.db.entity.helpers.paged

/**
 * A row of the paged product lists: the product with its picture, its exhibitor's account and
 * whether the user favourited it (a user_product row).
 */
data class ProductPagedDataModel(
    val id: Long,
    val title: String?,
    val photo: String?,
    val exhibitorAccount: Long?,
    val favorite: Long?,
)
