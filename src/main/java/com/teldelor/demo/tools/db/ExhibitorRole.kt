package com.teldelor.demo.tools.db

/**
 * An account's role in its exhibitor's team, stored by name (visitor.exhibitor_role).
 */
enum class ExhibitorRole {
    Owner,
    Member
}
