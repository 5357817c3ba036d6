package com.teldelor.demo.feature.list.core

import com.teldelor.demo.models.config.ColorsConfig

/**
 * A row of the paged lists. [payloadBy] gives what changed against the row shown before (null:
 * a full bind), as a list of the item's payload and the colours when they differ.
 */
sealed class PagedPresentModel {
    abstract fun isEqualItem(other: PagedPresentModel): Boolean
    abstract fun isEqualContent(other: PagedPresentModel): Boolean
    abstract fun payloadBy(other: PagedPresentModel?): Any?

    /** An item of the list; [isEnableFav] tells whether its star may be used. */
    data class Content(
        val item: EqualsInterface,
        val isEnableFav: Boolean,
        val colors: ColorsConfig
    ) : PagedPresentModel() {
        override fun isEqualItem(other: PagedPresentModel) =
            other is Content && item.isEqualItem(other.item)

        override fun isEqualContent(other: PagedPresentModel) =
            other is Content && isEnableFav == other.isEnableFav && colors == other.colors &&
                item.isEqualContent(other.item)

        override fun payloadBy(other: PagedPresentModel?): Any? {
            val before = other as? Content
            return listOfNotNull(item.payloadBy(before?.item), colors.takeIf { it != before?.colors })
                .takeIf { it.isNotEmpty() }
        }
    }
}
