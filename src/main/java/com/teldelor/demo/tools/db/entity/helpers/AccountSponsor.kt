package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.SponsorEntity

/** A sponsor with its exhibitor, whose account shows the sponsor's logo. */
data class AccountSponsor(val sponsor: SponsorEntity, val exhibitor: Exhibitor?) {
    /** The sponsor's exhibitor as its account. */
    data class Exhibitor(val exhibitor: Account?)
}
