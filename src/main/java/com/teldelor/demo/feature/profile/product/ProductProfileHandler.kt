package com.teldelor.demo.feature.profile.product

import android.view.View

/** The product profile's matchmaking expand button. */
interface ProductProfileHandler {
    fun onMatchmakingExpand(view: View)
}
