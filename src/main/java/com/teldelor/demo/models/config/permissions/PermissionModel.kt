package com.teldelor.demo.models.config.permissions

/**
 * What the ids of a [PermissionItem] are: account categories, roles or exhibitor categories.
 */
enum class PermissionModel {
    AccountCategories,
    Role,
    ExhibitorCategories,
}
