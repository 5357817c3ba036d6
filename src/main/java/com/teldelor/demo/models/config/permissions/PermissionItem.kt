package com.teldelor.demo.models.config.permissions

/**
 * One permission of the user: the [permissions] granted on the profiles whose [model] id is [id].
 */
data class PermissionItem(
    val id: Long,
    val model: PermissionModel,
    val permissions: PermissionValue
)
