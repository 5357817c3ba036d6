package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An attribute category of the accounts (table `category`), chosen by persons as their own or
 * interest categories.
 */
@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey val id: Long,
    val title: String?
)
