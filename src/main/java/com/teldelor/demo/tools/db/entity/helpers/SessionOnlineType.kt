package com.teldelor.demo.tools.db.entity.helpers

/**
 * How an online session is given, stored as its id (online_type). On-demand sessions are listed
 * apart from the scheduled ones.
 */
enum class SessionOnlineType(val id: Int) {
    Live(0),
    OnDemand(1);

    companion object {
        fun fromId(id: Int): SessionOnlineType? = entries.find { it.id == id }
    }
}
