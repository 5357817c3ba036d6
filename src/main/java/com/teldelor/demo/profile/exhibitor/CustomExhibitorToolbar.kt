/*
 * Toolbar contract: fade the title and star by alpha, and bind an Account.
 */
package com.teldelor.demo.profile.exhibitor

import com.teldelor.demo.tools.db.entity.helpers.Account

interface CustomExhibitorToolbar {
    fun setToolbarTitleAlpha(alpha: Float)
    /**
     * needToShow travels with alpha, so the star's visibility is set together with its fade.
     */
    fun setToolbarStarAlpha(alpha: Float, needToShow:Boolean)
    fun setAccount(item: Account)
}
