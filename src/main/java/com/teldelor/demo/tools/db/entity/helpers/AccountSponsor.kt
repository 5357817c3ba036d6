package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.SponsorEntity

/** A sponsor in its older form: the sponsor row and the exhibitor behind it, if any. */
data class AccountSponsor(val sponsor: SponsorEntity, val exhibitor: Exhibitor?) {
    /** The exhibitor behind a sponsor: its company account. */
    data class Exhibitor(val exhibitor: Account)
}
