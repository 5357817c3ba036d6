package com.teldelor.demo.profile.core

import com.teldelor.demo.tools.db.entity.helpers.Account

/**
 * Toolbar hooks for a profile screen.
 */
interface ProfileToolbarInterface {
    fun setToolbarTitleAlpha(alpha: Float)
    fun setToolbarStarAlpha(alpha: Float, needToShow: Boolean)
    fun setAccount(item: Account)
}
