package com.teldelor.demo.tools.db.entity.helpers.paged

/**
 * A tag chip: its [title] and its colour, null for the default one.
 */
data class TagPresenter(
    val title: String?,
    val color: Int?
)
