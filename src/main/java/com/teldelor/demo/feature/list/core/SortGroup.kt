package com.teldelor.demo.feature.list.core

/**
 * The sort orders a paged list offers, one group per kind of list.
 */
sealed class SortGroup {
    object Participants : SortGroup() {
        enum class ParticipantsSortType { FirstName, LastName, Company, Position }
    }

    object Sessions : SortGroup() {
        enum class SessionsSortType { StartTime, EndTime }
    }

    object Products : SortGroup() {
        enum class ProductsSortType { Title }
    }

    /** A list in its source's own order. */
    object NoneSort : SortGroup() {
        enum class NoneSortType { None }
    }
}
