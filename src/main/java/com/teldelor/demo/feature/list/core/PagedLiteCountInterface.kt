package com.teldelor.demo.feature.list.core

import androidx.fragment.app.Fragment

/**
 * Implemented by the screen that holds short ("lite") lists: each list tells it whether it has
 * rows once its first result is known, and again when that changes.
 */
interface PagedLiteCountInterface {
    fun onChangeEmptyState(fragment: Fragment, isEmpty: Boolean)
}
