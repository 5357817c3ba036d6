package com.teldelor.demo.feature.list.core

import androidx.fragment.app.Fragment

/** The screen around a short embedded list, told whether the list is empty once it is loaded. */
interface PagedLiteCountInterface {
    fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean)
}
