package com.teldelor.demo.feature.list.core

import androidx.fragment.app.Fragment

/** The screen that holds a short list hears whether the list is empty once it has loaded. */
interface PagedLiteCountInterface {
    fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean)
}
