package com.teldelor.demo.feature.list.core

import androidx.fragment.app.Fragment

/** The parent of a short embedded list: told whether the list [fragment] is empty. */
interface PagedLiteCountInterface {
    fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean)
}
