package com.teldelor.demo.tools.db.entity.helpers

/** A sponsor of a session as the older session screens show it: the sponsoring exhibitor's account. */
data class AccountSponsor(val exhibitor: Exhibitor?) {
    data class Exhibitor(val exhibitor: Account?)
}
