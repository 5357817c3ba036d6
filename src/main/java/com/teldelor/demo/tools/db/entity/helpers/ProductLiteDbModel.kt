package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcelable
import com.teldelor.demo.tools.db.entity.common.ProductEntity
import kotlinx.parcelize.Parcelize

/** A product's own row, as a link finds it by its slug. */
@Parcelize
data class ProductLiteDbModel(val entity: ProductEntity) : Parcelable
