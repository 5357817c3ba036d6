package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.CategoryEntity
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import kotlinx.parcelize.Parcelize

/**
 * A product with its exhibitor's account, its categories and whether the user favourited it
 * ([favorite], a user_product row).
 */
@Parcelize
data class ProductDbModel(
    val entity: ProductEntity,
    val exhibitorAccount: Long?,
    val categories: List<CategoryEntity>,
    val favorite: Long?,
) : Parcelable
