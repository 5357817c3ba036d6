package com.teldelor.demo.tools.db.entity.common

import androidx.room.Entity

/**
 * A role of an account (table `relation_account_role`).
 */
@Entity(tableName = "relation_account_role", primaryKeys = ["account", "role"])
data class RelationAccountRolesEntity(
    val account: Long,
    val role: Long
)
