package com.teldelor.demo.feature.list.core

/**
 * The event settings a paged list needs; [isEnableGDPR] hides persons who did not consent.
 */
data class PagedAppConfig(
    val isEnableGDPR: Boolean? = null
)
