package com.teldelor.demo.interfaces

/**
 * What the view-profile permissions are checked against: the account, its category, its
 * exhibitor's category and its roles.
 */
interface PermissionParametersInterface {
    val accountId: Long
    val title: String?
    val exhibitorCategory: Long?
    val accountCategory: Long?
    val roles: List<Long>
}
