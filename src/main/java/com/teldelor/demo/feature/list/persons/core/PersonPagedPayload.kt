package com.teldelor.demo.feature.list.persons.core

import com.teldelor.demo.feature.list.core.FavoriteState
import com.teldelor.libraries.utils.interfaces.Imaginable

/**
 * What a person row shows; a null field leaves that part of the row as it is.
 */
data class PersonPagedPayload(
    val title: String? = null,
    val company: String? = null,
    val position: String? = null,
    val imageHelper: Imaginable? = null,
    val favorite: FavoriteState? = null,
    val isLeader: Boolean? = null
)
