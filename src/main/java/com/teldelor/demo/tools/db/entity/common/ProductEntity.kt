package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A product of an exhibitor (table `product`).
 */
@Entity(tableName = "product")
data class ProductEntity(
    @PrimaryKey val id: Long,
    val title: String?
)
