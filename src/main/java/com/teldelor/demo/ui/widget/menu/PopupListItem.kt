package com.teldelor.demo.ui.widget.menu

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * One entry of a popup menu: the id handed back on a click, its title and optional icon.
 */
data class PopupListItem(
    @IdRes val id: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int? = null,
    val iconTint: Int? = null,
    val style: Int = 0,
    val enabled: Boolean = true
)
