package com.teldelor.demo.filterable.filterselection

/**
 * One selected filter value: its group ([groupType]), the id of the value, and for custom fields
 * the field's name and the value as text.
 */
data class FilterModel(
    val groupType: FilterType,
    val id: Long,
    val fieldName: String? = null,
    val value: String? = null
) {
    /** The group a filter value belongs to. */
    sealed class FilterType {
        class SessionType : FilterType()
        object SessionTrack : FilterType()
        class SessionTag : FilterType()
        object ProductCategory : FilterType()
        class ActivityCategory : FilterType()
        class InterestCategory : FilterType()
        object Country : FilterType()
        class ParticipantCategory : FilterType()
        class Field : FilterType()
    }
}
