package com.teldelor.demo.models.config

/**
 * The event's settings for the delegate (participant) list: which groups besides plain persons
 * it shows, whether inactive accounts show, and the rules that hide persons.
 */
data class DelegateListConfig(
    val showInactive: Boolean? = null,
    val showSpeakers: Boolean? = null,
    val showModerators: Boolean? = null,
    val showMembers: Boolean? = null,
    val showCustomCategories: CustomCategories? = null,
    val excludeFilters: ExcludeFilters? = null,
) {
    /** When [isActive], plain persons show only if their category is one of [categories]. */
    data class CustomCategories(val isActive: Boolean, val categories: List<Long>?)

    /** Each map is one rule: a field name (or "category_id") to the values that hide a person. */
    data class ExcludeFilters(val filtersMap: List<Map<String, List<Any>>>)

    /**
     * Recommendations are chosen by the server for the user, so the group choice (speakers,
     * moderators, members, custom categories) does not narrow them; inactive accounts and the
     * exclude rules still apply.
     */
    fun copyForRecommendations(): DelegateListConfig =
        copy(showSpeakers = true, showModerators = true, showMembers = true, showCustomCategories = null)
}
