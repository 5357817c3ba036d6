package com.teldelor.demo.tools.db.entity.common

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * A role of an account (table `relation_account_role`).
 */
@Parcelize
@Entity(tableName = "relation_account_role", primaryKeys = ["account", "role"])
data class RelationAccountRolesEntity(
    val account: Long,
    val role: Long
) : Parcelable
