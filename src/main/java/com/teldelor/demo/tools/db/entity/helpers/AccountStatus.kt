package com.teldelor.demo.tools.db.entity.helpers

/**
 * An account's status, stored as its id (visitor.status); the person lists show only status 1
 * unless inactive accounts are asked for.
 */
enum class AccountStatus(val id: Int) {
    Inactive(0),
    Active(1);

    companion object {
        fun fromId(id: Int): AccountStatus = entries.find { it.id == id } ?: Inactive
    }
}
