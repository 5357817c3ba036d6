/*
 * Declares three operations an implementer provides: text search, sorting by a ScannedSortModel,
 * and returning a Long id.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.barcode.dialog.ScannedSortModel

interface ScannedListOrderInterface {
    /**
     * searchText defaults to null, so callers may omit the argument.
     */
    fun searchGeneral( searchText: String? = null)
    fun sortBy( orderModel: ScannedSortModel )
    fun getElementId(): Long
}
