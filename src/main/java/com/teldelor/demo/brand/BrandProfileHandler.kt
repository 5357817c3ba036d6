package com.teldelor.demo.brand

import android.view.View

/** The brand profile's expand button. */
interface BrandProfileHandler {
    fun onExpand(view: View)
}
