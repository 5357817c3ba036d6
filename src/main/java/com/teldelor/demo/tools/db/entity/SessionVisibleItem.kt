package com.teldelor.demo.tools.db.entity

/**
 * Who may see an exhibitor event (rel_exevent_visible_for.visible_item): an account category,
 * stored as its id, or an account kind, stored as its name.
 */
sealed class SessionVisibleItem {
    data class Category(val id: Long) : SessionVisibleItem() {
        override fun toString(): String = id.toString()
    }

    data class Kind(val name: String) : SessionVisibleItem() {
        override fun toString(): String = name
    }

    companion object {
        fun from(value: String): SessionVisibleItem = value.toLongOrNull()?.let { Category(it) } ?: Kind(value)
    }
}
