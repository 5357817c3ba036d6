package com.teldelor.demo.feature.list.core

/**
 * The favourite (star or schedule) state of an item: [isFavorite], a change on its way to the
 * server ([inProgress]), and whether a favourite may not be removed ([isDisableRemoveSchedule]).
 */
data class FavoriteState(
    val isFavorite: Boolean,
    val inProgress: Boolean,
    val isDisableRemoveSchedule: Boolean = false
)
