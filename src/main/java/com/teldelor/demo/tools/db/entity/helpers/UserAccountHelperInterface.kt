package com.teldelor.demo.tools.db.entity.helpers

/**
 * The roles and categories of the signed-in account that menu permissions are checked against.
 */
interface UserAccountHelperInterface {
    val isExhibitor: Boolean
    val isSpeaker: Boolean
    val isModerator: Boolean
    val isMember: Boolean

    fun getExhibitorCategoryId(): Long?

    fun getAccountCategoryId(): Long?
}
