package com.teldelor.demo.feature.list.core

import androidx.fragment.app.Fragment

/** The host of an embedded short list, told whether the list is empty. */
interface PagedLiteCountInterface {
    fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean)
}
