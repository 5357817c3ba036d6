package com.teldelor.demo.feature.list.core

import com.teldelor.demo.feature.list.sessions.SessionListPresentType

/**
 * What a paged list's counter needs besides the filters and the search text.
 */
sealed class PagingSourceParameters {
    data class Person(val config: PagedAppConfig?) : PagingSourceParameters()

    /**
     * A session list for a user of the account category [categoryId] and the account [kinds];
     * [aggregated] is the day (start time) the list is narrowed to, if any.
     */
    data class Session(
        val categoryId: Long?,
        val kinds: List<String>?,
        val aggregated: Long?,
        val type: SessionListPresentType
    ) : PagingSourceParameters() {
        val userCategory: Long? get() = categoryId
        val userAccountKinds: List<String>? get() = kinds
        val listPresentType: SessionListPresentType get() = type
        val endDate: Long? get() = aggregated
    }
}
