package com.teldelor.demo.feature.list.core

import com.teldelor.demo.models.config.DelegateListConfig

/**
 * The event settings a paged list needs; [isEnableGDPR] hides persons who did not consent, and
 * [delegateListConfig] shapes the participant list.
 */
data class PagedAppConfig(
    val isEnableGDPR: Boolean? = null,
    val delegateListConfig: DelegateListConfig? = null
)
