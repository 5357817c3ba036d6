package com.teldelor.demo.feature.list.core

/**
 * What a paged list's counter needs besides the filters and the search text.
 */
sealed class PagingSourceParameters {
    data class Person(val config: PagedAppConfig?) : PagingSourceParameters()
}
