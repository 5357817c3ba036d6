package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import androidx.room.PrimaryKey

/**
 * An attribute category of the accounts (table `category`), chosen by persons as their own or
 * interest categories.
 */
@Parcelize
@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey val id: Long,
    val title: String?
) : Parcelable
