package com.teldelor.demo.filterable

/** The host of a filterable list, told how many items the list named [fragment] shows (null while it loads). */
interface EntityListInteractionListener {
    fun updateItemsCount(fragment: String, count: Int?)
}
