package com.teldelor.demo.models.pojo.config.menu

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An entry of an event's menu as the server sends it: a menu item ([MenuPojo]); the JSON adapter
 * (MenuInfoSerializer) picks the subclass.
 */
@Keep
open class MenuBasePojo {

    @Keep
    data class PermissionPojo(
        val exhibitors: List<Long>? = null,
        val speakers: List<Long>? = null,
        val moderators: List<Long>? = null,
        val teammembers: List<Long>? = null,
        val visitors: List<Long>? = null,
    )

    @Keep
    data class MenuPojo(
        val id: Int = 0,
        val icon: String? = null,
        val permission: PermissionPojo? = null,
        @SerializedName("type") val menuType: String? = null,
        val title: String? = null,
        val order: Int = 0,
        val showInBottomNavigation: Boolean = false,
        val bottomNavigationOrder: Int = 0,
        val isHiddenForLoggedUser: Boolean = false,
    ) : MenuBasePojo()
}
